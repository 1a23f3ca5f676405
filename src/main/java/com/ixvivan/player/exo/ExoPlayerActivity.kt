/*
 * Hosts an ExoPlayerView driven by a PlayerViewModel2 and wires it to the base player activity.
 * createPlayer binds the session's ExoPlayer to the view, applies the stored aspect and zoom, and
 * adds a cue overlay when the session has an ASS handler. initPlayback sets the speed, updates the
 * letterbox background and then re-updates it whenever the video size, aspect or zoom flow emits.
 * Configuration and picture-in-picture changes adjust subtitles only once the base class reports
 * ready.
 */
package com.ixvivan.player.exo

import android.content.res.Configuration
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.player.BasePlayerActivity
import app.player.PlayerViewModel
import app.player.PlayerView
import com.ixvivan.hills.R
import com.ixvivan.player.models.DanmuImplementationMode
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import app.player4.PlayerViewModel2
import app.player4.ExoPlayerSession
import app.player4.ViewModelFactory
import app.subtitle.render.CueOverlayView

class ExoPlayerActivity : BasePlayerActivity() {
    /**
     * createViewModel hands this same lazily created instance to the base class.
     */
    private val viewModel2: PlayerViewModel2 by viewModels { ViewModelFactory(application, 0) }
    override fun getLayoutResId() = R.layout.activity_exo_player

    override fun createViewModel(): PlayerViewModel = viewModel2

    override fun createPlayer(): PlayerView {
        val playerView = findViewById<ExoPlayerView>(R.id.player)!!
        val playerManager = viewModel2.player
        // The cast requires the manager's player to be an ExoPlayerSession and throws a
        // ClassCastException otherwise.
        val session = playerManager.getPlayer() as ExoPlayerSession
        playerView.player = session.exoPlayer
        playerView.setVideoAspect(playerManager.aspectState.value)
        playerView.setVideoZoomRatio(playerManager.videoZoomFlow.value)
        // The overlay is added only when the session has an assHandler and the view has a
        // subtitleView.
        session.assHandler?.let { renderer ->
            playerView.subtitleView?.also { composerView ->
                composerView.addView(CueOverlayView(composerView.context, renderer))
            }
        }
        return playerView
    }

    // The letterbox background is only needed while danmaku is drawn on its own SurfaceView
    private fun updateLetterbox(view: ExoLetterboxBackgroundView) {
        val danmuConfig = viewModel2.playerConfig.danmuConfig
        // This flag goes to updateState as enabled, so in any other danmaku mode the background is
        // cleared and set to GONE.
        val surfaceDanmu = danmuConfig.enable &&
            danmuConfig.danmuImplementationMode == DanmuImplementationMode.SurfaceView
        // Falls back to the player's current video size until refreshTracks has stored one.
        val videoSize = viewModel2.player.videoSizeState.value ?: viewModel2.player.getPlayer().getVideoSize()
        view.updateState(
            surfaceDanmu,
            videoSize,
            viewModel2.player.aspectState.value,
            viewModel2.player.videoZoomFlow.value
        )
    }

    override fun initPlayback() {
        viewModel2.setPlayerSpeed(viewModel2.playerStateFlow)
        val background = findViewById<ExoLetterboxBackgroundView>(R.id.exo_letterbox_background)!!
        // Applies the current state once before any flow emits.
        updateLetterbox(background)
        // The emitted value is ignored: each emission from any of the three flows recomputes from
        // all current values. The collection runs in lifecycleScope, so it stops when the activity
        // is destroyed.
        lifecycleScope.launch {
            merge(
                viewModel2.player.videoSizeState,
                viewModel2.player.aspectState,
                viewModel2.player.videoZoomFlow
            ).collect {
                updateLetterbox(background)
            }
        }
        if (viewModel2.playerConfig.forceHDR) {
            enableHdrColorMode()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // syncSubtitleImage recomputes the subtitle margins from the display metrics, which change
        // with the configuration.
        if (ready) {
            (player as ExoPlayerView).syncSubtitleImage()
        }
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        if (ready) {
            // In picture-in-picture the default text size is used; on leaving, the session's own
            // font size is applied again.
            if (isInPictureInPictureMode) {
                (player as ExoPlayerView).subtitleView?.setUserDefaultTextSize()
            } else {
                val session = viewModel2.player.getPlayer() as ExoPlayerSession
                session.setSubtitleFontSize(session.fontSize)
            }
        }
    }

    /**
     * Only unbinds the ExoPlayer from the view; the session is not touched here.
     */
    override fun releasePlayer() {
        (player as ExoPlayerView).player = null
    }
}
