// Plain stand-ins for compose-animation-core's SeekableTransitionState internals (internal there) under the names
// androidx.lifecycle.l0_2 (kind 8, SeekableTransitionState.animateTo; Nothing in the build makes the androidx.lifecycle.l0_2 kind that uses it.) gives them, with the members it reads;
// AnimationVector1D is the real one.
package animation

import kotlin.coroutines.Continuation
import kotlinx.coroutines.sync.Mutex

typealias AnimationVector1D = androidx.compose.animation.core.AnimationVector1D

class Transition {
    @JvmField var target: Any? = null
    @JvmField var playTimeNanos = 0L

    fun updateTarget(target: Any?) {
        this.target = target
    }

    fun setPlayTimeNanos(nanos: Long) {
        playTimeNanos = nanos
    }
}

/** The start of a seeking animation: set(value, index). */
class StartVector {
    @JvmField var value = 0f

    fun set(value: Float, index: Int) {
        this.value = value
    }
}

/** An animation spec's velocity at a play time. */
class VelocitySpec(@JvmField val real: androidx.compose.animation.core.VectorizedAnimationSpec<AnimationVector1D>) {
    fun getVelocityFromNanos(playTimeNanos: Long, start: StartVector, target: AnimationVector1D, initialVelocity: AnimationVector1D): Any? =
        real.getVelocityFromNanos(playTimeNanos, AnimationVector1D(start.value), target, initialVelocity)
}

class SeekingAnimationState {
    @JvmField var animationSpec: VelocitySpec? = null
    @JvmField var progressNanos = 0L
    @JvmField val start = StartVector()
    @JvmField var initialVelocity: AnimationVector1D? = null
    @JvmField var durationNanos = 0L
    @JvmField var isComplete = false
    @JvmField var value = 0f
    @JvmField var animationSpecDuration = 0L
}

class SeekableTransitionState {
    @JvmField val currentStateHolder = androidx.compose.runtime.mutableStateOf<Any?>(null)
    @JvmField val targetStateHolder = androidx.compose.runtime.mutableStateOf<Any?>(null)
    @JvmField val fractionState = androidx.compose.runtime.mutableFloatStateOf(0f)
    @JvmField val mutatorMutex = Mutex()
    @JvmField var composedTargetState: Any? = null
    @JvmField var frameTimeNanos = Long.MIN_VALUE
    @JvmField val firstFrameLambda: (Long) -> Unit = { frameTimeNanos = it }
    @JvmField var currentAnimation: SeekingAnimationState? = null
    @JvmField var totalDurationNanos = 0L

    fun setFraction(fraction: Float) {
        fractionState.floatValue = fraction
    }

    fun updateCurrentState(state: Any?) {
        currentStateHolder.value = state
    }

    fun awaitFrame(continuation: Continuation<*>): Any? =
        kk.suspendCall(continuation) { androidx.compose.runtime.withFrameNanos { frameTimeNanos = it } }

    companion object {
        @JvmField val ZeroVelocity = AnimationVector1D(0f)
        @JvmField val TargetVelocity = AnimationVector1D(0f)

        fun endAllAnimations(state: SeekableTransitionState) {
            state.currentAnimation = null
        }

        fun waitForComposition(state: SeekableTransitionState, continuation: Continuation<*>): Any? {
            state.composedTargetState = state.targetStateHolder.value
            return Unit
        }

        fun runAnimations(state: SeekableTransitionState, continuation: Continuation<*>): Any? {
            state.currentAnimation?.let { state.fractionState.floatValue = 1f; it.isComplete = true }
            state.currentAnimation = null
            return Unit
        }

        fun snapToTarget(state: SeekableTransitionState, continuation: Continuation<*>): Any? {
            state.targetStateHolder.value = state.currentStateHolder.value
            state.fractionState.floatValue = 0f
            return Unit
        }
    }
}
