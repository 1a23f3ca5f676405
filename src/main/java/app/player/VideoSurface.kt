package app.player

import android.content.Context
import android.util.AttributeSet
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import player.MpvLibAccess

/**
 * The SurfaceView that mpv draws into. While an engine is set as [surfaceController], a created
 * surface is handed to mpv with the video output [vo]; a destroyed one is taken back first. The
 * activity registers the view as its own holder callback.
 */
open class VideoSurface(context: Context, attributes: AttributeSet?) : SurfaceView(context, attributes), SurfaceHolder.Callback, PlayerView {
    /** The video output to use (gpu or gpu-next). */
    var vo: String = "gpu"
        set(value) {
            field = value
            // A change while the surface is attached takes effect at once.
            if (surfaceAttached) {
                MpvLibAccess.setProperty("vo", value)
                voInUse = value
            }
        }

    /** The video output mpv draws with now; null while no surface is attached. */
    var voInUse: String? = null
        private set

    /** The engine that owns the mpv handle. */
    var surfaceController: Any? = null

    var surfaceAttached: Boolean = false

    var currentSurface: Surface? = null

    private var onSurfaceCreated: (() -> Any?)? = null

    /** Sets the output to use before the surface exists. */
    fun setVoInUse(value: String) {
        vo = value
    }

    /** Runs once the next surface is attached (a play that waited for the surface). */
    fun setOnSurfaceCreated(callback: (() -> Any?)?) {
        onSurfaceCreated = callback
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        if (surfaceController == null) return
        val lib = MpvLibAccess.getLib() ?: return
        val surface = holder.surface
        lib.attachSurface(surface)
        currentSurface = surface
        MpvLibAccess.setOption("force-window", "yes")
        MpvLibAccess.setProperty("vo", vo)
        voInUse = vo
        surfaceAttached = true
        onSurfaceCreated?.invoke()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        if (surfaceAttached) {
            MpvLibAccess.setProperty("android-surface-size", "${width}x$height")
        }
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        if (!surfaceAttached) return
        // mpv stops drawing before the surface goes away.
        MpvLibAccess.setProperty("vo", "null")
        MpvLibAccess.setOption("force-window", "no")
        MpvLibAccess.getLib()?.detachSurface()
        surfaceAttached = false
        currentSurface = null
        voInUse = null
    }
}
