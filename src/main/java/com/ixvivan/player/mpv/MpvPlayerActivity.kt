/*
 * Runs mpv playback in a screen whose view model comes from a factory. On creation it binds the
 * layout's MPVView to the engine, and on release it unbinds it. Starting playback applies the
 * current speed. When forced HDR is configured and mpv reports the androidvk gpu-context, it also
 * enables HDR color mode.
 */
package com.ixvivan.player.mpv

import androidx.activity.viewModels
import com.ixvivan.hills.R
import dev.jdtech.mpv.MPVLib
import player.MpvLibAccess
import player.MpvViewModel
import app.player4.ViewModelFactory
import app.player.BasePlayerActivity
import app.player.PlayerView
import app.player.PlayerViewModel

class MpvPlayerActivity : BasePlayerActivity() {
    private val viewModel by viewModels<MpvViewModel> { ViewModelFactory(application, 1) }

    override fun getLayoutResId(): Int = R.layout.activity_mpv_player

    override fun createViewModel(): PlayerViewModel = viewModel

    override fun createPlayer(): PlayerView {
        // Throws if the layout has no view with this id.
        val view = findViewById<MPVView>(R.id.player)!!
        val viewModelPlayer = viewModel.player
        val isHdr = viewModelPlayer.engine.sessionOptions.gpuNext
        // gpuNext in the session options selects the gpu-next output; otherwise the view keeps
        // gpu.
        view.setVoInUse(if (isHdr) "gpu-next" else "gpu")
        // Attach the view to the player's surface controller
        view.surfaceController = viewModelPlayer.engine
        view.holder.addCallback(view)
        return view
    }

    override fun initPlayback() {
        // The current speed is applied before the HDR check, so it holds even if that check
        // throws.
        viewModel.setPlayerSpeed(viewModel.playerStateFlow)
        try {
            if (viewModel.playerConfig.forceHDR) {
                // The MPV instance is only usable while it has not been destroyed
                var mpvLib: MPVLib? = MpvLibAccess.lib
                // A null or a disabled instance both leave mpvLib null, so the safe call below
                // yields null and HDR is skipped.
                if (mpvLib == null || MpvLibAccess.disabled) {
                    mpvLib = null
                }
                if (mpvLib?.getPropertyString("gpu-context") == "androidvk") {
                    enableHdrColorMode()
                }
            }
        } catch (e: Exception) {
            // Failures are only logged, and playback continues without HDR.
            e.printStackTrace()
        }
    }

    /**
     * Undoes createPlayer's wiring, so the view no longer gets holder callbacks and no longer
     * references the engine.
     */
    override fun releasePlayer() {
        val mpvView = getPlayer() as MPVView
        mpvView.surfaceAttached = false
        mpvView.currentSurface = null
        mpvView.holder.removeCallback(mpvView)
        mpvView.surfaceController = null
    }
}
