/*
 * A shared singleton pointer input handler whose invoke returns Unit at once, without reading or
 * awaiting any pointer event.
 */
package app.player.ui2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import androidx.compose.ui.input.pointer.PointerInputScope;

public final class EmptyPointerHandler implements PointerInputEventHandler {
    public static final EmptyPointerHandler instance = new EmptyPointerHandler();

    @Override
    public final Object invoke(PointerInputScope pointerEvent, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
