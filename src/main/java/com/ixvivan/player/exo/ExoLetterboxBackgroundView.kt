/*
 * Draws black letterbox bars on a translucent SurfaceView around the area where the video picture
 * sits, and leaves that area transparent. The bars come from the last stored video size, aspect
 * mode and zoom ratio. updateState stores those values and then either shows the view and draws,
 * or clears and hides it. The SurfaceHolder callbacks track whether a surface exists, and they
 * redraw from the stored values whenever the surface is created or resized. Every draw locks the
 * canvas, paints and posts it back.
 */
package com.ixvivan.player.exo

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import com.ixvivan.player.models.VideoAspect

class ExoLetterboxBackgroundView(context: Context, attrs: AttributeSet?) : SurfaceView(context, attrs, 0), SurfaceHolder.Callback {
    /**
     * Set in surfaceCreated and cleared in surfaceDestroyed and on detach; lockCanvas is attempted
     * only while this is true.
     */
    private var surfaceReady = false
    /**
     * Index 0 is read as width and index 1 as height; a null or short array leaves the surface
     * fully transparent.
     */
    private var videoSize: IntArray? = null
    private var videoAspect: VideoAspect = VideoAspect.Fit
    private var zoomRatio = 1f
    /**
     * The CLEAR xfermode makes drawRect erase pixels to transparent instead of painting over them.
     */
    private val clearPaint = Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }

    init {
        holder.addCallback(this)
        // A translucent format gives the surface an alpha channel, so cleared pixels show what
        // lies beneath.
        holder.setFormat(PixelFormat.TRANSLUCENT)
        isFocusable = false
        isClickable = false
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    /**
     * The values are stored before anything else, so a surface that appears later is drawn from
     * the latest state. When disabled, the surface is cleared before the view is hidden, while it
     * may still be ready.
     */
    fun updateState(enabled: Boolean, videoSize: IntArray?, videoAspect: VideoAspect, zoomRatio: Float) {
        this.videoSize = videoSize
        this.videoAspect = videoAspect
        this.zoomRatio = zoomRatio
        if (enabled) {
            if (visibility != VISIBLE) {
                visibility = VISIBLE
            }
            // Right after becoming visible the surface may not exist yet; drawFrame then returns
            // early and surfaceCreated draws instead.
            drawFrame()
            return
        }
        clearSurface()
        if (visibility != GONE) {
            visibility = GONE
        }
    }

    fun clearSurface() {
        if (!surfaceReady) return
        // lockCanvas can throw or return null when the surface is not valid, and both cases skip
        // the draw.
        val canvas = runCatching { holder.lockCanvas() }.getOrNull() ?: return
        try {
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        } finally {
            try {
                holder.unlockCanvasAndPost(canvas)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun drawFrame() {
        // Unlike clearSurface, drawing also requires the view to be visible.
        if (!surfaceReady || visibility != VISIBLE) return
        val canvas = runCatching { holder.lockCanvas() }.getOrNull() ?: return
        try {
            drawLetterbox(canvas)
        } finally {
            try {
                holder.unlockCanvasAndPost(canvas)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Fit example: a 1920x1080 video on a 1080x1080 canvas gives videoRatio 1.778 > 1, so the hole
     * is 1080x607.5. top is 236.25 and bottom is 843.75, which leaves bars above and below.
     */
    fun drawLetterbox(canvas: Canvas) {
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        val videoWidth = videoSize?.getOrNull(0)?.toFloat() ?: return
        val videoHeight = videoSize?.getOrNull(1)?.toFloat() ?: return
        val canvasWidth = canvas.width.toFloat()
        val canvasHeight = canvas.height.toFloat()
        // These checks also guard the divisions in the ratios below.
        if (videoWidth <= 0f || videoHeight <= 0f || canvasWidth <= 0f || canvasHeight <= 0f) return
        val videoRatio = videoWidth / videoHeight
        val viewRatio = canvasWidth / canvasHeight
        val baseWidth: Float
        val baseHeight: Float
        when (videoAspect) {
            // The hole covers the whole canvas, so no bars remain.
            VideoAspect.Stretch -> {
                baseWidth = canvasWidth
                baseHeight = canvasHeight
            }

            VideoAspect.Fit -> {
                if (videoRatio > viewRatio) {
                    baseWidth = canvasWidth
                    baseHeight = baseWidth / videoRatio
                } else {
                    baseHeight = canvasHeight
                    baseWidth = baseHeight * videoRatio
                }
            }

            // The video is scaled until it covers both dimensions. For 1920x1080 on 1080x1080 the
            // width becomes 1920, so left = -420, which is clamped to 0 and leaves no bars.
            VideoAspect.Crop -> {
                if (videoRatio > viewRatio) {
                    baseHeight = canvasHeight
                    baseWidth = baseHeight * videoRatio
                } else {
                    baseWidth = canvasWidth
                    baseHeight = baseWidth / videoRatio
                }
            }
        }
        // The zoom scales the rectangle about its centre, in step with the scale ExoPlayerView
        // applies to its content frame.
        val visibleWidth = baseWidth * zoomRatio
        val visibleHeight = baseHeight * zoomRatio
        // Clamping keeps the hole inside the canvas, so a picture zoomed beyond the canvas leaves
        // no bars.
        val left = ((canvasWidth - visibleWidth) / 2f).coerceIn(0f, canvasWidth)
        val top = ((canvasHeight - visibleHeight) / 2f).coerceIn(0f, canvasHeight)
        val right = ((visibleWidth + canvasWidth) / 2f).coerceIn(0f, canvasWidth)
        val bottom = ((visibleHeight + canvasHeight) / 2f).coerceIn(0f, canvasHeight)
        // Fill everything black, then punch the video area back out so only the bars remain
        canvas.drawColor(Color.BLACK)
        canvas.drawRect(left, top, right, bottom, clearPaint)
    }

    override fun onAttachedToWindow() {
        // Registers the callback again, since onDetachedFromWindow removes it.
        holder.addCallback(this)
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        // The surface is cleared first, because clearSurface does nothing once surfaceReady is
        // false.
        clearSurface()
        holder.removeCallback(this)
        surfaceReady = false
        super.onDetachedFromWindow()
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        surfaceReady = true
        drawFrame()
    }

    /**
     * Redraws so the bars follow the new canvas size.
     */
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        drawFrame()
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        surfaceReady = false
    }
}
