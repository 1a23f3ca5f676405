// Wrapper adapters: ui's WindowInfo as the decompiled Java names it (`v2.k2_2` the interface, `v2.u1_2` the
// object read from LocalWindowInfo, v2.j1_2.t), holding the real one; and SoftwareKeyboardController (`v2.e2_2`,
// read from LocalSoftwareKeyboardController, v2.j1_2.p).
package v2

import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.WindowInfo

interface k2_2 {
    val real: WindowInfo
}

class u1_2(override val real: WindowInfo) : k2_2 {
    /** containerSize, packed (width in the high 32 bits) */
    fun a(): Long = real.containerSize.let { (it.width.toLong() shl 32) or (it.height.toLong() and 0xffffffffL) }

    override fun equals(other: Any?) = other is u1_2 && other.real == real
    override fun hashCode() = real.hashCode()
}

class e2_2(@JvmField val real: SoftwareKeyboardController) {
    /** show() */
    fun a() = real.show()

    /** hide() */
    fun b() = real.hide()

    override fun equals(other: Any?) = other is e2_2 && other.real == real
    override fun hashCode() = real.hashCode()
}
