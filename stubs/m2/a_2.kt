// Adapter, not Compose itself: ui's Key (`m2.a_2`, its companion's keys and equals) under the names R8 gave
// them, and the KeyEvent reads that gk.r.G and com.bumptech.glide.c_2.D hand on to.
@file:JvmName("Keys")

package m2

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type

object a_2 {
    /** Key.equals-impl0 */
    @JvmStatic fun a(key: Long, other: Long): Boolean = Key(key) == Key(other)

    /** Key.DirectionUp */
    @JvmField val d: Long = Key.DirectionUp.keyCode
    /** Key.DirectionDown */
    @JvmField val e: Long = Key.DirectionDown.keyCode
    /** Key.DirectionLeft */
    @JvmField val f: Long = Key.DirectionLeft.keyCode
    /** Key.DirectionRight */
    @JvmField val g: Long = Key.DirectionRight.keyCode
    /** Key.DirectionCenter */
    @JvmField val h: Long = Key.DirectionCenter.keyCode
    /** Key.Enter */
    @JvmField val k: Long = Key.Enter.keyCode
}

/** KeyEvent.type of a platform event, as KeyEventType's int (Unknown 0, KeyUp 1, KeyDown 2). */
fun keyEventType(event: android.view.KeyEvent): Int = when (KeyEvent(event).type) {
    KeyEventType.KeyUp -> 1
    KeyEventType.KeyDown -> 2
    else -> 0
}

/** Key(nativeKeyCode).keyCode */
fun keyOf(nativeKeyCode: Int): Long = androidx.compose.ui.input.key.Key(nativeKeyCode).keyCode
