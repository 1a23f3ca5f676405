package v;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.animation.core.Easing;

/** Adapter, not compose-animation-core itself: tween under R8's merged name `v.d_2`. */
public final class d_2 {
    /** Float's TwoWayConverter, read by Crossfade's body (WeightedRowContent kind 1, which no app code builds); a stand-in. */
    public static final w1_2 j = new w1_2();
    private d_2() {}

    /** durationScale of a coroutine context: its MotionDurationScale's factor, 1 without one */
    public static float j(kotlin.coroutines.CoroutineContext context) {
        androidx.compose.ui.MotionDurationScale scale = context.get(androidx.compose.ui.MotionDurationScale.Key);
        return scale != null ? scale.getScaleFactor() : 1.0f;
    }

    /** tween(durationMillis) ($default: no delay, FastOutSlowInEasing) */
    public static TweenSpec n(int durationMillis, int defaults, Object marker) {
        return AnimationSpecKt.tween(durationMillis, 0, EasingKt.getFastOutSlowInEasing());
    }

    /** Binds the scope to the state it follows. */
    public static void o(i_2 scope, k_2 state) {
        scope.state = state;
    }

    /** animate(initialValue, targetValue, initialVelocity, animationSpec, block) */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object c(float initialValue, float targetValue, float initialVelocity,
            androidx.compose.animation.core.AnimationSpec spec, Object block, kotlin.coroutines.Continuation continuation) {
        return androidx.compose.animation.core.SuspendAnimationKt.animate(initialValue, targetValue, initialVelocity, spec,
                (kotlin.jvm.functions.Function2) block, continuation);
    }

    /** withInfiniteAnimationFrameNanos(onFrame) */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object p(Object onFrame, kotlin.coroutines.Continuation continuation) {
        return androidx.compose.animation.core.InfiniteAnimationPolicyKt.withInfiniteAnimationFrameNanos(
                (kotlin.jvm.functions.Function1) onFrame, continuation);
    }

    /** Runs a frame callback once, now (ni.PreloadController.pollUntilDone's unbounded step). */
    public static Object p(kotlin.jvm.functions.Function1<Long, Object> frame) {
        return frame.invoke(System.nanoTime());
    }


    /** tween(durationMillis, delayMillis, easing); mask bits 1, 2, 4 leave each at its default (300, 0, FastOutSlowIn) */
    public static TweenSpec n(int durationMillis, int mask, Easing easing) {
        return AnimationSpecKt.tween((mask & 1) != 0 ? 300 : durationMillis, 0,
                (mask & 4) != 0 ? EasingKt.getFastOutSlowInEasing() : easing);
    }

    /** spring(dampingRatio, stiffness, visibilityThreshold) of an IntOffset ($default: bit 1 = dampingRatio left at 1, no bounce) */
    public static androidx.compose.animation.core.FiniteAnimationSpec m(float dampingRatio, float stiffness, s3.j visibilityThreshold, int defaults) {
        return u.Slides.intOffsetSpring((defaults & 1) != 0 ? 1.0f : dampingRatio, stiffness, visibilityThreshold.a);
    }
}
