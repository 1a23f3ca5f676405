package gestures;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** Facade: foundation's detectTapGestures under the invented name {@code gestures.PointerGestures}. */
public final class PointerGestures {
    private PointerGestures() {}

    /** The default onPress (foundation's private NoPressGesture): does nothing. */
    public static final Function3 NO_PRESS = (pressScope, offset, continuation) -> kotlin.Unit.INSTANCE;

    /**
     * PointerInputScope.detectTapGestures(onDoubleTap, onLongPress, onPress, onTap); bits 0, 1 and 2 of the defaults
     * mask leave onDoubleTap and onLongPress out (null) and onPress at its default ({@link #NO_PRESS}).
     */
    @SuppressWarnings("unchecked")
    public static Object detectTaps(PointerInputScope scope, Function1 onDoubleTap, Function1 onLongPress, Object onPress,
            Function1 onTap, Continuation continuation, int defaults) {
        return TapGestureDetectorKt.detectTapGestures(scope, (defaults & 1) != 0 ? null : onDoubleTap,
                (defaults & 2) != 0 ? null : onLongPress, (defaults & 4) != 0 ? NO_PRESS : (Function3) onPress, onTap,
                continuation);
    }
}
