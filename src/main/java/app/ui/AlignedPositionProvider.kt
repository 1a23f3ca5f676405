package app.ui

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/**
 * Places MenuComposables.AnchoredPopup's popup: the alignment point of the anchor and that of the popup meet,
 * moved by offset (a packed IntOffset, its x mirrored right to left).
 */
class AlignedPositionProvider(private val alignment: v1.j, private val offset: Long) : w3.y_2 {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        val anchorPoint = alignment.align(IntSize.Zero, anchorBounds.size, layoutDirection)
        val popupPoint = alignment.align(IntSize.Zero, popupContentSize, layoutDirection)
        val x = (offset shr 32).toInt()
        val shift = IntOffset(if (layoutDirection == LayoutDirection.Ltr) x else -x, offset.toInt())
        return anchorBounds.topLeft + anchorPoint - popupPoint + shift
    }
}
