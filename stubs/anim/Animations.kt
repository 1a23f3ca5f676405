package anim

/** Stand-in for Compose animation-core's internal vector and per-component float animations (not public API). */
interface AnimVector {
    fun size(): Int
    fun valueAt(index: Int): Float
}

/** Stand-in: one float animation of a vectorized spec. */
interface FloatAnimation

/** Stand-in: the float animation of each vector component. */
interface FloatAnimations {
    operator fun get(index: Int): FloatAnimation
}

/** Stand-in for a float spring: damping ratio, stiffness and visibility threshold. */
class FloatSpring(val dampingRatio: Float, val stiffness: Float, val visibilityThreshold: Float) : FloatAnimation
