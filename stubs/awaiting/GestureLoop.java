package awaiting;

import androidx.compose.ui.input.pointer.PointerInputScope;

/** Adapter, not Compose itself: foundation's PointerInputScope.awaitEachGesture under the invented name {@code awaiting.GestureLoop}. */
public final class GestureLoop {
    private GestureLoop() {}

    /** scope.awaitEachGesture(block): block is a suspend AwaitPointerEventScope.() -> Unit */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object forEachGesture(PointerInputScope scope, Object block, kotlin.coroutines.Continuation continuation) {
        return androidx.compose.foundation.gestures.ForEachGestureKt.awaitEachGesture(scope,
                (kotlin.jvm.functions.Function2) block, continuation);
    }
}
