package animation;

/**
 * Stand-in for the suspend block that ScreenContentLambda kind 5 launches (an R8-merged library lambda of unknown
 * origin; nothing in the build makes kind 5): scrolls the ScrollState to the target. The entry is kept as given.
 */
public final class ScrollAnimation implements kotlin.jvm.functions.Function2 {
    private final float target;
    private final androidx.compose.foundation.ScrollState state;
    public final androidx.navigation.NavBackStackEntry entry;

    public ScrollAnimation(float target, androidx.compose.foundation.ScrollState state, androidx.navigation.NavBackStackEntry entry,
            kotlin.coroutines.Continuation continuation) {
        this.target = target;
        this.state = state;
        this.entry = entry;
    }

    /** invoke(scope, continuation): animateScrollTo(target) */
    @Override
    public Object invoke(Object scope, Object continuation) {
        return state.animateScrollTo((int) target, androidx.compose.animation.core.AnimationSpecKt.spring(1f, 1500f, null),
                (kotlin.coroutines.Continuation) continuation);
    }
}
