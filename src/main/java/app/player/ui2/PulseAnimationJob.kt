/*
 * Drives the dismiss value to 1 using one of two animations, chosen by animationKind.
 */
package app.player.ui2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

class PulseAnimationJob(
    val dismiss: Animatable<Float, AnimationVector1D>,
    val animationKind: Int,
) : suspend (CoroutineScope) -> Unit {
    /** As the Java callers build it: the continuation slot of R8's suspend lambda comes second. */
    constructor(dismiss: Animatable<Float, AnimationVector1D>, completion: Any?, animationKind: Int) : this(dismiss, animationKind)

    override suspend fun invoke(scope: CoroutineScope) {
        // Kind 0 eases up to 1 over 300 ms. Any other kind stops the running animation, jumps to
        // 1, then dips to 0.9 and back in two 100 ms steps, giving a 200 ms pulse.
        if (animationKind == 0) {
            dismiss.animateTo(1f, tween(300, easing = v.x_2.a))
        } else {
            dismiss.stop()
            dismiss.snapTo(1f)
            dismiss.animateTo(0.9f, tween(100))
            dismiss.animateTo(1f, tween(100))
        }
    }
}
