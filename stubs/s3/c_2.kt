package s3

import androidx.compose.ui.unit.Density

/**
 * Wrapper adapter: Density as the decompiled Java names it (`s3.c_2`). The runtime's Density is
 * wrapped where LocalDensity is read (`v2.j1_2.h`); the wrapper is itself that Density.
 */
interface c_2 : Density {
    /** The real Density. */
    val real: Density

    /** Dp.toPx(): the pixels of a length in dp */
    fun a0(dp: Float): Float = dp * density

    companion object {
        @JvmStatic
        fun of(density: Density): c_2 = density as? c_2 ?: Of(density)
    }

    /** Float.toDp(): the length in dp of a length in pixels */
    fun U(px: Float): Float = px / density

    /** Int.toDp(): the length in dp of a length in whole pixels */
    fun R(px: Int): Float = px / density

    /** A wrapped real Density; equal to another wrapper of an equal Density. */
    class Of(override val real: Density) : c_2, Density by real {
        override fun equals(other: Any?): Boolean = if (other is c_2) real == other.real else real == other
        override fun hashCode(): Int = real.hashCode()
        override fun toString(): String = real.toString()
    }
}
