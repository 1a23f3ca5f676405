package app.playback2

import android.graphics.Bitmap
import coil.size.Size
import coil.transform.Transformation
import com.ixvivan.player.models.PreviewThumbnailCropRect
import kotlin.math.roundToInt

/** Cuts one thumbnail out of a Jellyfin trickplay tile. */
class TrickplayCropTransformation(val cropWindow: PreviewThumbnailCropRect) : Transformation {
    override val cacheKey: String
        get() = "TrickplayCrop(${cropWindow.left},${cropWindow.top},${cropWindow.width},${cropWindow.height}," +
            "${cropWindow.sourceWidth}x${cropWindow.sourceHeight})"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        var window = cropWindow
        val width = input.width
        val height = input.height
        // The window was measured on a tile of another size: scale it onto this bitmap.
        if (window.sourceWidth != width || window.sourceHeight != height) {
            val scaleX = width.toDouble() / window.sourceWidth
            val scaleY = height.toDouble() / window.sourceHeight
            val left = (window.left * scaleX).roundToInt().coerceIn(0, width - 1)
            val top = (window.top * scaleY).roundToInt().coerceIn(0, height - 1)
            window = window.copy(
                left = left,
                top = top,
                width = (window.width * scaleX).roundToInt().coerceAtLeast(1).coerceAtMost(width - left),
                height = (window.height * scaleY).roundToInt().coerceAtLeast(1).coerceAtMost(height - top),
            )
        }
        require(window.left >= 0)
        require(window.top >= 0)
        require(window.width > 0)
        require(window.height > 0)
        require(window.left + window.width <= width)
        require(window.top + window.height <= height)
        return Bitmap.createBitmap(input, window.left, window.top, window.width, window.height)
    }
}
