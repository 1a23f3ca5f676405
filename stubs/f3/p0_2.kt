// Wrapper adapter: TextStyle as the decompiled Java names it (`f3.p0_2`), holding the real one (`real`); the
// facades hand `real` to the runtime.
package f3

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

class p0_2(@JvmField val real: TextStyle) {
    /** spanStyle as R8 reads it: {@code b} = fontSize (a packed TextUnit) */
    class Span(@JvmField val b: Long)

    /** paragraphStyle as R8 reads it: {@code c} = lineHeight (a packed TextUnit) */
    class Paragraph(@JvmField val c: Long)

    @JvmField val a = Span(packTextUnit(real.fontSize))
    @JvmField val b = Paragraph(packTextUnit(real.lineHeight))

    override fun equals(other: Any?) = other is p0_2 && other.real == real
    override fun hashCode() = real.hashCode()
    override fun toString() = real.toString()

    companion object {
        /**
         * TextStyle.copy with defaults ($default): bit i of [defaults] set = the i-th copy parameter is not
         * given. Mapped: color (bit 0, a packed Color), fontWeight (bit 2) and shadow (bit 13, a c2.l0_2); R8 kept the other slots, which
         * the app's calls leave at their defaults.
         */
        @JvmStatic
        fun a(style: p0_2, color: Long, fontSize: Long, fontWeight: FontWeight?, p4: Any?, p5: Long, p6: Any?, p7: Long,
              p8: Any?, p9: Any?, defaults: Int): p0_2 {
            var s = style.real
            if (defaults and 1 == 0) s = s.copy(color = c2.color(color))
            if (defaults and 4 == 0) s = s.copy(fontWeight = fontWeight)
            if (defaults and 0x2000 == 0 && p6 is c2.l0_2) s = s.copy(shadow = p6.real)
            return p0_2(s)
        }
    }
}

/** A TextUnit packed as R8 reads it: the type in the high 32 bits (0 unspecified, 1 sp, 2 em), the value's bits in the low. */
internal fun packTextUnit(unit: androidx.compose.ui.unit.TextUnit): Long {
    val type = when {
        unit.isSp -> 1L shl 32
        unit.isEm -> 2L shl 32
        else -> 0L
    }
    return type or (java.lang.Float.floatToRawIntBits(unit.value).toLong() and 0xffffffffL)
}
