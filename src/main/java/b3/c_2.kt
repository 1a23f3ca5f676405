package b3

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend blocks that R8 merged into one class; [kind] selects the body. Written so far from its one caller:
 * 2, the seek toast's slide (app.player.ui2.ScopeLaunchLambda), which animates [animatable] to [target]. The
 * completion the caller passes is always null: the block gets its continuation when it is launched.
 */
class c_2(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val target: Float,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> animatable.animateTo(target)
            else -> throw IllegalStateException("b3.c_2 kind $kind is not written yet")
        }
    }
}
