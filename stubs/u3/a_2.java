package u3;

import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

/** Facade: ui's ClipKt under R8's name `u3.a_2`; Modifiers come back wrapped as v1.r. */
public final class a_2 {
    private a_2() {}

    /** Modifier.clip(shape) */
    public static v1.r b(androidx.compose.ui.Modifier modifier, Shape shape) {
        return v1.r.of(ClipKt.clip(v1.r.unwrap(modifier), c2.i0_2.unwrap(shape)));
    }
}
