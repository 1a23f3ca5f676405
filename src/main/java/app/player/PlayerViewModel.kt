package app.player

import android.app.Application
import android.content.Context
import android.media.AudioManager
import android.provider.Settings
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.player4.PlayerViewModel as LocalPlayer
import app.playback2.PlayerConfigBridge
import playback.MediaItemInfo
import player.PlayerViewModel as RemotePlayer
import com.ixvivan.player.models.EmbyPlaybackData
import com.ixvivan.player.models.LocalPlaybackData
import com.ixvivan.player.models.OnlineSubtitleProvider
import com.ixvivan.player.models.Panels
import com.ixvivan.player.models.PlaybackData
import com.ixvivan.player.models.PlayerConfig
import com.ixvivan.player.models.UpdatePlayerConfig
import com.ixvivan.player.models.VideoAspect
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.microseconds
import kotlin.time.DurationUnit

abstract class PlayerViewModel(
  application: Application,
) : ViewModel() {
  var initialized = true
  @JvmField
  val panel = MutableStateFlow(Panels.None)
  @JvmField
  val controlsVisible = MutableStateFlow(false)
  @JvmField val loading = MutableStateFlow(false)
  @JvmField val buffering = MutableStateFlow(false)
  /** The volume and brightness indicators of a drag gesture (GestureDragHandler sets one, PanelWatcher 2 clears both). */
  @JvmField val locked = MutableStateFlow(false)
  /** The screen lock: the controls stay hidden and the gestures idle (PlayerActionRef kind 2 flips it). */
  @JvmField val controlsLocked = MutableStateFlow(false)
  @JvmField val fullscreen = MutableStateFlow(false)
  @JvmField val muted = MutableStateFlow(false)
  val pendingSeek = MutableStateFlow(0)
  @JvmField val subtitlesEnabled = MutableStateFlow(false)
  @JvmField val settingsVisible = MutableStateFlow(false)
  @JvmField val speedChanged = MutableStateFlow(false)
  /** The long-press speed-up is on (PlayerAction kind 2 sets it, FlagWaiter clears it and restores the speed). */
  @JvmField val speedUpActive = MutableStateFlow(false)
  /** The speed list is shown: the top bar's speed control sets it (PlayerActions 19), a speed picked (ProgressUpdater) or a tap beside the list (PlayerActions 21) clears it. */
  @JvmField val castingActive = MutableStateFlow(false)
  val ended = MutableStateFlow(false)
  @JvmField val errorState = MutableStateFlow<Any?>(null)
  val autoRotate = MutableStateFlow(true)
  @JvmField
  val volumeVisible = MutableStateFlow(true)
  /** Overlay and brightness-indicator visibility, hidden when picture-in-picture starts. */
  @JvmField val overlayVisible = MutableStateFlow(false)
  @JvmField val brightnessIndicatorVisible = MutableStateFlow(false)
  /** Screen brightness from the system settings, scaled to 0..1. Falls
   * back to 0 when the setting can't be read. */
  @JvmField
  val brightnessState = MutableStateFlow(
    kotlin.runCatching {
      // The system setting runs 0..255, so a raw value of 128 gives about 0.50.
      Settings.System.getFloat(application.contentResolver, Settings.System.SCREEN_BRIGHTNESS)
        .minus(0f)
        .times(1f)
        .div(255f)
        .plus(0f)
    }.getOrNull() ?: 0f
  )
  @JvmField
  val brightnessFlow = brightnessState.asStateFlow()

  /** Lazy-init audio manager. Read on first use only. */
  @JvmField
  val audioManager = lazy { application.getSystemService(Context.AUDIO_SERVICE) as AudioManager }
  var lastBrightnessLevel = 0
  /**
   * Stream type 3 is AudioManager.STREAM_MUSIC. Reading .value here resolves the lazy audio
   * manager while the view model is being constructed.
   */
  @JvmField
  val maxVolume = audioManager.value
      .getStreamMaxVolume(3)
  /** System volume range, multiplied by 10 when the system maximum
   * is below 100. */
  @JvmField
  val maxVolumeScaled = if (maxVolume < 100) maxVolume * 10 else maxVolume
  /**
   * The current system volume is mapped into the scaled range, so volume 7 of 15 becomes 7 * 150 /
   * 15 = 70.
   */
  @JvmField
  val volumeState = MutableStateFlow(
    audioManager.value
        .getStreamVolume(3) * maxVolumeScaled / maxVolume
  )

  /** Current volume level, scaled to the unified range. */
  @JvmField
  val volumeFlow = volumeState.asStateFlow()
  var lastVolumeLevel = 0
  var seekOffsetSeconds = 0
  /** Error and stall counts of the current playback, reset with the player's retry count (PlaybackFlowCollector). */
  @JvmField var errorCount = 0
  @JvmField var stallCount = 0
  var seekStartSeconds = 0
  /** The subtitle panel (SubtitleUiKt): its settings and track sections expanded, the online search shown. */
  @JvmField val settingsExpanded = MutableStateFlow(false)
  @JvmField val tracksExpanded = MutableStateFlow(false)
  @JvmField val subtitleSearchVisible = MutableStateFlow(false)
  /** The danmaku search dialog (DanmuScreens.settingsHost): opened from the danmaku panel, closed by its close button or an episode chosen (DanmuLoadAction). */
  @JvmField val danmuSearchVisible = MutableStateFlow(false)
  /** The subtitle panel's scroll position and its primary/secondary choice, kept while it is closed. */
  @JvmField var scrollPosition = 0
  @JvmField var primarySubtitleSelected = true
  abstract val player: BasePlayer

  init {
    // Both jobs run in viewModelScope and are cancelled when the view model is cleared.
    viewModelScope.launch { PanelWatcher(0, this@PlayerViewModel).run() }
    viewModelScope.launch { PanelWatcher(1, this@PlayerViewModel).run() }
  }

  val subtitleFlow get() = player.playableMedia.playlistFlow

  /** Upper bound of the volume range; doubled when the player can
   * boost beyond the system maximum. */
  val maxVolumeLevel get() = if (isBoostAllowed()) maxVolumeScaled * 200 / 100 else maxVolumeScaled

  val playerStateFlow get() = player.speedState.value

  /** Current playback metadata snapshot. */
  val playbackData: PlaybackData get() = player.playbackData

  /** The currently loaded playable item. */
  val playbackFlow get() = player.playableItemState

  /** Active player config snapshot. */
  val playerConfig: PlayerConfig get() = player.playerConfig

  val controls get() = player.storage

  /** The danmaku manager of the player (search, details, tracks, settings flows). */
  val danmuManager get() = player.danmuManager

  /** Starts playback of the current item at its saved position. */
  fun startPlayback() {
    player.run {
      Log.d(tag, "initPlay")
      audioIndex = playbackData.audioStreamIndex
      subtitleIndex = playbackData.subtitleStreamIndex
      secondarySubtitleIndex = playbackData.secondarySubtitleStreamIndex
      // Playback data of any other subtype starts nothing.
      when (playbackData) {
        is EmbyPlaybackData -> {
          val item = playbackData as EmbyPlaybackData
          Log.d(
              tag,
              "initPlay:${(playableItemState.value as MediaItemInfo).name}, ${
                (playableMedia.currentItemState.value as MediaItemInfo).name
              }"
          )
          // The saved position is in microseconds and is truncated to whole seconds, so 90_500_000
          // becomes 90. A null position starts at 0.
          play(
              playableItemState.value as MediaItemInfo,
              item.position?.microseconds?.toLong(DurationUnit.SECONDS)?.toInt() ?: 0,
              payload = item.playbackInfo,
              sourceId = item.sourceId
          )
        }

        is LocalPlaybackData -> {
          play(
              playableItemState.value as MediaItemInfo,
              (playbackData as LocalPlaybackData).position?.microseconds?.toLong(DurationUnit.SECONDS)?.toInt() ?: 0
          )
        }
      }
    }
  }

  fun pausePlayback() {
    player.getPlayer().pause()
  }

  /** Sets the playback speed in the player config and broadcasts the change. */
  fun setPlaybackSpeed(speed: Double) {
    player.run {
      // Only the speed is broadcast, while the full config copy stays local.
      playerConfig = playerConfig.copy(lastRate = speed)
      PlayerConfigBridge.sendPlayerConfig(
          UpdatePlayerConfig(speed)
      )
    }
  }

  fun setPlayerSpeed(speed: Double) {
    player.getPlayer().setSpeed(speed)
  }

  /** Resumes playback: the play half of the play/pause toggles (ProgressDismissAction, the PiP play action). */
  fun stopPlayback() {
    player.getPlayer().startPlayback()
  }

  /** Resets the subtitle search unless its progress state is set. */
  fun hideOverlay() {
    val subtitles = player.subtitleManager
    if (subtitles.progressFlow.value != null) {
      return
    }
    subtitles.clearSelection()
  }

  /** Sets the subtitle delay, a Duration's raw value as the Java callers pass it (SubtitleDelayResetAction). */
  fun setSubDelay(delay: Long) {
    player.getPlayer().setSubtitleDelay(delay)
  }

  /** Cancels the online subtitle search's running jobs and clears its file choice (SubtitleUiKt.resetState). */
  fun cancelSubtitleSearch() {
    val subtitles = player.subtitleManager
    subtitles.searchJob?.cancel()
    subtitles.downloadJob?.cancel()
    subtitles.loadMoreJob?.cancel()
    subtitles.clearSelection()
  }

  /** Loads the next page of an Assrt search (the body is DeferredFocusAction kind 8, its reference). */
  fun loadMoreSubtitles() {
    app.focus.DeferredFocusAction(0, this, PlayerViewModel::class.java, "loadMoreSubtitles", "loadMoreSubtitles()V", 0, 8).invoke()
  }

  fun searchSubtitle(keyword: String) {
    val subtitles = player.subtitleManager
    val searchJob = subtitles.searchJob
    // Running search and download jobs are cancelled before the results are cleared and a new
    // search starts.
    searchJob?.cancel()
    val downloadJob = subtitles.downloadJob
    downloadJob?.cancel()
    subtitles.clearSelection()
    subtitles.search(keyword)
  }

  fun searchSubtitles(provider: OnlineSubtitleProvider, keyword: String) {
    val subtitles = player.subtitleManager
    val searchJob = subtitles.searchJob
    searchJob?.cancel()
    val downloadJob = subtitles.downloadJob
    downloadJob?.cancel()
    subtitles.clearSelection()
    // The provider is switched before search() is called.
    subtitles.providerFlow.update { provider }
    subtitles.search(keyword)
  }

  /** Passes the second bound of the intro range, in whole seconds, to
   * the intro skipper's callback. */
  fun notifyPositionChanged() {
    val skipper = player.introSkipper
    val range = skipper.introRange
    if (range != null) {
      // The Duration is truncated to whole seconds before it is narrowed to Int.
      skipper.callbacks.invoke(range.second.toLong(DurationUnit.SECONDS).toInt())
    }
  }

  /** Seeks the player to the given position. */
  fun seekTo(positionMs: Long) {
    player.getPlayer().seekTo((positionMs / 1000).toInt())
  }

  fun adjustDelay(deltaSeconds: Int) {
    val activePlayer = player
    val newPos = activePlayer.positionSeconds.value + deltaSeconds
    activePlayer.seekTo(if (newPos < 0) 0 else newPos, false)
  }

  /** Change the video aspect ratio. */
  fun setAspectRatio(aspect: VideoAspect) {
    player.getPlayer().setVideoAspect(aspect)
  }

  /** Set volume to a specific level. Clamped to `[0, maxVolumeLevel]`;
   * the part above the system range is applied as a boost percentage. */
  fun setVolumeWithBoost(level: Int) {
    // With a range of 150, level 225 sets the system to 150 and the boost to 100 + 75 * 100 / 150
    // = 150 percent. volumeState keeps 225.
    val clamped = level.coerceIn(0, maxVolumeLevel)
    if (isBoostAllowed()) {
      val maxLevel = maxVolumeScaled
      val delta = clamped - maxLevel
      if (clamped > maxLevel) {
        setVolumeLevel(maxLevel)
        // maxOf(1, ...) keeps the divisor from reaching zero.
        player.onStateChanged(100 + delta * 100 / maxOf(1, maxLevel))
        volumeState.update { clamped }
        return
      }
    }
    if (isBoostAllowed()) {
      // At or below the system range, the boost is reset to 100 percent before the level is
      // applied.
      player.onStateChanged(100)
    }
    setVolumeLevel(clamped)
  }

  fun setVolumeLevel(level: Int) {
    try {
      val maxLevel = maxVolumeScaled
      val clamped = level.coerceIn(0, maxLevel)
      // Integer division truncates, so level 75 with a range of 150 and a maximum of 15 gives
      // system volume 7.
      val systemLevel = maxVolume * clamped / maxLevel
      audioManager.value
          .setStreamVolume(3, systemLevel, 0)
      volumeState.update { clamped }
      return
    } catch (e: Throwable) {
      return
    }
  }

  fun isRemotePlayer(): Boolean = player is RemotePlayer

  /** Whether the volume may go beyond the system maximum. */
  fun isBoostAllowed(): Boolean = isRemotePlayer() || player is LocalPlayer
}
