package app.player

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.media.AudioManagerCompat
import repository.MediaRepository as PlayableMedia
import app.net.HeaderInterceptor
import app.net.ServiceHolder
import app.net.TrustAllHostnameVerifier
import app.net.TrustAllManager
import playback.EmbyPlaybackSession
import playback.LocalPlaybackSource
import playback.MediaItemInfo
import playback.PlayableItem
import app.services.AudioFocusManager
import app.playback2.DanmuAnimeDetailsViewModel as DanmuManager
import app.playback2.IntroSkipper
import app.playback2.MediaSessionManager
import app.playback2.PlaybackStatus
import app.services.PlaybackStatusStore
import app.playback2.LicenseVerifier
import app.playback2.SubtitleManager
import app.playback2.TamperChecker
import app.playback2.PlayerConfigBridge.moshi
import app.skip.SkipAttempt
import app.utils.findRememberedTracks
import app.utils.findTrackRef
import app.utils.playlistCachePath
import player.PlayerViewModel
import coil.Coil
import io.flutter.plugin.common.MethodChannel
import coil.ComponentRegistry
import coil.ImageLoader
import com.ixvivan.player.MediaSessionService
import com.ixvivan.player.models.Anime4K
import com.ixvivan.player.models.BaseTrack
import com.ixvivan.player.models.EmbyPlaybackData
import com.ixvivan.player.models.IntroSkipMode
import com.ixvivan.player.models.LocalPlaybackData
import com.ixvivan.player.models.Media
import com.ixvivan.player.models.OffDanmuTrack
import com.ixvivan.player.models.PlaybackData
import com.ixvivan.player.models.PlayerConfig
import com.ixvivan.player.models.PlayerDataBinder
import com.ixvivan.player.models.SkipIntroState
import com.ixvivan.player.models.VideoAspect
import java.io.File
import java.net.ProxySelector
import java.security.SecureRandom
import java.util.Date
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient

abstract class BasePlayer(val app: Application) {
    val tag: String = BasePlayer::class.java.simpleName
    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    val loadingState: MutableState<Boolean> = mutableStateOf(false)
    val jobs = ArrayList<Job>()
    val eventFlow = MutableSharedFlow<Any>()
    /** The screen's events (finish, resume, engine switch, window settings, toasts) that PlayerEventCollector handles. */
    val eventChannel = MutableSharedFlow<PlaybackMarker>()
    val playableItemState by lazy { MutableStateFlow(playableMedia.currentItemState.value) }
    val sourceState by lazy { MutableStateFlow(playableMedia.sourceState.value) }
    val sourcesState by lazy { MutableStateFlow(playableMedia.playbackState.value as List<PlayableItem>) }
    val seekPositions by lazy { MutableStateFlow(playableMedia.getPlayStateFlow().value as List<*>) }
    val seekPosition by lazy { MutableStateFlow(playableMedia.positionState.value) }
    val segmentsState by lazy { MutableStateFlow(playableMedia.playlistFlow.value) }
    @JvmField
    val positionSeconds: MutableStateFlow<Int> = MutableStateFlow(0)
    @JvmField
    val durationSeconds: MutableStateFlow<Int> = MutableStateFlow(0)
    val progressSeconds: MutableStateFlow<Int> = MutableStateFlow(0)
    @JvmField
    val playingState: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val bufferedPositionState: MutableStateFlow<Long> = MutableStateFlow(0L)
    val maxVolumeState: MutableStateFlow<Int> = MutableStateFlow(100)
    @JvmField
    val paused: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val speedState by lazy { MutableStateFlow(1.0) }
    val audioTrackSource = MutableStateFlow<List<BaseTrack>>(emptyList())
    @JvmField
    val audioTrackState = audioTrackSource.asStateFlow()
    val selectedTrackSource = MutableStateFlow<List<BaseTrack>>(emptyList())
    @JvmField
    val selectedTrackState = selectedTrackSource.asStateFlow()
    @JvmField val cacheState = lazy { MutableStateFlow(Duration.ZERO) }
    val cacheStateFlow = cacheState.value.asStateFlow()
    @JvmField val statsState = lazy { MutableStateFlow(Duration.ZERO) }
    /** States the engine session (PlayerBase) writes through its setters. */
    @JvmField val volumeState = MutableStateFlow(0)
    @JvmField val keepScreenOnState = MutableStateFlow(false)
    @JvmField val assOverrideState = lazy { MutableStateFlow("") }
    @JvmField val subtitleFontState = lazy { MutableStateFlow("") }
    @JvmField val videoSizeState = MutableStateFlow<IntArray?>(null)
    /** Bytes per second the Exo session's bandwidth meter measures (ProgressPoller). */
    @JvmField val downloadSpeed = MutableStateFlow(0L)
    /** mpv's cache-buffering-state (percent) and cache-speed (bytes per second), which MpvPropertyCoroutine writes. */
    @JvmField val cacheBufferingState = MutableStateFlow(0)
    @JvmField val cacheSpeedState = MutableStateFlow(0L)
    /** mpv's sub-font-size, sub-pos, secondary-sub-pos, sub-outline-size and sub-shadow-offset, which MpvPropertyCoroutine writes. */
    @JvmField val skipIntroState = lazy { MutableStateFlow(0) }
    @JvmField val outroState = lazy { MutableStateFlow(0) }
    @JvmField val proxyState = lazy { MutableStateFlow(0) }
    @JvmField val subtitleStyleState = lazy { MutableStateFlow(0) }
    @JvmField val danmuState = lazy { MutableStateFlow(0) }
    /** mpv's sub-bold, sub-scale and secondary-sub-ass-override (MpvBoolPropertyUpdate, MpvDoublePropertyUpdate, MpvCoroutine write them). */
    @JvmField val subBold = lazy { MutableStateFlow(false) }
    @JvmField val subScale = lazy { MutableStateFlow(1.0) }
    @JvmField val secondarySubAssOverride = lazy { MutableStateFlow("") }
    /** The font names the subtitle panel's font menu offers. */
    @JvmField val subtitleFonts = lazy { MutableStateFlow<List<String>>(emptyList()) }
    /** The subtitle track list dialog of the subtitle panel (SubtitleUiKt.ResultsList): 0 while it is closed. */
    @JvmField val trackPickerMode = MutableStateFlow(0)
    private val playbackDataState by lazy { MutableStateFlow(Any()) }
    private val playerConfigState by lazy { MutableStateFlow(Any()) }
    private val trackListState by lazy { MutableStateFlow(Any()) }
    private val chapterState by lazy { MutableStateFlow(Any()) }
    private val speedSelection by lazy { MutableStateFlow(Any()) }
    @JvmField
    val aspectState = MutableStateFlow(VideoAspect.Fit)
    /** The Exo session's subtitle bold, size and bottom position, which its setters write, and the video zoom both engines report (Exo's setZoom, mpv's video-zoom). */
    @JvmField val subtitleBoldFlow = lazy { MutableStateFlow(false) }
    @JvmField val subtitleSizeFlow = lazy { MutableStateFlow(0) }
    @JvmField val subtitlePositionFlow = lazy { MutableStateFlow(0) }
    @JvmField val videoZoomFlow = MutableStateFlow(1f)
    val playbackRateState = MutableStateFlow(1f)
    val pendingState = MutableStateFlow<Any?>(null)
    val readyState = keepScreenOnState
    /** The sleep timer: (its choice, milliseconds left), null while off; PreloadNextItem counts it down and closes the player at 0. */
    val countdownState = MutableStateFlow<Pair<Any?, Long>?>(null)
    @JvmField val sessionManager = lazy {
        MediaSessionManager(app, scope, ConfigProvider { playerConfig }, ConfigProvider { playerConfig.danmuConfig }, ConfigProvider { playableMedia },
            playableItemState, durationSeconds, speedState, paused, readyState, segmentsState, positionSeconds, eventFlow,
            { getPlayer().pause() }, { getPlayer().startPlayback() }, { scope.launch(block = PlaybackCoroutine(this, 7)) },
            { scope.launch(block = PlaybackCoroutine(this, 6)) }, PlayerCallbacks { seekTo(it, false) })
    }
    private val mediaSessionManager by sessionManager
    @JvmField val audioFocus = lazy { AudioFocusManager(app).apply { noisyListener = AudioFocusManager.NoisyListener { getPlayer().pause() } } }
    private val audioFocusManager by audioFocus
    val storage by lazy { PlaybackStatusStore(app, ConfigProvider { playerConfig }, danmuManager) }
    val sessionState = MutableStateFlow<Any?>(null)
    val danmuManager by lazy { DanmuManager(app, scope, playerConfig, playbackData, playableItemState.value.name ?: "", null, null) }
    val introSkipper by lazy { IntroSkipper(app, scope, ConfigProvider { playerConfig }, playableItemState, positionSeconds, durationSeconds, null,
        ConfigProvider { playableMedia.hasNextItem() }, PlayerCallbacks { seekTo(it, false) }, ConfigProvider { playableMedia }) }
    val subtitleManager by lazy {
        SubtitleManager(app, scope, { playerConfig }, { playableItemState.value }, { sourceState.value },
            { resId, args -> showFormattedMessage(resId, *args) }, { files, index -> addFiles(index, files) },
            { resId, args -> showFormattedMessage(resId, *args) })
    }
    val messageEvents = MutableSharedFlow<Any>()
    val messages = messageEvents.asSharedFlow()
    val errorEvents = MutableSharedFlow<Any>()
    val errors = errorEvents.asSharedFlow()

    @JvmField
    var audioIndex: Int? = null
    @JvmField
    var subtitleIndex: Int? = null
    @JvmField
    var secondarySubtitleIndex: Int? = null
    var audioLang: String? = null
    var subtitleLang: String? = null
    var secondarySubtitleLang: String? = null
    @JvmField
    var retryCount = 0
    @JvmField
    var initialized: Boolean = false
    /** True while a player screen shows this player (BasePlayerActivity sets it). */
    @JvmField var active: Boolean = false
    var mediaStartTime: Date? = null
    lateinit var playerConfig: PlayerConfig
    lateinit var playbackData: PlaybackData
    @JvmField
    var proof: String? = null
    var started: Boolean = false
    var stopped: Boolean = false
    lateinit var playableMedia: PlayableMedia
    var seekJob: Job? = null
    var playJob: Job? = null
    @JvmField
    var media: Media? = null

    open fun play(
        playableItem: MediaItemInfo,
        startPosition: Int? = null,
        restart: Boolean = false,
        sourceId: String? = null,
        sourceIndex: Int? = null,
        sourceName: String? = null,
        payload: Any? = null
    ) {
        Log.d(tag, "play:$playableItem")
        cancelSeekJob()
        playJob?.cancel()
        playJob = null
        playJob = scope.launch {
            MediaLoadCoroutine(
                    this@BasePlayer,
                    playableItem,
                    startPosition,
                    sourceId,
                    sourceIndex,
                    sourceName,
                    payload,
                    restart
                ).invoke()
        }
    }

    /**
     * Restarts playback with the given tracks when the playable media needs a restart
     * to switch tracks. Returns false when nothing had to be restarted.
     */
    fun tryApplyTracks(audioTrack: BaseTrack? = null, subtitleTrack: BaseTrack? = null): Boolean {
        if (!playableMedia.isSourceReady ||
            audioTrack != null && audioTrack.selected ||
            subtitleTrack != null && subtitleTrack.selected
        ) {
            return false
        }
        val remembered = findRememberedTracks(audioTrackState.value, selectedTrackState.value)
        val audioRef = if (audioTrack != null) findTrackRef(audioTrack, audioTrackState.value) else null
        val subtitleRef =
            if (subtitleTrack != null) findTrackRef(subtitleTrack, selectedTrackState.value) else null
        playableMedia.clearPlayedItemId()
        val newAudioIndex = if (audioRef != null) audioRef.index else remembered?.audioIndex ?: audioIndex
        val newAudioLang = if (audioRef != null) audioRef.language else remembered?.audioLang ?: audioLang
        val newSubtitleIndex =
            if (subtitleRef != null) subtitleRef.index else remembered?.subtitleIndex ?: subtitleIndex
        val newSubtitleLang =
            if (subtitleRef != null) subtitleRef.language else remembered?.subtitleLang ?: subtitleLang
        applyTrackIndices(
            newAudioIndex,
            newAudioLang,
            newSubtitleIndex,
            newSubtitleLang,
            remembered?.secondarySubtitleIndex ?: secondarySubtitleIndex,
            remembered?.secondarySubtitleLang ?: secondarySubtitleLang
        )
        return true
    }

    fun setMedia(media: Media) {
        this.media = media
        readyState.update { true }
        audioIndex = media.audioIndex
        audioLang = media.audioLang
        subtitleIndex = media.subtitleIndex
        subtitleLang = media.subtitleLang
        secondarySubtitleIndex = media.secondarySubtitleIndex
        secondarySubtitleLang = media.secondarySubtitleLang
        mediaStartTime = Date()
        getPlayer().loadMedia(media)
        danmuManager.startDanmuLoad(
            media.url,
            playableMedia.currentItemState.value,
            playableMedia.sourceState.value
        )
    }

    fun applyTrackIndices(
        newAudioIndex: Int?,
        newAudioLang: String?,
        newSubtitleIndex: Int?,
        newSubtitleLang: String?,
        newSecondarySubtitleIndex: Int?,
        newSecondarySubtitleLang: String?
    ) {
        val playableItem = playableItemState.value
        val position = positionSeconds.value
        val sourceId = sourceState.value?.id
        val sourceName = sourceState.value?.name
        stopPlayback()
        audioIndex = newAudioIndex
        audioLang = newAudioLang
        subtitleIndex = newSubtitleIndex
        subtitleLang = newSubtitleLang
        secondarySubtitleIndex = newSecondarySubtitleIndex
        secondarySubtitleLang = newSecondarySubtitleLang
        play(
            playableItem,
            position,
            sourceId = sourceId,
            sourceName = sourceName
        )
    }

    open fun release() {
        cancelSeekJob()
        playJob?.cancel()
        playJob = null

        val sessionManager = mediaSessionManager
        val context = sessionManager.application
        runCatching {
            sessionManager.mediaSession?.release()
            sessionManager.mediaSession = null
            context.stopService(Intent(context, MediaSessionService::class.java))
        }

        val focusManager = audioFocusManager
        val focusRequest = focusManager.focusRequest
        if (focusRequest != null) {
            AudioManagerCompat.abandonAudioFocusRequest(focusManager.audioManager, focusRequest)
            focusManager.focusRequest = null
        }
        val receiver = focusManager.noisyReceiver
        if (receiver != null) {
            focusManager.context.unregisterReceiver(receiver)
            focusManager.noisyReceiver = null
        }

        playableMedia.release()

        val player = getPlayer()
        try {
            player.release()
            player.scope.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val danmu = danmuManager
        runCatching {
            File(danmu.getDanmuCacheDir()).takeIf { it.exists() }?.deleteRecursively()
            val clock = danmu.playbackState
            clock.basePosition = 0L
            clock.anchorTime = SystemClock.elapsedRealtime()
            clock.rate = 1.0
            clock.offset = Duration.ZERO
        }

        File(playlistCachePath(app)).takeIf { it.exists() }?.deleteRecursively()

        scope.cancel()
        setBuffering(false)
    }

    /** Closes the player: the screen finishes, and playback stops and is released (PlaybackCoroutine mode 5). */
    fun pollPosition() {
        scope.launch(block = PlaybackCoroutine(this, 5))
    }

    /** Plays the playlist's next item (PlaybackCoroutine mode 7). */
    fun playNext() {
        scope.launch(block = PlaybackCoroutine(this, 7))
    }

    fun refresh() {
        scope.launch { playableMedia.sendItemUpdate() }
    }

    fun seekTo(position: Int?, accumulate: Boolean) {
        val media = media ?: return
        val safePosition = position ?: media.position
        val playableItem = playableItemState.value
        val sourceId = sourceState.value?.id
        val sourceName = sourceState.value?.name
        val playable = playableMedia
        cancelSeekJob()
        seekJob = scope.launch {
            restartMedia(this@BasePlayer, playable, playableItem, safePosition, sourceId, sourceName, media, accumulate)
        }
    }

    fun setVolume(vol: Int) {
        scope.launch { onStateChanged(vol) }
    }

    fun selectTrack(track: BaseTrack) {
        if (tryApplyTracks(track)) return
        getPlayer().selectAudioTrack(track)
    }

    fun setBuffering(buffering: Boolean) {
        loadingState.value = buffering
    }

    open fun removeTrack(track: BaseTrack) {
        getPlayer().selectSecondarySubtitleTrack(track)
    }

    fun showFormattedMessage(resId: Int, vararg formatArgs: Any?) {
        scope.launch { SnapshotEmitter(0, resId, this@BasePlayer, arrayOf(*formatArgs)).run() }
    }

    fun showMessage(message: String) {
        scope.launch { eventChannel.emit(ShowToast(message)) }
    }

    fun sync() {
        scope.launch { playableMedia.sendItemUpdate() }
    }

    open fun stopPlayback() {
        Log.d(tag, "stop")

        cancelSeekJob()
        playJob?.cancel()
        playJob = null
        retryCount = 0

        playableMedia.onPlaybackStop(createSnapshot(null))

        val rememberedTracks = findRememberedTracks(audioTrackState.value, selectedTrackState.value)
        if (rememberedTracks != null) {
            val item = playableItemState.value
            val source = sourceState.value
            if (source != null) {
                try {
                    val channel = MediaUtils.lazyDelegate.value as MethodChannel?
                    if (channel != null) {
                        channel.invokeMethod(
                            "saveRememberTrack",
                            mapOf(
                                "serverId" to item.serverId,
                                "itemId" to (item.seasonId ?: item.id),
                                "sourceId" to source.id,
                                "sourceName" to source.name,
                                "audioIndex" to rememberedTracks.audioIndex,
                                "audioLang" to rememberedTracks.audioLang,
                                "subtitleIndex" to rememberedTracks.subtitleIndex,
                                "subtitleLang" to rememberedTracks.subtitleLang,
                                "secondarySubtitleIndex" to rememberedTracks.secondarySubtitleIndex,
                                "secondarySubtitleLang" to rememberedTracks.secondarySubtitleLang
                            )
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        audioIndex = null
        audioLang = null
        subtitleIndex = null
        subtitleLang = null
        secondarySubtitleIndex = null
        secondarySubtitleLang = null

        getPlayer().stop()

        positionSeconds.value = 0
        progressSeconds.value = 0
        durationSeconds.value = 0

        val danmu = danmuManager
        danmu.playJob?.cancel()
        danmu.searchJob?.cancel()
        danmu.getMutableTracks().update { listOf(OffDanmuTrack(selected = true)) }

        val skipper = introSkipper
        skipper.currentSegment = null
        skipper.introRange = null
        skipper.isIntroShown = false
        skipper.isOutroShown = false
        skipper.skipStateState.update { SkipIntroState.Idle }
        skipper.outroRangeState.update { null }

        scope.launch { subtitleManager.clearSelection() }
    }

    open fun switchItem(itemToPlay: MediaItemInfo, payload: Any?) {
        val current = playableItemState.value
        val (sourceIndex, sourceName) =
            if (current.seriesId == itemToPlay.seriesId && current.seasonId == itemToPlay.seasonId) {
                findSourceIndex()
            } else {
                Pair(null, null)
            }
        stopPlayback()
        play(
            itemToPlay,
            sourceIndex = sourceIndex,
            sourceName = sourceName,
            payload = payload
        )
    }

    open fun onPositionChanged(position: Long?) {
        if (seekPositions.value.isEmpty() || seekPosition.value == position) return

        val currentTrack = findRememberedTracks(audioTrackState.value, selectedTrackState.value)
        playableMedia.updatePosition(position)
        applyTrackIndices(
            currentTrack?.audioIndex ?: audioIndex,
            currentTrack?.audioLang ?: audioLang,
            currentTrack?.subtitleIndex ?: subtitleIndex,
            currentTrack?.subtitleLang ?: subtitleLang,
            currentTrack?.secondarySubtitleIndex ?: secondarySubtitleIndex,
            currentTrack?.secondarySubtitleLang ?: secondarySubtitleLang
        )
    }

    fun checkOutroSkip(
        t: EmbyPlaybackSession,
        state: SkipAttempt,
        onReset: () -> Unit
    ): Boolean {
        val playing = t.currentItemState.value
        val itemId = playing?.id ?: t.playedItemId
        if (state.triggered && state.itemId != (itemId ?: "")) {
            onReset()
        }

        val config = introSkipper.introRangeFlow.value
        val currentPositionSec = progressSeconds.value
        val durationSec = durationSeconds.value
        val introEndSec: Int? =
            config?.first?.inWholeSeconds?.toInt()
        val outroMode: IntroSkipMode = config?.second ?: IntroSkipMode.off

        val effectiveEndSec: Int =
            if (introEndSec == null || outroMode == IntroSkipMode.off
                || introEndSec <= 0 || introEndSec >= durationSec
            ) {
                durationSec
            } else {
                durationSec - introEndSec // 获取剩余时间
            }

        if (!state.triggered &&
            currentPositionSec > 0 &&
            durationSec > 0 &&
            currentPositionSec + 1 >= effectiveEndSec
        ) {
            state.triggered = true
            state.itemId = itemId ?: ""
            return true
        }
        return false
    }

    fun createPlayable() {
        if (this::playableMedia.isInitialized) {
            playableMedia.release()
        }
        val data = playbackData
        playableMedia = when (data) {
            is EmbyPlaybackData -> EmbyPlaybackSession(app, playerConfig, data, scope)
            is LocalPlaybackData -> LocalPlaybackSource(app, data, scope)
        }
        playableItemState.update { playableMedia.currentItemState.value }
        sourceState.update { playableMedia.sourceState.value }
        sourcesState.update { playableMedia.playbackState.value as List<PlayableItem> }
        seekPositions.update { playableMedia.getPlayStateFlow().value as List<*> }
        seekPosition.update { playableMedia.positionState.value }
        segmentsState.update { playableMedia.playlistFlow.value }
    }

    fun launchJobs() {
        jobs.forEach { it.cancel() }
        jobs.clear()
        // The engine writes these states itself (PlayerBase); the jobs hand them on to the playable
        // media's snapshot and the danmaku clock (PlaybackCoroutine modes 0-3, StateCollector 0-3).
        jobs += scope.launch(block = PlaybackCoroutine(this, null, 0))
        jobs += scope.launch(block = PlaybackCoroutine(this, null, 1))
        jobs += scope.launch(block = PlaybackCoroutine(this, null, 2))
        jobs += scope.launch(block = PlaybackCoroutine(this, null, 3))
    }

    open fun addSubtitle(file: File, selectAfterAdd: Boolean) {
        getPlayer().loadFile(file, selectAfterAdd)
    }

    open fun addFiles(type: Int, files: List<*>) {
        getPlayer().loadFiles(type, files as List<File>)
    }

    fun createSnapshot(playing: Boolean?): PlaybackStatus {
        val id = playableItemState.value.id
        return PlaybackStatus(
            mediaStartTime ?: Date(),
            playing ?: paused.value,
            positionSeconds.value.toDuration(DurationUnit.SECONDS),
            durationSeconds.value.toDuration(DurationUnit.SECONDS),
            speedState.value,
            selectedTrackState.value.indexOfFirst {
                it.selected
            } - 1,
            audioTrackState.value.indexOfFirst {
                it.selected
            } - 1,
            id, null, null
        )
    }

    open fun shouldRestore(): Boolean {
        return true
    }

    fun cancelSeekJob() {
        seekJob?.cancel()
        seekJob = null
    }

    /** Whether mpv's vo is gpu-next (MpvCoroutine kind 6, on the vo property); mpv's starts from the gpuNext setting. */
    open val gpuNextState = MutableStateFlow(false)

    fun setGpuNext(gpuNext: Boolean) {
        gpuNextState.value = gpuNext
    }

    fun findSourceIndex(): Pair<Int?, String?> {
        val sources = sourcesState.value
        val currentSourceId = sourceState.value?.id
        val index = sources.indexOfFirst { it.id == currentSourceId }
        return index to sources.getOrNull(index)?.name
    }

    open fun startObserving() {
        if (started) {
            return
        }
        started = true
        scope.launch(Dispatchers.IO) { storage.load() }
        scope.launch { playableMedia.currentItemState.collect { playableItemState.value = it } }
        scope.launch { playableMedia.sourceState.collect { sourceState.value = it } }
        scope.launch { playableMedia.playbackState.collect { sourcesState.value = it as List<PlayableItem> } }
        scope.launch { playableMedia.positionState.collect { seekPosition.value = it } }
        scope.launch(block = PlaybackCoroutine(this, null, 13))
        // The sleep timer's countdown (countdownState), which closes the player when it runs out.
        scope.launch { PreloadNextItem(this@BasePlayer).run(this) }
    }

    fun restore(savedState: Bundle?, intentExtras: Bundle?): Boolean {
        return try {
            if (!(initialized || shouldRestore())) {
                return false
            }
            val tamperSnapshot = TamperChecker.check(app)
            tamperSnapshot.detectedAt?.let {
                if (tamperSnapshot.detected && System.currentTimeMillis() >= it + 86_400_000L) {
                    return false
                }
            }
            val dataBinder =
                savedState
                    ?.getBinder("playerDataBinder")
                    ?: intentExtras?.getBinder("playerDataBinder")
            val binder = dataBinder as? PlayerDataBinder

            val playerConfigJson = binder?.playerConfig ?: return false
            val config = moshi.adapter(PlayerConfig::class.java).fromJson(playerConfigJson)
                ?: return false
            val playbackDataJson = binder.playbackData
            playbackData = moshi.adapter(PlaybackData::class.java).fromJson(playbackDataJson) ?: return false
            val binderProof = binder.proof
            proof = binderProof
            this.playerConfig = config.copy(
                isPro = LicenseVerifier.verifyToken(app, binderProof)
            )

            createPlayable()
            launchJobs()

            ServiceHolder.initServices(
                app,
                playerConfig,
                playbackData
            )
            val clientBuilder = OkHttpClient.Builder()
            if (playerConfig.ignoreSSLCertificates) {
                val trustAllCerts = arrayOf<TrustManager>(TrustAllManager())
                val sslContext = SSLContext.getInstance("TLS")
                sslContext.init(null, trustAllCerts, SecureRandom())
                val sslSocketFactory = sslContext.getSocketFactory()
                clientBuilder.sslSocketFactory(sslSocketFactory, trustAllCerts[0] as X509TrustManager)
                clientBuilder.hostnameVerifier(TrustAllHostnameVerifier())  // 同时设置主机名验证器
            }

            val defaultProxySelector = ProxySelector.getDefault()
            clientBuilder.proxySelector(defaultProxySelector)

            val userAgentInterceptor = HeaderInterceptor(playbackData.userAgent, 2)
            clientBuilder.addInterceptor(userAgentInterceptor)

            val client = clientBuilder.build()
            val imageLoader = ImageLoader.Builder(app)
                .components(
                    ComponentRegistry.Builder()
                        .add(coil.decode.VideoFrameDecoder.Factory())
                        .add(ea.c_2(1), Uri::class.java)
                        .add(ImageRequestInterceptor())
                        .build()
                )
                .okHttpClient(client)
                .build()
            Coil.setImageLoader(imageLoader)

            startObserving()

            val player = getPlayer()
            val options = buildPlayerOptions(playerConfig, playbackData, this is PlayerViewModel)
            if (!player.ready) {
                player.ready = true
                player.sessionOptions = options
                player.initialize(app)
            }
            initialized = true
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    open fun setAnime4K(anime4K: Anime4K) {
    }

    open fun onBufferingChanged(isBuffering: Boolean) {
    }

    open fun onReady() {
    }

    open fun onError(code: Int, message: String) {
    }

    open fun onPlaylistChanged(items: ArrayList<*>) {
    }

    abstract fun onPlaybackStateChanged(state: Int)

    /** Applies the volume boost in percent (100 = none) above the system maximum. */
    abstract fun onStateChanged(percent: Int)

    abstract fun onTrackSelected(track: BaseTrack)

    abstract fun onCompleted()

    abstract fun getPlayer(): PlayerBase

    abstract fun onPrepared()

    abstract fun onFailure(error: Exception)

    abstract fun onTracksChanged(audioTracks: ArrayList<*>, subtitleTracks: ArrayList<*>)
}
