/*
 * Extends the media3 PlayerView to satisfy the app's player view interface. It maps VideoAspect to
 * resize modes, scales the content frame for zoom, and gives the subtitle view margins that
 * confine it to a rectangle of the subtitle or video aspect fitted into the display. The aspect
 * comes from the first bitmap cue when there is one and otherwise from the player's video size.
 * Frame capture copies the video SurfaceView with PixelCopy and then draws a rendering of the
 * subtitle view on top.
 */
package com.ixvivan.player.exo

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.util.Rational
import android.view.PixelCopy
import android.view.SurfaceView
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.media3.common.text.Cue
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import androidx.media3.ui.SubtitleView
import app.player.PlayerView as VideoPlayerView
import com.ixvivan.hills.R
import com.ixvivan.player.models.VideoAspect
import kotlin.math.roundToInt
import app.subtitle.render.DispatchFunction
import app.player4.PixelCopyListener

class ExoPlayerView(context: Context, attrs: AttributeSet?) : PlayerView(context, attrs), VideoPlayerView {
    /**
     * Width over height from the ExoPlayer's video size, swapped when a 90 or 270 degree rotation
     * is still unapplied; null when the player is not an ExoPlayer.
     */
    private val videoAspect: Float?
        get() {
            val videoSize = (player as? ExoPlayer)?.videoSize ?: return null
            val videoWidth = videoSize.width
            val videoHeight = videoSize.height
            val rotation = videoSize.unappliedRotationDegrees
            val aspect = if (rotation == 90 || rotation == 270) {
                Rational(videoHeight, videoWidth)
            } else {
                Rational(videoWidth, videoHeight)
            }
            return aspect.toFloat()
        }

    /**
     * Renders the subtitle view into a new bitmap of its own size; null when the view is absent,
     * hidden or zero-sized, or when drawing throws.
     */
    private val subtitleViewBitmap: Bitmap?
        get() {
            return try {
                val currentSubtitleView = subtitleView
                if (currentSubtitleView != null &&
                    currentSubtitleView.visibility == VISIBLE &&
                    currentSubtitleView.width > 0 &&
                    currentSubtitleView.height > 0
                ) {
                    val bitmap = Bitmap.createBitmap(
                        currentSubtitleView.width,
                        currentSubtitleView.height,
                        Bitmap.Config.ARGB_8888
                    )
                    subtitleView?.draw(Canvas(bitmap))
                    bitmap
                } else {
                    null
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

    /**
     * Fits a rectangle of the given aspect into the display and splits the leftover space evenly
     * into margins. For a 2400x1080 display and aspect 1.778 (less than 2.222), height is 1080 and
     * width 1920, so hMargin = 240 and vMargin = 0. A null aspect gives zero margins.
     */
    private fun setSubtitleAspect(aspect: Float?) {
        var hMargin = 0
        var vMargin = 0
        when {
            aspect != null -> {
                val widthView = resources.displayMetrics.widthPixels
                val heightView = resources.displayMetrics.heightPixels

                val widthViewFloat = widthView.toFloat()
                val heightViewFloat = heightView.toFloat()

                val width: Int
                val height: Int
                if (aspect > widthViewFloat / heightViewFloat) {
                    width = widthViewFloat.toInt()
                    height = (width / aspect).toInt()
                } else {
                    height = heightViewFloat.toInt()
                    width = (aspect * height).toInt()
                }

                hMargin = (widthView - width) / 2
                vMargin = (heightView - height) / 2
            }

            else -> {}
        }
        // Missing margin params count as 0; layoutParams are reassigned only when a margin
        // actually differs.
        subtitleView?.also { subtitleView ->
            if (((subtitleView.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0) == hMargin &&
                ((subtitleView.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0) == hMargin &&
                ((subtitleView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) == vMargin &&
                ((subtitleView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) == vMargin
            ) return@also
            // Requires the subtitle view's params to be FrameLayout.LayoutParams.
            subtitleView.layoutParams = (subtitleView.layoutParams as FrameLayout.LayoutParams).apply {
                setMargins(hMargin, vMargin, hMargin, vMargin)
            }
        }
    }

    /**
     * Makes the subtitle view fill the parent. If it is already a child, only its params are
     * reset, which also drops any margins. Otherwise it leaves its old parent, and a non-empty
     * target other than this view is emptied first.
     */
    fun SubtitleView.attachToPlayerView(parent: ViewGroup) {
        val parentLayoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        if (this.parent == parent) {
            this.layoutParams = parentLayoutParams
            return
        }
        (this.parent as? ViewGroup)?.removeView(this)
        if (parent.childCount > 0 && parent != this@ExoPlayerView) parent.removeAllViews()
        parent.addView(this, parentLayoutParams)
    }

    fun setVideoAspect(videoAspect: VideoAspect) {
        // Changing the aspect always resets the zoom to 1.
        setVideoZoomRatio(1f)
        resizeMode = when (videoAspect) {
            VideoAspect.Fit -> {
                AspectRatioFrameLayout.RESIZE_MODE_FIT
            }

            VideoAspect.Crop -> {
                AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            }

            VideoAspect.Stretch -> {
                AspectRatioFrameLayout.RESIZE_MODE_FILL
            }
        }
    }

    fun setVideoZoomRatio(zoomRatio: Float) {
        // The scale applies about the frame's pivot, so the zoom also enlarges the displayed
        // picture beyond the frame's bounds.
        findViewById<AspectRatioFrameLayout>(R.id.exo_content_frame).apply {
            val scaleValue = zoomRatio
            scaleX = scaleValue
            scaleY = scaleValue
        }
    }

    // Bitmap subtitles carry their own aspect; otherwise fall back to the video's
    fun updateSubtitleAspect(image: Cue?) {
        // Cue size and bitmapHeight are fractions of the viewport, so dividing recovers the full
        // image size. A 960x540 bitmap with size 0.5 and bitmapHeight 0.5 gives 1920/1080 = 1.778.
        // Cues without a bitmap give null.
        val imgAspect = image?.let { cue ->
            cue.bitmap?.let { d ->
                (d.width / cue.size).roundToInt().toFloat() / (d.height / cue.bitmapHeight).roundToInt()
            }
        }
        setSubtitleAspect(imgAspect ?: videoAspect)
    }

    fun syncSubtitleImage() {
        // Only the first current cue is considered.
        val image = player?.currentCues?.cues?.firstOrNull()
        updateSubtitleAspect(image)
    }

    /**
     * Copies the current video frame with PixelCopy on this view's handler. The callback gets null
     * when the copy fails; without a SurfaceView nothing is copied.
     */
    fun captureCurrentFrame(callback: (Bitmap?) -> Unit) {
        try {
            // When the video surface is not a SurfaceView, the method returns without ever calling
            // the callback.
            val surfaceView = videoSurfaceView as? SurfaceView ?: return
            // A zero-sized surface makes createBitmap throw, which ends in callback(null).
            val bitmap = Bitmap.createBitmap(surfaceView.width, surfaceView.height, Bitmap.Config.ARGB_8888)
            PixelCopy.request(surfaceView, bitmap, PixelCopyListener(callback, bitmap), handler)
        } catch (e: Exception) {
            e.printStackTrace()
            callback(null)
        }
    }

    override fun captureWithSubtitles(callback: DispatchFunction) {
        // The subtitle bitmap is drawn at the origin without scaling, so it lines up only as far
        // as both views share an origin and size. A null frame is passed on unchanged.
        captureCurrentFrame { bitmap ->
            if (bitmap != null) {
                val subtitleBitmap = subtitleViewBitmap
                if (subtitleBitmap != null) {
                    val canvas = Canvas(bitmap)
                    canvas.drawBitmap(subtitleBitmap, 0f, 0f, null)
                }
            }
            callback.invoke(bitmap)
        }
    }
}
