/*
 * Runs an mpv-backed player session on top of BasePlayer, handing playback to engine and managing
 * preloading, track choice and subtitle style. play, stopPlayback and release each call reset(),
 * which cancels any preload, drops pendingPlayback and clears the track selection state.
 * prepareItemPlayback resolves an item into a PreloadPreparation stored in pendingPlayback, and
 * switchItem reuses it only when its item id matches. When mpv reports tracks, onTracksChanged
 * merges them with the source's streams, sorts them, prepends an off entry and publishes the
 * lists. onPrepared then picks the audio, primary and secondary subtitle tracks from those lists.
 */
package player

import android.app.Application
import com.google.android.gms.internal.play_billing.r1_2
import com.ixvivan.hills.R
import com.ixvivan.player.models.Anime4K
import com.ixvivan.player.models.BaseTrack
import com.ixvivan.player.models.EmbyPlaybackData
import com.ixvivan.player.models.MediaTransportType
import com.ixvivan.player.models.MpvTrack
import com.ixvivan.player.models.UpdatePlayerConfig
import java.io.File
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.player3.MediaLambdas
import loader.scanCurrentOrder
import playback.EmbyPlaybackSession
import playback.EmbyPlayableSource
import playback.MediaItemInfo
import app.player.BasePlayer
import app.player.PlayerBase
import player.PlayerInstances
import app.playback2.PlayerConfigBridge
import app.playback2.PreloadPreparation
import trackmerge.TrackMerger
import tracks.TrackUtils
import trackstate.TrackSelectionState
import math.MathUtils

class PlayerViewModel(application: Application) : BasePlayer(application) {

    /**
     * Path of the most recently added subtitle file that was not selected, written by addSubtitle
     * and addFiles.
     */
    var currentFilePath: String? = null
    /**
     * Job of the pending primary-subtitle switch started by onTrackSelected; each new switch
     * replaces it, and stopPlayback cancels it.
     */
    var subtitleSelectJob: Job? = null
    /**
     * Job of the pending switch started by removeTrack for an id -3 track; each new one replaces
     * it, and stopPlayback cancels it.
     */
    var audioSelectJob: Job? = null
    /**
     * Preparation built by prepareItemPlayback. It is cleared by reset() and at the start of each
     * preparation, and switchItem consumes it when its item id matches.
     */
    var pendingPlayback: PreloadPreparation? = null
    var preloadJob: Job? = null
    var nextItemJob: Job? = null
    /**
     * Incremented by every reset(), so it counts the resets that have happened.
     */
    var stateGeneration: Long = 0L
    /**
     * Set true by release() before the rest of the teardown runs.
     */
    var released = false
    /** The stats overlay page (0 hidden, 1-3 the pages), which ActionDispatcher kind 16 steps through. */
    var statsPage = 0

    /**
     * The mpv session that getPlayer() returns; it receives the shared position and duration flows
     * and this view model.
     */
    val engine = MpvPlayerSession(application, positionSeconds, durationSeconds, this, MpvOptionSupplier(this, 0))
    val trackSelectionState = TrackSelectionState()
    var loadMode: Int = 1

    /**
     * Value of mpv's hwdec-current property, refreshed by onReady(); null when the library is
     * missing or disabled.
     */
    val hwdecCurrentStates = MutableStateFlow<String?>(null)
    val hwdecCurrent = hwdecCurrentStates.asStateFlow()
    val anime4kStates = MutableStateFlow(Anime4K.Off)
    /**
     * Written by onBufferingChanged.
     */
    val bufferingFlag: MutableStateFlow<Boolean> by lazy(ViewModelLambdas(this, 1))
    @Suppress("UNCHECKED_CAST") override val gpuNextState: MutableStateFlow<Boolean> by lazy { MpvOptionSupplier(this, 1).a() as MutableStateFlow<Boolean> }

    override fun play(playableItem: MediaItemInfo, playbackPosition: Int?, playWhenReady: Boolean, mediaSourceId: String?, audioIndex: Int?, subtitleIndex: String?, lastSecondsWatched: Any?) {
        reset()
        super.play(playableItem, playbackPosition, playWhenReady, mediaSourceId, audioIndex, subtitleIndex, lastSecondsWatched)
    }

    /**
     * nextItemJob is cancelled but left non-null, so a later startObserving() does not launch a
     * new preload watcher.
     */
    override fun release() {
        released = true
        nextItemJob?.cancel()
        reset()
        super.release()
        PlayerInstances.active.remove(1)
    }

    /** BasePlayer's first name of the volume boost (onStateChanged). */
    override fun onPlaybackStateChanged(state: Int) = onStateChanged(state)

    /**
     * The slider value is clamped to 100..200 before conversion, so 50 is treated as 100 and 250
     * as 200. The result goes to mpv's volume-gain property, and nothing is written when the
     * library is missing or disabled.
     */
    override fun onStateChanged(sliderValue: Int) {
        val logValue = MathUtils.gainFromPercent(sliderValue.coerceIn(100, 200))
        MpvLibAccess.lib?.takeUnless { MpvLibAccess.disabled }?.setPropertyDouble("volume-gain", logValue)
    }

    /**
     * For an id -3 track, the engine's secondary subtitle is turned off first, and a
     * TrackSwitchTask then runs in the scope, cancelling any switch still in progress. Other
     * tracks go to BasePlayer.
     */
    override fun removeTrack(track: BaseTrack) {
        if (track is MpvTrack && track.id == -3) {
            engine.selectSecondarySubtitleTrack(MpvTrack.off)
            audioSelectJob?.cancel()
            audioSelectJob = scope.launch(block = TrackSwitchTask(track, this, null, 0))
        } else {
            super.removeTrack(track)
        }
    }

    /**
     * An id -3 track is offered to tryApplyTracks only when the source is ready. If the source is
     * not ready or that call returns false, the primary subtitle is turned off and a
     * TrackSwitchTask replaces any pending subtitle switch. Other tracks are selected on the
     * engine directly when tryApplyTracks declines them.
     */
    override fun onTrackSelected(track: BaseTrack) {
        if (track is MpvTrack && track.id == -3) {
            if (!playableMedia.isSourceReady || !tryApplyTracks(subtitleTrack = track)) {
                engine.selectSubtitleTrack(MpvTrack.off)
                subtitleSelectJob?.cancel()
                subtitleSelectJob = scope.launch(block = TrackSwitchTask(track, this, null, 1))
            }
        } else if (!tryApplyTracks(subtitleTrack = track) && !tryApplyTracks(subtitleTrack = track)) {
            (getPlayer() as MpvPlayerSession).selectSubtitleTrack(track)
        }
    }

    /**
     * reset() runs before BasePlayer stops playback, and the pending track switch jobs are
     * cancelled afterwards.
     */
    override fun stopPlayback() {
        reset()
        super.stopPlayback()
        subtitleSelectJob?.cancel()
        audioSelectJob?.cancel()
    }

    override fun switchItem(mediaItemInfo: MediaItemInfo, mediaSourceId: Any?) {
        // Example: with pendingPlayback for item "a", switching to "a" plays the prepared item and
        // source, while switching to "b" passes the given item with null.
        val pending = pendingPlayback?.takeIf { it.item.id == mediaItemInfo.id }
        super.switchItem(pending?.item ?: mediaItemInfo, pending)
    }

    override fun onCompleted() {
        // Font, size and position always come from mpv's current values.
        val style = playerConfig.subtitleStyle.copy(
            subFont = subtitleFontState.value.value,
            subFontSize = skipIntroState.value.value.toInt(),
            subPos = outroState.value.value.toInt(),
        )
        // Border, shadow, scale, ASS override, bold and secondary subtitle settings are saved only
        // for pro configs; otherwise the values already in the config's style are kept.
        val styleWithProExtras = if (playerConfig.isPro) {
            style.copy(
                subBorderSize = subtitleStyleState.value.value.toInt(),
                subShadowOffset = danmuState.value.value.toInt(),
                subScale = subScale.value.value.toDouble(),
                subAssOverride = assOverrideState.value.value,
                subBold = subBold.value.value,
                secondarySubPos = proxyState.value.value.toInt(),
                secondarySubAssOverride = secondarySubAssOverride.value.value,
            )
        } else {
            style
        }
        // The local config is updated before the same style is sent through PlayerConfigBridge, in
        // an update that carries only the subtitle style.
        playerConfig = playerConfig.copy(subtitleStyle = styleWithProExtras)
        PlayerConfigBridge.sendPlayerConfig(UpdatePlayerConfig(subtitleStyle = styleWithProExtras))
    }

    fun reset() {
        // The counter is bumped first, then the preload job is cancelled and dropped, so a
        // preparation cannot outlive the reset through pendingPlayback.
        stateGeneration++
        preloadJob?.cancel()
        preloadJob = null
        pendingPlayback = null
        trackSelectionState.active = false
        trackSelectionState.text = ""
        setBuffering(false)
        val tracker = engine.tracker
        // The tracker's thread check runs before its reset.
        tracker.checkThread()
        tracker.reset()
    }

    suspend fun prepareItemPlayback(
        session: EmbyPlaybackSession,
        data: EmbyPlaybackData,
        startTicks: Int?,
        uid: String,
    ): PreloadPreparation? {
        // Cancellation is checked here and again after item resolution, so a cancelled preload
        // stops before publishing anything.
        coroutineContext.ensureActive()
        // Cleared up front so switchItem cannot reuse a stale preparation while this one resolves;
        // it stays null when scanCurrentOrder returns null.
        pendingPlayback = null
        val item = scanCurrentOrder(
            session = session,
            introSkipper = introSkipper,
            prefs = playerConfig,
            data = data,
            startTicks = startTicks,
            mediaSourceId = uid,
            audioIndex = audioIndex,
            selectedSubtitleIndex = subtitleIndex,
        ) ?: return null
        val resolvedUrl = item.source.sourceInfo.value.url
        val mediaSourceInfo = item.source.sourceInfo.value
        // The transport type depends on the URL, whether the source is a TV channel and whether it
        // is transcoding.
        val transportType = MediaTransportType.classify(
            mediaSourceInfo.url,
            item.source.isTvChannel,
            mediaSourceInfo.isTranscoding
        )
        coroutineContext.ensureActive()
        // Only a started, not yet released cache hands out its directory
        var cacheDirectory: File? = null
        val streamCache = engine.diskCache
        if (streamCache != null) {
            // The directory, enabled flag and closed flag are read under the cache's lock, so all
            // three come from one consistent state.
            synchronized(streamCache) {
                val directory = streamCache.file
                if (streamCache.cacheEnabled && !streamCache.closed) {
                    cacheDirectory = directory
                }
            }
        }
        // The stream source is built from the resolved URL, the transport type and the cache
        // directory, which stays null when there is no usable cache.
        val streamSource = r1_2.d(resolvedUrl, transportType, cacheDirectory)
        val pending = PreloadPreparation(item.item, item.playbackInfo, item.source, item.startPositionSeconds, streamSource)
        pendingPlayback = pending
        return pending
    }

    override fun addSubtitle(file: File, selected: Boolean) {
        super.addSubtitle(file, selected)
        if (!selected) {
            // Only a file added without selection is remembered.
            currentFilePath = file.absolutePath
        }
    }

    override fun addFiles(selectedIndex: Int, files: List<*>) {
        // Every file is added, and only the one at selectedIndex is selected; currentFilePath ends
        // as the last unselected file. Example: three files with selectedIndex 0 leave it at the
        // third file's path, and selectedIndex -1 selects none.
        for ((index, file) in (files as List<File>).withIndex()) {
            super.addSubtitle(file, index == selectedIndex)
            if (index != selectedIndex) {
                currentFilePath = file.absolutePath
            }
        }
    }

    /**
     * Restoration is requested only when the mpv library is not loaded.
     */
    override fun shouldRestore(): Boolean = MpvLibAccess.lib == null

    override fun getPlayer(): PlayerBase = engine

    override fun startObserving() {
        super.startObserving()
        // Guards against launching a second preload watcher on repeated calls.
        if (nextItemJob != null) return
        nextItemJob = scope.launch(block = androidx.lifecycle.i0_2(this, this::preloadNextItemIfNeeded, null))
    }

    override fun setAnime4K(anime4K: Anime4K) {
        anime4kStates.value = anime4K
    }

    override fun onBufferingChanged(isBuffering: Boolean) {
        bufferingFlag.value = isBuffering
    }

    override fun onReady() {
        hwdecCurrentStates.value = MpvLibAccess.lib
            ?.takeUnless { MpvLibAccess.disabled }
            ?.getPropertyString("hwdec-current")
    }

    /**
     * Each target comes from TrackUtils.findTrack over the non-off tracks. It uses the desired
     * index and language, with the config's language as a fallback, and drops to the list's off
     * entry or MpvTrack.off when nothing matches.
     */
    override fun onPrepared() {
        val desiredAudioIndex = audioIndex
        val desiredSubtitleIndex = subtitleIndex
        val desiredAudioLanguage = audioLang
        val desiredSubtitleLanguage = subtitleLang
        val desiredSecondaryIndex = secondarySubtitleIndex
        val desiredSecondaryLanguage = secondarySubtitleLang
        val currentAudioTracks = audioTrackState.value
        val currentSubtitleTracks = selectedTrackState.value
        val audioCandidates = currentAudioTracks
            .filterNot(BaseTrack::isOff)
            .map { it as MpvTrack }
        val subtitleCandidates = currentSubtitleTracks
            .filterNot(BaseTrack::isOff)
            .map { it as MpvTrack }
        val targetAudioTrack = TrackUtils.findTrack(
            tracks = audioCandidates,
            desiredIndex = desiredAudioIndex,
            desiredLang = desiredAudioLanguage,
            fallbackId = playerConfig.audioLanguage
        )
            ?: currentAudioTracks.firstOrNull { it.isOff }
            ?: MpvTrack.off
        val targetPrimarySubtitleTrack = TrackUtils.findTrack(
            tracks = subtitleCandidates,
            desiredIndex = desiredSubtitleIndex,
            desiredLang = desiredSubtitleLanguage,
            fallbackId = playerConfig.subtitleLanguage
        )
            ?: currentSubtitleTracks.firstOrNull { it.isOff }
            ?: MpvTrack.off
        val targetSecondarySubtitleTrack = if (playerConfig.isPro) {
            val selected = TrackUtils.findTrack(
                tracks = subtitleCandidates,
                desiredIndex = desiredSecondaryIndex,
                desiredLang = desiredSecondaryLanguage,
                fallbackId = playerConfig.secondarySubtitleLanguage
            )
                ?: currentSubtitleTracks.firstOrNull { it.isOff }
                ?: MpvTrack.off
            // The secondary subtitle may not duplicate the primary: if both resolve to the same
            // track, the secondary is off.
            if (selected == targetPrimarySubtitleTrack) MpvTrack.off else selected
        } else {
            MpvTrack.off
        }
        val isPlaying = playableMedia.isSourceReady
        val keepPrimarySubtitleOn =
            targetPrimarySubtitleTrack is MpvTrack && targetPrimarySubtitleTrack.id == -3
        val keepSecondarySubtitleOn =
            targetSecondarySubtitleTrack is MpvTrack && targetSecondarySubtitleTrack.id == -3

        // Before the source is ready the selections apply at once, except that id -3 tracks are
        // applied as off here and left for the coroutine below.
        if (!isPlaying) {
            selectTrack(targetAudioTrack)
            onTrackSelected(if (keepPrimarySubtitleOn) MpvTrack.off else targetPrimarySubtitleTrack)
            removeTrack(if (keepSecondarySubtitleOn) MpvTrack.off else targetSecondarySubtitleTrack)
        }

        // Nothing further is needed when the source is not ready and neither subtitle target has
        // id -3.
        if (!isPlaying && !keepPrimarySubtitleOn && !keepSecondarySubtitleOn) {
            return
        }

        scope.launch(
            Dispatchers.Main,
            block = TrackApplyCoroutine(
                isPlaying,
                this,
                targetAudioTrack,
                keepPrimarySubtitleOn,
                targetPrimarySubtitleTrack,
                keepSecondarySubtitleOn,
                targetSecondarySubtitleTrack,
                null
            ) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
        )
    }

    override fun onFailure(e: Exception) {
        // The first two failures retry by seeking to the current position, or to null when that
        // equals the duration; the second retry passes snapAtEnd true. Example: retryCount 0 gives
        // retry 1 without snap, 1 gives retry 2 with snap, and 2 shows "load fail" and polls the
        // position.
        val maxRetry = retryCount + 1
        if (maxRetry <= 2) {
            retryCount = maxRetry
            val snapAtEnd = retryCount == 2
            val duration = durationSeconds.value.toInt()
            val current = positionSeconds.value.toInt()
            seekTo(if (current != duration) current else null, snapAtEnd)
        } else {
            showMessage("load fail")
            pollPosition()
        }
    }

    override fun onError(code: Int, message: String) {
        // Only error code 20 for an external file under the app's subtitle directory shows a
        // message; every other error is ignored here.
        if (code == 20 &&
            message.startsWith("Can not open external file " + TrackUtils.externalSubtitleDir(app), false)
        ) {
            showFormattedMessage(R.string.loadSubtitleFailure)
        }
    }

    override fun onTracksChanged(
        audioTrackList: ArrayList<*>,
        subtitleTrackList: ArrayList<*>
    ) {
        @Suppress("UNCHECKED_CAST") val audioTracks = audioTrackList as ArrayList<MpvTrack>
        @Suppress("UNCHECKED_CAST") val subtitleTracks = subtitleTrackList as ArrayList<MpvTrack>
        // Stream lists come from the current source only when it is an EmbyPlayableSource, and are
        // empty otherwise.
        val audioSource = (playableMedia.sourceState.value as? EmbyPlayableSource)?.audioStreams ?: emptyList<Any?>()
        val subtitleSource = (playableMedia.sourceState.value as? EmbyPlayableSource)?.subtitleStreams ?: emptyList<Any?>()
        // A ready source merges with the stored audio and subtitle indices; otherwise the default
        // merge runs, with the subtitle call passing true.
        if (playableMedia.isSourceReady) {
            TrackMerger.mergeWithIndex("audio", audioTracks, audioSource, audioIndex)
            TrackMerger.mergeWithIndex("sub", subtitleTracks, subtitleSource, subtitleIndex)
        } else {
            val context = app
            TrackMerger.mergeWithDefaults(context, "audio", audioTracks, audioSource, false)
            TrackMerger.mergeWithDefaults(context, "sub", subtitleTracks, subtitleSource, true)
        }

        audioTracks.sortWith(compareBy(MediaLambdas(27), MediaLambdas(28)))
        subtitleTracks.sortWith(compareBy(MediaLambdas(29), SwitchCallback(0), SwitchCallback(1)))

        // The off entry is selected only when no real track is, and its secondary flag for
        // subtitles is set the same way. An empty list therefore yields a selected off entry.
        audioTracks.add(0, MpvTrack.off.copy(type = "audio", selected = audioTracks.none { it.selected }))
        subtitleTracks.add(
            0,
            MpvTrack.off.copy(
                type = "sub",
                selected = subtitleTracks.none { it.selected },
                secondarySelected = subtitleTracks.none { it.secondarySelected }
            )
        )

        // Published only after sorting and the off entry are in place.
        audioTrackSource.value = audioTracks
        selectedTrackSource.value = subtitleTracks

        scope.launch(Dispatchers.Main, block = androidx.lifecycle.r(this, subtitleTracks, null, 7) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }
}

/** compareBy over the merged sort-key lambdas (MediaLambdas, SwitchCallback), whose keys are compared as Comparable values. */
@Suppress("UNCHECKED_CAST")
private fun <T> compareBy(vararg selectors: (Any?) -> Any?): Comparator<T> =
    kotlin.comparisons.compareBy(*selectors.map { selector -> { value: T -> selector(value) as Comparable<*>? } }.toTypedArray())
