// Plain stand-ins for Compose foundation's legacy text-field internals under the names androidx.lifecycle.l0_2
// (kinds 3 and 4) gives them: the field state (l0.l0_2), its text delegate (style, density, font resolver), the
// layout-result proxy (its layout value), endSession and the size of the default text. Nothing in the build makes the androidx.lifecycle.l0_2 kind that uses it.
package textfield

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density

typealias LegacyTextFieldState = l0.l0_2

class TextDelegate(@JvmField val style: TextStyle, @JvmField val density: Density, @JvmField val fontFamilyResolver: FontFamily.Resolver)

class TextLayoutResultProxy(@JvmField val value: TextLayoutResult)

object CoreTextFieldKt {
    fun endSession(state: l0.l0_2) {
        state.inputSession?.dispose()
        state.inputSession = null
    }
}

object TextDelegateKt {
    /** The size (packed: width high, height low) of one line of default text in the style. */
    fun computeSizeForDefaultText(style: TextStyle, density: Density, fontFamilyResolver: FontFamily.Resolver): Long {
        val paragraph = androidx.compose.ui.text.Paragraph(
            text = "H", style = style, constraints = androidx.compose.ui.unit.Constraints(), density = density,
            fontFamilyResolver = fontFamilyResolver, maxLines = 1,
        )
        val width = kotlin.math.ceil(paragraph.minIntrinsicWidth).toInt()
        val height = kotlin.math.ceil(paragraph.height).toInt()
        return (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
    }
}
