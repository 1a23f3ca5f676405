// Adapter: foundation's detectTapGestures as R8 names it (`z.f2_2.d`), handing on to gestures.PointerGestures; the
// taps' Offsets reach the app's callbacks as b2.b_2, as they read them.
package z

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation

object f2_2 {
    /** PointerInputScope.detectTapGestures(onDoubleTap, onLongPress, onPress, onTap); defaults as PointerGestures'. */
    @JvmStatic
    fun d(scope: PointerInputScope, onDoubleTap: Function1<Any?, Any?>?, onLongPress: Function1<Any?, Any?>?, onPress: Any?,
          onTap: Function1<Any?, Any?>?, continuation: Continuation<*>, defaults: Int): Any? =
        gestures.PointerGestures.detectTaps(scope, boxed(onDoubleTap), boxed(onLongPress), onPress, boxed(onTap), continuation, defaults)

    private fun boxed(block: Function1<Any?, Any?>?): Function1<Any?, Any?>? =
        block?.let { { offset: Any? -> it(b2.b_2((offset as Offset).packedValue)) } }
}
