package u;

import androidx.compose.animation.core.FiniteAnimationSpec;

/** Adapter, not compose-animation itself: its Slide (offset function and animation spec) as R8 named it (`u.v0_2`). */
public final class v0_2 {
    public final kotlin.jvm.functions.Function1 slideOffset;
    public final FiniteAnimationSpec animationSpec;

    public v0_2(kotlin.jvm.functions.Function1 slideOffset, FiniteAnimationSpec animationSpec) {
        this.slideOffset = slideOffset;
        this.animationSpec = animationSpec;
    }
}
