package v2

import androidx.compose.ui.platform.WindowInfo

/** Adapter: ui's WindowInfo as R8 names it (`v2.u1_2`), read through `v2.j1_2.t`. */
class u1_2(@JvmField val real: WindowInfo) {
    /** containerSize: the window's size in pixels, packed as IntSize (width in the high 32 bits) */
    fun a(): Long = real.containerSize.let { (it.width.toLong() shl 32) or (it.height.toLong() and 0xffffffffL) }
}
