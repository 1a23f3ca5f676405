package gestures;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** Facade: foundation's detectTapGestures under the invented name {@code gestures.PointerGestures}. */
public final class PointerGestures {
    private PointerGestures() {}

    /**
     * PointerInputScope.detectTapGestures(onDoubleTap, onLongPress, onPress, onTap); bit 0 of the defaults mask
     * leaves onDoubleTap out (null).
     */
    @SuppressWarnings("unchecked")
    public static Object detectTaps(PointerInputScope scope, Function1 onDoubleTap, Function1 onLongPress, Object onPress,
            Function1 onTap, Continuation continuation, int defaults) {
        return TapGestureDetectorKt.detectTapGestures(scope, (defaults & 1) != 0 ? null : onDoubleTap, onLongPress,
                (Function3) onPress, onTap, continuation);
    }
}
