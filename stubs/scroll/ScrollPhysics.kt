package scroll

import android.view.ViewConfiguration

/** Stand-in for Compose foundation's internal platform fling friction: the view system's scroll friction. */
object ScrollPhysics {
    @JvmField
    val FRICTION: Float = ViewConfiguration.getScrollFriction()
}
