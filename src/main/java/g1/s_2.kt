package g1

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The head of a panel's lazy list (androidx.datastore.core.j kind 5): a close button that runs onClick. Called
 * through r1.c_2 with the app's Composer (LazyItemScope, Composer, changed).
 */
class s_2(private val onClick: sk.a_2, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (header as Function3<Any?, Composer, Int, Unit>)(onClick, j1.s_2.unwrap(composer), 0)
        return Unit
    }

    private companion object {
        val header: @Composable (sk.a_2) -> Unit = { onClick ->
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                IconButton(onClick = { onClick.a() }) {
                    Icon(Icons.Filled.Close, contentDescription = null)
                }
            }
        }
    }
}
