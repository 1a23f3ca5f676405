package q0;

import androidx.compose.ui.MotionDurationScale;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for a lambda class that R8 merged under `q0.c_2`; the kind made in the build's sources (14, in
 * androidx.lifecycle.j0_2 kind 11) reads the scope's animation duration scale (1 when the context has none).
 */
public final class c_2 implements kotlin.jvm.functions.Function0<Object> {
    private final CoroutineScope scope;
    /** Kind 2 (a text context-menu entry's remote action, androidx.datastore.core.j kind 14): the action. */
    private final android.app.RemoteAction action;

    public c_2(CoroutineScope scope, int kind) {
        this.scope = scope;
        this.action = null;
    }

    public c_2(android.app.RemoteAction action, int kind) {
        this.scope = null;
        this.action = action;
    }

    @Override
    public Object invoke() {
        if (action != null) {
            try {
                action.getActionIntent().send();
            } catch (android.app.PendingIntent.CanceledException e) {
                android.util.Log.e("TextClassification", "error sending pending intent", e);
            }
            return kotlin.Unit.INSTANCE;
        }
        MotionDurationScale scale = (MotionDurationScale) scope.getCoroutineContext().get(MotionDurationScale.Key);
        return scale == null ? 1.0f : scale.getScaleFactor();
    }
}
