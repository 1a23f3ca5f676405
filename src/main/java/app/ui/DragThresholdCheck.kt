/*
 * Watches one pointer after a press and reports whether it left a threshold radius upward: false
 * as soon as that pointer is missing from an event or no longer pressed, otherwise it waits until
 * the distance computed from its position and origin exceeds threshold.
 */
package app.ui

import b2.b_2
import kotlin.math.sqrt
import androidx.compose.ui.input.pointer.AwaitPointerEventScope as j0_2
import androidx.compose.ui.input.pointer.PointerEventPass as l_2
import androidx.compose.ui.input.pointer.PointerInputChange as s_2

suspend fun j0_2.DragThresholdCheck(
    origin: Long,
    threshold: Float,
    targetPointer: s_2
): Boolean {
    while (true) {
        val pointerData = b(l_2.Main)

        val change = pointerData.a.firstOrNull { it.a == targetPointer.a }
            ?: return false

        if (!change.d) return false

        val delta = b_2.e(change.c, origin)

        // Packed offset: x in the high 32 bits, y in the low 32 bits
        val dx = Float.fromBits((delta shr 32).toInt())
        val dy = Float.fromBits((delta and 4294967295L).toInt())

        val dist = sqrt((dx * dx + dy * dy).toDouble()).toFloat()

        // Only the first crossing decides: with threshold 10, (3, -12) gives distance 12.4 and
        // true, while (12, -5) gives 13 but false.
        if (dist > threshold) {
            return dy < -threshold
        }
    }
}

/** awaitPointerEvent(pass) */
private suspend fun j0_2.b(pass: l_2) = awaitPointerEvent(pass)

/** changes */
private val androidx.compose.ui.input.pointer.PointerEvent.a get() = changes

/** id */
private val s_2.a get() = id

/** position, packed */
private val s_2.c get() = position.packedValue

/** pressed */
private val s_2.d get() = pressed
