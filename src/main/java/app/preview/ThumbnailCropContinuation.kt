/*
 * Crops a loaded image result with a list of crop transformations and returns a new result that
 * wraps the cropped bitmap. The drawable is first turned into a bitmap. Each crop then cuts from
 * the output of the previous crop. The coroutine is checked for cancellation after every crop, and
 * the other fields of the incoming result are passed through unchanged.
 */
package app.preview

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import app.playback2.TrickplayCropTransformation
import app.preview.a_2
import ia.i_2
import ia.m_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.math.roundToInt

internal suspend fun thumbnailCropContinuation(
    scope: CoroutineScope,
    result: a_2,
    options: m_2,
    transformationList: List<TrickplayCropTransformation>,
    request: i_2,
): a_2 {
        val drawable = result.a
        // A bitmap in a config that can be transformed is used as it is; anything else is redrawn
        var bitmap: Bitmap = when {
            // A null bitmap config is treated as ARGB_8888 when it is checked against the allowed
            // set.
            drawable is BitmapDrawable && (drawable.bitmap.config ?: Bitmap.Config.ARGB_8888) in na.e_2.a -> drawable.bitmap
            else -> a.a_2.l(drawable, options.b, options.d, options.e, options.f)
        }

        transformationList.forEach { transformation ->
            var window = transformation.cropWindow
            val width = bitmap.width
            val height = bitmap.height
            // The crop rect was measured on a source of another size: scale it onto this bitmap
            if (window.sourceWidth != width || window.sourceHeight != height) {
                val scaleX = width.toDouble() / window.sourceWidth
                val scaleY = height.toDouble() / window.sourceHeight
                // For example, a window measured on a 1920x1080 source and applied to a 320x180
                // bitmap scales by 1/6, so a left of 600 becomes 100. Clamping keeps the origin
                // inside the bitmap and keeps the size between 1 pixel and the remaining edge.
                val left = (window.left * scaleX).roundToInt().coerceIn(0, width - 1)
                val top = (window.top * scaleY).roundToInt().coerceIn(0, height - 1)
                window = window.copy(
                    left = left,
                    top = top,
                    width = (window.width * scaleX).roundToInt().coerceAtLeast(1).coerceAtMost(width - left),
                    height = (window.height * scaleY).roundToInt().coerceAtLeast(1).coerceAtMost(height - top),
                )
            }
            // A window whose source size already matches the bitmap is not clamped, so these
            // checks throw IllegalArgumentException if it lies outside the bitmap.
            require(window.left >= 0)
            require(window.top >= 0)
            require(window.width > 0)
            require(window.height > 0)
            require(window.left + window.width <= bitmap.width)
            require(window.top + window.height <= bitmap.height)
            // The cropped bitmap replaces the working one, so the next window's source size is
            // compared against this cropped size.
            bitmap = Bitmap.createBitmap(bitmap, window.left, window.top, window.width, window.height)
            // Cancellation is checked only between crops, so a crop that has already started
            // finishes before this throws.
            scope.coroutineContext.ensureActive()
        }
        return a_2(
            BitmapDrawable(request.a.resources, bitmap),
            result.b,
            result.c,
            result.d,
        )
    }
