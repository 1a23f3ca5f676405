package app.ui

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.vector.ImageVector

/** An icon button: the icon, and onClick on a click (the Exo subtitle settings' sync steps). */
@Composable
fun IconActionButton(icon: ImageVector, onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Icon(icon, contentDescription = null)
    }
}

/** MenuComposables.IconButton for Kotlin callers (the mpv subtitle settings' sync steps). */
@Composable
fun SmallIconButton(icon: ImageVector, onClick: () -> Unit) {
    MenuComposables.IconButton(i2.f_2(icon), object : sk.a_2 {
        override fun a(): Any? {
            onClick()
            return Unit
        }
    }, j1.s_2.of(currentComposer), 0)
}
