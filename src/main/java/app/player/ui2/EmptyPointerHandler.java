package app.player.ui2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.coroutines.Continuation;
import kotlin.Unit;
import pointer.PointerEvent;

/**
 * Pointer handler that returns at once without reading any event. One shared instance serves every
 * caller.
 */
public final class EmptyPointerHandler implements PointerInputEventHandler {
    public static final EmptyPointerHandler instance = new EmptyPointerHandler();

    @Override
    public final Object invoke(PointerEvent pointerEvent, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
