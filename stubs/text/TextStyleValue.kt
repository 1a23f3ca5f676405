// Wrapper adapter: TextStyle as the files written against invented names call it (`text.TextStyleValue`; the R8
// name is f3.p0_2), holding the real one (`real`); the adapters that hand styles to the runtime pass `real`.
package text

import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

class TextStyleValue(@JvmField val real: TextStyle) {
    override fun equals(other: Any?) = other is TextStyleValue && other.real == real
    override fun hashCode() = real.hashCode()
    override fun toString() = real.toString()

    companion object {
        /**
         * TextStyle.copy with defaults ($default): bit i of [defaults] set = the i-th copy parameter is not
         * given. Mapped: color (bit 0, a packed Color), fontWeight (bit 2), fontFamily (bit 5) and shadow (bit 13);
         * R8 kept the other slots, which the calls leave at their defaults.
         */
        @JvmStatic
        fun copy(style: TextStyleValue, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, p5: Long,
                 shadow: Any?, p7: Long, p8: Any?, p9: Any?, defaults: Int): TextStyleValue {
            var s = style.real
            if (defaults and 1 == 0) s = s.copy(color = c2.color(color))
            if (defaults and 4 == 0) s = s.copy(fontWeight = fontWeight)
            if (defaults and 32 == 0) s = s.copy(fontFamily = fontFamily)
            if (defaults and 8192 == 0) s = s.copy(shadow = shadow as Shadow?)
            return TextStyleValue(s)
        }
    }
}
