// Wrapper adapters: Alignment and its Vertical / Horizontal kinds as the decompiled Java names them
// (`v1.j`, `v1.i_2`, `v1.h_2`), each handing every member on to the real one (`real`), and the
// Alignment.Companion constants under R8's names (`v1.c_2`), named in the companion's declaration order.
package v1

import androidx.compose.ui.Alignment

class j(@JvmField val real: Alignment) : Alignment by real {
    override fun equals(other: Any?) = other is j && other.real == real
    override fun hashCode() = real.hashCode()
    override fun toString() = real.toString()
}

class i_2(@JvmField val real: Alignment.Vertical) : Alignment.Vertical by real {
    override fun equals(other: Any?) = other is i_2 && other.real == real
    override fun hashCode() = real.hashCode()
    override fun toString() = real.toString()
}

class h_2(@JvmField val real: Alignment.Horizontal) : Alignment.Horizontal by real {
    override fun equals(other: Any?) = other is h_2 && other.real == real
    override fun hashCode() = real.hashCode()
    override fun toString() = real.toString()
}

object c_2 {
    @JvmField val C = j(Alignment.TopStart)
    @JvmField val D = j(Alignment.TopCenter)
    @JvmField val E = j(Alignment.TopEnd)
    @JvmField val F = j(Alignment.CenterStart)
    @JvmField val G = j(Alignment.Center)
    @JvmField val H = j(Alignment.CenterEnd)
    @JvmField val I = j(Alignment.BottomStart)
    @JvmField val J = j(Alignment.BottomCenter)
    @JvmField val K = j(Alignment.BottomEnd)
    @JvmField val L = i_2(Alignment.Top)
    @JvmField val M = i_2(Alignment.CenterVertically)
    @JvmField val N = i_2(Alignment.Bottom)
    @JvmField val O = h_2(Alignment.Start)
    @JvmField val P = h_2(Alignment.CenterHorizontally)
    @JvmField val Q = h_2(Alignment.End)

    /** The real Alignment behind a wrapper (or the Alignment itself). */
    @JvmStatic fun unwrap(a: Alignment): Alignment = if (a is j) a.real else a
    @JvmStatic fun unwrap(a: Alignment.Vertical): Alignment.Vertical = if (a is i_2) a.real else a
    @JvmStatic fun unwrap(a: Alignment.Horizontal): Alignment.Horizontal = if (a is h_2) a.real else a
}
