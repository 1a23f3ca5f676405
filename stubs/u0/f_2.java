package u0;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for Compose's cursor blink state (CursorAnimationState) under the name R8 gave it, with what
 * androidx.lifecycle.r kind 16 and tasks.SuspendBlock kind 5 use: the running blink job and the cursor's
 * alpha. No app code makes one.
 */
public class f_2 {
    /** The blink job now running, or null. */
    public final AtomicReference current = new AtomicReference();
    /** 1 while the cursor shows, 0 while it is hidden. */
    public volatile float cursorAlpha;
    /** The cursor's alpha as a float state: g() = its value (read by app.ui.actions.PlayerAction kind 4). */
    public final Alpha c = new Alpha();

    public final class Alpha {
        public float g() {
            return cursorAlpha;
        }
    }
}
