// Stand-ins for appcompat's drawable helpers (DrawableUtils, the tint of ResourceManagerInternal, TintInfo); appcompat
// is not among the served AARs.
package widget

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable

/** Stand-in for TintInfo: a tint list and mode, each with whether it is set. */
class TintSpec {
    @JvmField var tintList: ColorStateList? = null
    @JvmField var tintMode: PorterDuff.Mode? = null
    @JvmField var hasTintList: Boolean = false
    @JvmField var hasTintMode: Boolean = false
}

object DrawableFixes {
    /** fixDrawable: the platform drawable bugs it works around are on API 21 and older; this app's minimum is 24. */
    @JvmStatic
    fun fix(drawable: Drawable) {}

    /** parseTintMode: the tintMode attribute's values. */
    @JvmStatic
    fun parseTintMode(value: Int, defaultMode: PorterDuff.Mode?): PorterDuff.Mode? = when (value) {
        3 -> PorterDuff.Mode.SRC_OVER
        5 -> PorterDuff.Mode.SRC_IN
        9 -> PorterDuff.Mode.SRC_ATOP
        14 -> PorterDuff.Mode.MULTIPLY
        15 -> PorterDuff.Mode.SCREEN
        16 -> PorterDuff.Mode.ADD
        else -> defaultMode
    }
}

object DrawableTinter {
    /** tintDrawable: a color filter from the tint for the drawable's state, or none when no tint is set. */
    @JvmStatic
    fun tint(drawable: Drawable, tint: TintSpec, state: IntArray) {
        if (tint.hasTintList || tint.hasTintMode) {
            val list = if (tint.hasTintList) tint.tintList else null
            val mode = if (tint.hasTintMode) tint.tintMode else PorterDuff.Mode.SRC_IN
            drawable.colorFilter = if (list == null || mode == null) null
            else PorterDuffColorFilter(list.getColorForState(state, 0), mode)
        } else {
            drawable.clearColorFilter()
        }
    }
}
