package o2;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/** Facade: ui's SuspendingPointerInputFilterKt under R8's name `o2.f0_2`. */
public final class f0_2 {
    private f0_2() {}

    /** Modifier.pointerInput(key1, block) */
    public static v1.r a(Modifier modifier, Object key1, PointerInputEventHandler block) {
        return v1.r.of(androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt.pointerInput(
                v1.r.unwrap(modifier), key1, block));
    }
}
