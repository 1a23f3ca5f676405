/*
 * Drives playback through an ExoPlayerSession on top of BasePlayer, adding a preload of the next
 * item, a pending seek, Media3 track selection, retries on playback errors and a volume boost. The
 * preparation in pendingItem and its preloadJob, together with pendingSeek, are shared state that
 * play, stopPlayback, resetPlaybackState and switchItem read or clear, so a stale preparation is
 * not handed to a later item. startObserving launches the one long-lived collector that triggers
 * next-item preloads, and release cancels it. Track lists arrive through onTracksChanged, are
 * matched to server or local streams, and onPrepared then picks the default audio and subtitle
 * from them.
 */
package app.player4

import androidx.media3.common.TrackSelectionOverride
import android.app.Application
import androidx.media3.common.PlaybackException
import app.matching.NumberConverter
import app.player.ActionSink
import app.player.BasePlayer
import app.player.PlayerBase
import app.focus.DeferredFocusAction
import player.PlayerInstances
import app.player.StartEvent
import app.player3.MediaLambdas
import app.playback2.PlayerConfigBridge
import app.playback2.PreloadPreparation
import app.seek.PendingSeek
import app.tracks.TrackSelector
import app.utils.playlistCachePath
import math.MathUtils
import com.ixvivan.hills.R
import com.ixvivan.player.models.BaseTrack
import com.ixvivan.player.models.ExoTrack
import com.ixvivan.player.models.ExternalSubtitleTrack
import com.ixvivan.player.models.UpdatePlayerConfig
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import playback.MediaItemInfo

class PlayerViewModel(application: Application) : BasePlayer(application) {
    /**
     * The session receives this view model, and getPlayer returns this same instance, so the base
     * class and this class act on one session.
     */
    val player = ExoPlayerSession(application, this)
    override fun getPlayer(): PlayerBase = player

    /**
     * Used by switchItem only when its item id matches the requested item; play, stopPlayback and
     * resetPlaybackState all set it back to null.
     */
    var pendingItem: PreloadPreparation? = null
    var preloadJob: Job? = null
    var nextItemJob: Job? = null
    var released = false
    /** Whether the next item's preload has completed (the preload controller's state, through ActionSink kind 1). */
    var completed = false

    val pendingSeek = PendingSeek()
    val busyState = MutableStateFlow(false)
    /** The playback statistics overlay is shown (PlayerActions case 13 toggles it). */
    @JvmField val statsVisible = MutableStateFlow(false)

    init {
        scope.launch {
            player.preloadController.state.collect(ActionSink(this@PlayerViewModel, 1))
        }
    }

    override fun startObserving() {
        super.startObserving()
        // Makes the call idempotent, so a second startObserving does not start a second collector;
        // nothing in this class sets nextItemJob back to null.
        if (nextItemJob != null) {
            return
        }
        // preloadNextItemIfNeeded suspends in collect for as long as durationSeconds is collected,
        // so it needs its own job here rather than running inline.
        val preloadNext = ::preloadNextItemIfNeeded
        nextItemJob = scope.launch {
            preloadNext()
        }
    }

    override fun play(playableItem: MediaItemInfo, playerId: Int?, isTranscoding: Boolean, baseUrl: String?, position: Int?, userAgent: String?, montage: Any?) {
        // Any preload and pending seek from the previous item are dropped first, so switchItem
        // cannot reuse a stale preparation.
        preloadJob?.cancel()
        preloadJob = null
        pendingItem = null
        pendingSeek.isPending = false
        pendingSeek.target = ""
        super.play(playableItem, playerId, isTranscoding, baseUrl, position, userAgent, montage)
    }

    override fun release() {
        // Order matters: the next-item collector is cancelled and the preload cleared before the
        // base release tears down the player.
        released = true
        nextItemJob?.cancel()
        resetPlaybackState()
        super.release()
        PlayerInstances.active.remove(0)
    }

    override fun onStateChanged(i: Int) {
        val audio = player.renderersConfig
        if (audio != null) {
            // Clamped to 100..200 before conversion, so 50 is treated as 100 and 250 as 200; with
            // no renderersConfig the call does nothing.
            val percent = max(100, min(200, i))
            // Decibels to a linear gain factor
            audio.volumeProcessor.volume = 10.0.pow(MathUtils.gainFromPercent(percent) / 20.0).toFloat()
        }
    }

    override fun onTrackSelected(track: BaseTrack) {
        // When the source is ready, an ExoTrack that is not off and has no trackGroup goes only
        // through tryApplyTracks, and only if it is not already selected; it never reaches the
        // parameter path below.
        if (playableMedia.isSourceReady && track is ExoTrack) {
            if (!track.isOff && track.trackGroup == null) {
                if (!track.selected) {
                    tryApplyTracks(subtitleTrack = track)
                }
                return
            }
        }
        // The Media3 parameters are set directly only when tryApplyTracks returns false; a
        // non-ExoTrack then changes nothing.
        if (!tryApplyTracks(subtitleTrack = track)) {
            val session = getPlayer() as ExoPlayerSession
            session.logger?.logVerbose("setSubtitleTrack:$track")
            val exoTrack = track as? ExoTrack
            if (exoTrack != null) {
                // Turning off disables track type 3 (Media3's text type) and clears its overrides;
                // otherwise the group's type is re-enabled and overridden to the group's first
                // track. Both branches return without change when there is no exoPlayer.
                val parameters = if (exoTrack.isOff) {
                    val current = session.exoPlayer?.trackSelectionParameters ?: return
                    val builder = (current as DefaultTrackSelector.Parameters).buildUpon()
                    builder.setTrackTypeDisabled(3, true)
                    builder.clearOverridesOfType(3)
                    builder.build()
                } else {
                    val trackGroup = exoTrack.trackGroup ?: return
                    val group = trackGroup.mediaTrackGroup
                    val current = session.exoPlayer?.trackSelectionParameters ?: return
                    val builder = (current as DefaultTrackSelector.Parameters).buildUpon()
                    builder.setTrackTypeDisabled(group.type, false)
                    builder.setOverrideForType(TrackSelectionOverride(group, 0))
                    builder.build()
                }
                session.exoPlayer?.trackSelectionParameters = parameters
            }
        }
    }

    override fun stopPlayback() {
        super.stopPlayback()
        preloadJob?.cancel()
        preloadJob = null
        pendingItem = null
        pendingSeek.isPending = false
        pendingSeek.target = ""
    }

    override fun switchItem(playableItem: MediaItemInfo, preparation: Any?) {
        // A preloaded item is only reused when it belongs to the requested item
        val preloaded = pendingItem?.takeIf { it.item.id == playableItem.id }
        super.switchItem(preloaded?.item ?: playableItem, preloaded)
    }

    override fun onPositionChanged(positionMs: Long?) {
        // Any position change discards the preload and pending seek before the base class handles
        // it.
        resetPlaybackState()
        super.onPositionChanged(positionMs)
    }

    override fun onFailure(e: Exception) {

        if (e is PlaybackException) {
            // Trace: code 2001 with retryCount 0 retries with isLastAttempt false, the next raises
            // retryCount to 2 with true, and a third falls through to the generic message;
            // retryCount is not reset here.
            val errorCode = e.errorCode
            // Codes below 3000 get at most two retries, and the second is flagged as the last one.
            // A position equal to the duration is passed as null.
            if (errorCode < 3000 && retryCount < 2) {
                retryCount++

                val isLastAttempt = retryCount == 2
                val startPosition = durationSeconds.value
                val position = positionSeconds.value
                seekTo(if (position != startPosition) position else null, isLastAttempt)
                return
            }
            // Parsing and decoding errors
            if (errorCode in 3000 until 5000) {
                // The StartEvent is emitted in a new coroutine because onFailure itself cannot
                // suspend.
                showFormattedMessage(R.string.exoPlayerUnsupported)
                scope.launch {
                    eventChannel.emit(StartEvent)
                }
                return
            }
            // Reached by codes of 5000 and above, and by codes below 3000 once both retries are
            // used.
            showMessage("Player Error: " + e.errorCodeName)
            pollPosition()
            return
        }
        // With no message, it reads "Player Error: null".
        showMessage("Player Error: " + e?.message)
        pollPosition()
    }

    override fun onPlaylistChanged(tracks: ArrayList<*>) {
        @Suppress("UNCHECKED_CAST")
        val updatedMedia = media?.copy(position = positionSeconds.value, externalSubtitleTracks = tracks as List<ExternalSubtitleTrack>)
        updatedMedia?.let {
            // The old playback, its preload and playJob are stopped before setMedia, so only the
            // rebuilt media stays active.
            stopPlayback()
            sync()
            playJob?.cancel()
            playJob = null
            setMedia(it)
        }
    }

    override fun onTracksChanged(audioTrackList: ArrayList<*>, subtitleTrackList: ArrayList<*>) {
        @Suppress("UNCHECKED_CAST") val audioTracks = audioTrackList as ArrayList<ExoTrack>
        @Suppress("UNCHECKED_CAST") val subtitleTracks = subtitleTrackList as ArrayList<ExoTrack>
        val trickplay = playableMedia.sourceState.value?.audioStreams ?: emptyList<Any?>()
        val params = playableMedia.sourceState.value?.subtitleStreams ?: emptyList<Any?>()
        // A ready source matches tracks to server streams using the stored audio and subtitle
        // indexes; otherwise they are matched locally with the application context.
        if (playableMedia.isSourceReady) {
            NumberConverter.matchServerStreams(audioTracks, trickplay, audioIndex)
            NumberConverter.matchServerStreams(subtitleTracks, params, subtitleIndex)
        } else {
            val context = app
            NumberConverter.matchLocalStreams(context, audioTracks, trickplay)
            NumberConverter.matchLocalStreams(context, subtitleTracks, params)
        }
        gk.t_2.m0(
            com.bumptech.glide.d_2.h(
                MediaLambdas(17),
                MediaLambdas(18)
            ),
            audioTracks
        )
        gk.t_2.m0(
            com.bumptech.glide.d_2.h(
                MediaLambdas(19),
                MediaLambdas(20)
            ),
            subtitleTracks
        )
        // The off entry goes first and is selected only when no real track is; three unselected
        // audio tracks give a list of four with off selected.
        audioTracks.add(0, ExoTrack.off.copy(selected = !audioTracks.any { it.selected }))
        subtitleTracks.add(0, ExoTrack.off.copy(selected = !subtitleTracks.any { it.selected }))
        audioTrackSource.update { audioTracks }
        selectedTrackSource.update { subtitleTracks }
    }

    /** The volume boost under BasePlayer's first name for it, as the mpv view model has it. */
    override fun onPlaybackStateChanged(state: Int) = onStateChanged(state)

    override fun onPrepared() {
        // Audio is chosen by stored id, stored language, then the configured language, falling
        // back to the list's off entry or ExoTrack.off.
        val preferredAudioId = audioIndex
        val preferredSubtitleId = subtitleIndex
        val preferredAudioLang = audioLang
        val preferredSubtitleLang = subtitleLang
        val audioTracks = audioTrackState.value
        val subtitleTracks = selectedTrackState.value
        val audioTracksNoOff = audioTracks.filter { !it.isOff }
        val subtitleTracksNoOff = subtitleTracks.filter { !it.isOff }
        val defaultAudio = TrackSelector.findPreferred(
            audioTracksNoOff,
            preferredAudioId,
            preferredAudioLang,
            playerConfig.audioLanguage
        )
            ?: (audioTracks.find { it.isOff } ?: ExoTrack.off)

        selectTrack(defaultAudio)
        // The last non-off subtitle whose id makes kn.o_2.n0 return true with
        // playlistCachePath(app) takes precedence over the stored preferences.
        val defaultSubtitle =
            subtitleTracksNoOff.findLast { candidate ->
                candidate is ExoTrack && candidate.id?.let {
                    kn.o_2.n0(it, playlistCachePath(app), false)
                } == true
            } ?: TrackSelector.findPreferred(
                subtitleTracksNoOff,
                preferredSubtitleId,
                preferredSubtitleLang,
                playerConfig.subtitleLanguage
            )
                ?: (subtitleTracks.find { it.isOff } ?: ExoTrack.off)

        // Goes through the override above, so the same tryApplyTracks and parameter fallback
        // apply.
        onTrackSelected(defaultSubtitle)
    }

    override fun onCompleted() {
        // The live subtitle size, position and bold, and the colours the session was started with,
        // replace the stored style and are also passed on to
        // PlayerConfigBridge.
        val currentSubtitleStyle = playerConfig.subtitleStyle.copy(
            exoSubColor = player.getSessionOptions().subColor,
            exoSubFontSize = subtitleSizeFlow.value.value,
            exoSubPos = subtitlePositionFlow.value.value,
            exoSubBold = subtitleBoldFlow.value.value,
            exoSubBorderColor = player.getSessionOptions().subBorderColor
        )

        val updatedConfig = playerConfig.copy(subtitleStyle = currentSubtitleStyle)
        // The local config is replaced before the bridge is told, so this view model already holds
        // the new style.
        playerConfig = updatedConfig

        PlayerConfigBridge.sendPlayerConfig(UpdatePlayerConfig(
            subtitleStyle = currentSubtitleStyle
        ))
    }

    /** Exo draws ASS subtitles through libass: the subtitle settings then offer the ASS override. */
    val enableExoLibass get() = playerConfig.enableExoLibass

    /**
     * The next item's preload, DeferredFocusAction kind 10, at each duration: once the current item
     * plays, a pro user with Exo preload on gets the next Emby item prepared on the preload
     * controller, in the current source's version (its index and name). An earlier preload and its
     * item are dropped first.
     */
    suspend fun preloadNextItemIfNeeded() {
        durationSeconds.collect { DeferredFocusAction(0, this, PlayerViewModel::class.java, "preloadNextItemIfNeeded", "preloadNextItemIfNeeded()V", 0, 10).invoke() }
    }

    /**
     * Clears everything play and stopPlayback clear, and also resets the preload controller;
     * release and onPositionChanged call it.
     */
    fun resetPlaybackState() {
        preloadJob?.cancel()
        preloadJob = null
        pendingItem = null
        player.preloadController.reset()
        pendingSeek.isPending = false
        pendingSeek.target = ""
    }
}
