package u

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/** Shim, not compose-animation itself: what Java cannot write of the slide transitions (IntOffset and IntSize are value classes). */
object Slides {
    /** spring(dampingRatio, stiffness, visibilityThreshold) of an IntOffset, the threshold given packed (x high, y low) */
    @JvmStatic
    fun intOffsetSpring(dampingRatio: Float, stiffness: Float, threshold: Long): FiniteAnimationSpec<IntOffset> =
        spring(dampingRatio, stiffness, IntOffset((threshold shr 32).toInt(), threshold.toInt()))
}

/**
 * Adapter, not compose-animation itself: the offset lambdas of its slide transitions, which R8 merged
 * into one class (`u.g0_2`) by kind: 2 slideInHorizontally, 3 slideInVertically, 4 slideOutHorizontally,
 * 5 slideOutVertically, each applying the caller's offset function to the full width or height.
 */
class g0_2(private val offset: Function1<Any?, Any?>, private val kind: Int) : (IntSize) -> IntOffset {
    override fun invoke(size: IntSize): IntOffset = when (kind) {
        2, 4 -> IntOffset(offset(size.width) as Int, 0)
        else -> IntOffset(0, offset(size.height) as Int)
    }
}
