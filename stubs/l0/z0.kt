// Stand-ins for two R8-merged suspend blocks (`l0.z0`, `l0.a1`, kind 0 each) that app.ui.DelayedToggleInScope
// launches around a press, in the way of foundation's press-interaction handling: z0 emits a Press at the
// offset and keeps it in the state; a1 ends the kept press (Release when released, else Cancel) and clears it.
package l0

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
class z0(
    private val pressed: MutableState<*>,
    private val offset: Long,
    private val source: MutableInteractionSource,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val press = PressInteraction.Press(Offset(offset))
        source.emit(press)
        (pressed as MutableState<Any?>).value = press
    }
}

@Suppress("UNCHECKED_CAST")
class a1(
    private val pressed: MutableState<*>,
    private val released: Boolean,
    private val source: MutableInteractionSource,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val press = pressed.value as? PressInteraction.Press ?: return
        source.emit(if (released) PressInteraction.Release(press) else PressInteraction.Cancel(press))
        (pressed as MutableState<Any?>).value = null
    }
}
