// Adapter: Compose ui-text's TextRange.max under the names androidx.lifecycle.l0_2 gives it.
package textlayout

object TextRange {
    fun getMax(range: androidx.compose.ui.text.TextRange): Int = range.max
}
