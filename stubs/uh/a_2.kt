// Adapter: the call R8 named `uh.a_2.e`, which runs a drag detector (z.y_2) on a pointer-input scope.
package uh

import androidx.compose.ui.input.pointer.PointerInputScope

object a_2 {
    @JvmStatic
    suspend fun e(scope: PointerInputScope, detector: z.y_2) = detector.detect(scope)
}
