package q0;

import androidx.compose.ui.MotionDurationScale;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for a lambda class that R8 merged under `q0.c_2`; the kind made in the build's sources (14, in
 * androidx.lifecycle.j0_2 kind 11) reads the scope's animation duration scale (1 when the context has none).
 */
public final class c_2 implements kotlin.jvm.functions.Function0<Object> {
    private final CoroutineScope scope;

    public c_2(CoroutineScope scope, int kind) {
        this.scope = scope;
    }

    @Override
    public Object invoke() {
        MotionDurationScale scale = (MotionDurationScale) scope.getCoroutineContext().get(MotionDurationScale.Key);
        return scale == null ? 1.0f : scale.getScaleFactor();
    }
}
