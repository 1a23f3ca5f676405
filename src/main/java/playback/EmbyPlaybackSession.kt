/*
 * Connects one Emby or Jellyfin playback session to the player: it picks the item and media source
 * to play, reports playback events to the server, and answers playlist navigation and
 * seek-thumbnail queries. prepareItem stores the chosen item in the item state, then gets a
 * PlaybackInfo in one of three ways: from a preload, by reusing the one already held, or through
 * createSource's server request. It wraps the result in FilteredFlow. The player callbacks stamp
 * each PlaybackStatus with the current play session and source ids through copyWithSessionIds.
 * They then hand bodies to the shared reporter, whose playStatus keeps pause, progress and stop
 * events in order. Next and previous lookups try the loaded playlist items first and fall back to
 * the plain id list, which needs a server fetch.
 */
package playback

import android.content.Context

import androidx.lifecycle.i0_2

import app.net.ApiRequests
import app.player.ImageUrls
import app.player.MediaUtils
import app.playback2.PlaybackReporter
import app.playback2.PlaybackStatus
import app.playback2.PreloadPreparation
import app.playback2.RememberTrackRepository
import app.playback2.TraktWatchTracker
import app.playback2.TrickplayCropTransformation

import coil.request.ImageRequest
import coil.size.Size

import com.ixvivan.player.models.EmbyPlaybackData
import com.ixvivan.player.models.EventName
import com.ixvivan.player.models.ExternalSubtitleTrack
import com.ixvivan.player.models.Item
import com.ixvivan.player.models.Media
import com.ixvivan.player.models.MediaSource
import com.ixvivan.player.models.MediaTransportType
import com.ixvivan.player.models.PlayStatus
import com.ixvivan.player.models.PlaybackBody
import com.ixvivan.player.models.PlaybackData
import com.ixvivan.player.models.PlaybackInfo
import com.ixvivan.player.models.PlayerConfig
import com.ixvivan.player.models.PreferredVersionTag
import com.ixvivan.player.models.PreviewThumbnailData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import io.flutter.plugin.common.MethodChannel
import app.playback2.PlaybackReporter2 as PlaybackProgressReporter

import kotlin.math.abs
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import media.MediaSourceUtils
import repository.MediaRepository

/**
 * The state properties below are initialised in declaration order before the init block runs.
 * Three of them, playbackStateFlow, playStatusFlow and the init launch, start collecting in
 * coroutineScope as soon as the object is constructed.
 */
class EmbyPlaybackSession(
    val context: Context,
    val playerConfig: PlayerConfig,
    val embyData: EmbyPlaybackData,
    val coroutineScope: CoroutineScope,
) : MediaRepository(3) {
    companion object {
        // Bits in mask mark the arguments that take their default value.
        @JvmStatic
        fun createSource(
            session: EmbyPlaybackSession,
            item: EmbyPlayableItem,
            playbackInfo: PlaybackInfo?,
            mediaSourceId: String?,
            sourceIndex: Int?,
            sourceName: String?,
            audioIndex: Int?,
            subtitleIndex: Int?,
            startTicks: Long?,
            preload: Boolean,
            mask: Int
        ): Flow<Any?> {
            // Worked example: prepareItem passes mask 768 (0x300 = 0x100 + 0x200). That clears
            // selectTracks and forces isPreload to false, while playbackInfo, mediaSourceId and
            // startTicks keep their passed values because bits 2, 4 and 0x80 are unset.
            val info = if ((mask and 2) != 0) null else playbackInfo
            val sourceId = if ((mask and 4) != 0) null else mediaSourceId
            val ticks = if ((mask and 0x80) != 0) null else startTicks
            val selectTracks = (mask and 0x100) == 0
            val isPreload = if ((mask and 0x200) != 0) false else preload
            val positionState = session.positionState
            val data = session.embyData
            val embyItem = item.item
            // Even when track selection is switched off by the mask, a known position (set through
            // updatePosition) turns it back on, so the requested source and track indexes are
            // still sent.
            val useTracks = selectTracks || positionState.value != null

            // A supplied PlaybackInfo skips the ApiRequests.playbackInfo call entirely, so none of
            // the track-index translation below runs.
            val sourceFlow: Flow<Any?> = if (info != null) {
                FileIdQueryFlow(info, 1)
            } else {
                // audioIndex is a position within the source's audio stream list and is translated
                // to that stream's own index field. For example, audio streams whose index fields
                // are 1 and 2 with audioIndex 1 send 2. -1 passes through unchanged. An
                // out-of-range position or any exception gives null.
                val audioStreamIndex: Int? = if (useTracks) {
                    runCatching {
                        if (audioIndex != null && audioIndex == -1) {
                            -1
                        } else {
                            // The source is looked up by sourceId, falling back to the item's
                            // first source when the id is null or matches nothing.
                            val source = embyItem.mediaSources?.find { it.id == sourceId }
                                ?: embyItem.mediaSources?.firstOrNull()
                            val audioStreams = source?.getAudioStreams()
                            if (audioStreams != null && audioIndex != null) {
                                audioStreams.getOrNull(audioIndex)?.index
                            } else {
                                null
                            }
                        }
                    }.getOrNull()
                } else {
                    null
                }

                // Same translation as for audio, applied to the subtitle stream list: -1 is kept,
                // a list position becomes the stream's index field, and failure yields null.
                val subtitleStreamIndex: Int? = if (useTracks) {
                    runCatching {
                        if (subtitleIndex != null && subtitleIndex == -1) {
                            -1
                        } else {
                            val source = embyItem.mediaSources?.find { it.id == sourceId }
                                ?: embyItem.mediaSources?.firstOrNull()
                            val subtitleStreams = source?.getSubtitleStreams()
                            if (subtitleStreams != null && subtitleIndex != null) {
                                subtitleStreams.getOrNull(subtitleIndex)?.index
                            } else {
                                null
                            }
                        }
                    }.getOrNull()
                } else {
                    null
                }

                val position = positionState.value
                // A preload request carries no play session id and sends a user agent with "Hills"
                // replaced by "Hills-Preload". A normal request reuses the session id of the
                // PlaybackInfo currently held.
                val playSessionId = if (!isPreload) session.playbackInfoState.value?.playSessionId else null

                ApiRequests.playbackInfo(
                    session.serverUrl,
                    data.isJellyfin,
                    embyItem.id,
                    if (useTracks) sourceId else null,
                    audioStreamIndex,
                    subtitleStreamIndex,
                    position,
                    ticks,
                    playSessionId,
                    data.deviceProfile,
                    if (isPreload) data.userAgent.replace("Hills", "Hills-Preload") else null
                )
            }

            // Every emission of sourceFlow is passed to PlaybackInfoMapper together with the
            // resolved selection arguments. flatMapConcat processes the resulting inner flows one
            // after another.
            val transform = PlaybackInfoMapper(
                session, item, sourceId, sourceName, sourceIndex, useTracks, audioIndex, subtitleIndex, ticks,
                isPreload, null
            )
            @Suppress("UNCHECKED_CAST")
            return sourceFlow.flatMapConcat(transform as suspend (Any?) -> Flow<Any?>)
        }
    }

    /**
     * Position in whole seconds at the last TimeUpdate report; onProgress compares against it to
     * space out progress reports.
     */
    var lastReportedSeconds: Double = 0.0
    /**
     * Sent to the Flutter side by sendItemUpdate. onProgress sets it for episodes once past 120 s
     * or 3 % of the runtime, and prepareItem sets it when an episode replaces a different item.
     */
    var introReported: Boolean = false
    /**
     * Set once per episode by onProgress after 60 s or 3 %, so the played-episode task is launched
     * only once; prepareItem clears it when an episode replaces a different item.
     */
    var playedEpisodeReported: Boolean = false

    /**
     * Each lazy property is created on first access from an EmbyPlaybackSupplier built with this
     * session and a distinct integer.
     */
    val traktHistoryState by lazy(EmbyPlaybackSupplier(this, 0))

    val serverUrl: String = embyData.getServerUrl()

    val itemState by lazy(EmbyPlaybackSupplier(this, 1))

    val playableItemState by lazy(EmbyPlaybackSupplier(this, 2))

    /**
     * Starts with the PlaybackInfo that came in embyData, which may be null.
     */
    val playbackInfoFlow = MutableStateFlow(embyData.playbackInfo)

    val playbackInfoState: StateFlow<PlaybackInfo?> = playbackInfoFlow.asStateFlow()

    /**
     * Holds the initial item's id only when embyData already brought a PlaybackInfo. prepareItem
     * then reuses that info for this item instead of requesting a new one; updatePosition and
     * clearPlayedItemId clear it.
     */
    var playedItemId: String? =
        if (playbackInfoFlow.value != null) embyData.item.id else null

    val mediaSourceFlow: MutableStateFlow<EmbyPlayableSource?> = MutableStateFlow(null)

    val mediaSourceState: StateFlow<EmbyPlayableSource?> = mediaSourceFlow.asStateFlow()

    /**
     * Started eagerly with an empty list, so playbackState has a value before playbackInfoState
     * first emits.
     */
    val playbackStateFlow = EmbyPlaybackStatusFlow(playbackInfoState, this, 0).stateIn(
        coroutineScope,
        SharingStarted.Eagerly,
        emptyList()
    )

    /**
     * Position requested through updatePosition, in ticks; createSource reads it both as the
     * position argument and as the trigger for track selection.
     */
    val positionTicksFlow: MutableStateFlow<Long?> = MutableStateFlow(null)

    override val positionState: StateFlow<Long?> = positionTicksFlow.asStateFlow()

    val playStatusFlow = FileIdQueryFlow<List<MediaSource>>(playbackInfoState, 0).stateIn(
        coroutineScope,
        SharingStarted.Eagerly,
        emptyList()
    )

    val playlistItemsFlow: MutableStateFlow<List<EmbyPlayableItem>?> = MutableStateFlow(null)

    val playlistState: StateFlow<List<EmbyPlayableItem>?> = playlistItemsFlow.asStateFlow()

    /**
     * Plain id list used by getNextItemId and getPreviousItemId when the loaded playlist items
     * cannot place the current item.
     */
    val playlists: List<String>? = embyData.playlists

    val playbackReporter by lazy(EmbyPlaybackSupplier(this, 3))

    override val seekable: Boolean = true

    val thumbnailDataFlow: MutableStateFlow<PreviewThumbnailData?> = MutableStateFlow(null)

    init {
        // Reading currentItemState here forces the playableItemState lazy property during
        // construction.
        val playableItem = currentItemState.value
        coroutineScope.launch(block = i0_2(playableItem, this, null, 22))
    }

    /**
     * Pushes the server id and the introReported flag over the method channel. When no channel is
     * available nothing is sent, and any exception from the call is only printed.
     */
    override fun sendItemUpdate() {
        try {
            (MediaUtils.lazyDelegate.value as MethodChannel?)?.invokeMethod(
                "updateItem", listOf(embyData.embyServerId, introReported)
            )
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Reports pause or unpause. The first three conditions of the check below skip the event in
     * four cases: when it repeats the current reporter state, when playback was never started or
     * has stopped, and when the duration is zero.
     */
    override fun onPauseChanged(playback: PlaybackStatus) {
        val status = copyWithSessionIds(playback)

        val reporter = playbackReporter as PlaybackProgressReporter

        val paused = status.paused

        val body = PlaybackProgressReporter.toPlaybackBody(
            if (paused) EventName.Pause else EventName.Unpause,
            status
        )

        val current = reporter.playStatus

        if ((current != PlayStatus.Paused || !paused) && (current != PlayStatus.Unpaused || paused) &&
            current != PlayStatus.Stop && current != PlayStatus.None &&
            status.duration.inWholeMilliseconds != 0L
        ) {
            // Also drops the event if the last body sent has the same source id, session id,
            // paused flag and position ticks, so identical reports are not sent twice.
            if (reporter.playbackBody?.mediaSourceId == body.mediaSourceId &&
                reporter.playbackBody?.playSessionId == body.playSessionId &&
                reporter.playbackBody != null && reporter.playbackBody!!.isPaused == body.isPaused &&
                reporter.playbackBody != null && reporter.playbackBody!!.positionTicks == body.positionTicks
            ) {
                return
            }

            reporter.playStatus = if (!paused) PlayStatus.Unpaused else PlayStatus.Paused

            reporter.playbackBody = body

            // The send runs on GlobalScope, so it is not cancelled with this session's
            // coroutineScope.
            GlobalScope.launch { PlaybackReporter(reporter, body, 0)() }
        }
    }

    /**
     * Marks the reporter as Playing and sends a start body whatever the previous state was.
     */
    override fun onPlaybackStart(playback: PlaybackStatus) {
        val status = copyWithSessionIds(playback)
        val reporter = playbackReporter as PlaybackProgressReporter
        val body: PlaybackBody
        // For the first start (state None) the body takes its start from the reporter's saved
        // position, read as microseconds, or zero when there is none. Later starts report the
        // status as given.
        if (reporter.playStatus == PlayStatus.None) {
            val position = reporter.playbackData.position
            val start = position?.toDuration(DurationUnit.MICROSECONDS) ?: Duration.ZERO
            body = PlaybackProgressReporter.toPlaybackBody(null, PlaybackStatus.copy(status, start, null, null, 0b1100000000))
        } else {
            body = PlaybackProgressReporter.toPlaybackBody(null, status)
        }
        reporter.playStatus = PlayStatus.Playing
        reporter.playbackBody = body
        GlobalScope.launch { PlaybackReporter(reporter, body, 1)() }
    }

    /**
     * Runs three independent checks on each progress tick: trakt history, throttled TimeUpdate
     * reports, and the episode intro and played flags.
     */
    override fun onProgress(playback: PlaybackStatus) {
        val item = currentItemState.value as EmbyPlayableItem
        val tracker = traktHistoryState as TraktWatchTracker
        val embyItem = item.item
        val embyServerId = embyData.embyServerId
        val position = playback.position
        val duration = playback.duration
        // seenKeys keeps each item from being added to trakt history more than once per tracker.
        if (!tracker.seenKeys.contains(embyItem.id)) {
            // Ten seconds are added to the watched time before comparing with the threshold. For
            // example, at 80 s of a 100 s item, (80 + 10) / 100 = 0.9, which meets a threshold of
            // 0.9. A zero total never matches.
            val watched = position.toLong(DurationUnit.SECONDS).toFloat() + 10
            val total = duration.toLong(DurationUnit.SECONDS).toFloat()

            if (total > 0f && watched / total >= tracker.playerConfig.traktWatchedThreshold) {
                tracker.seenKeys.add(embyItem.id)

                // Failures of the channel call are swallowed by runCatching, but the key is
                // already in seenKeys, so the item is not retried.
                runCatching {
                    (MediaUtils.lazyDelegate.value as MethodChannel?)?.invokeMethod(
                        "addTraktHistory",
                        listOf(
                            embyServerId,
                            tracker.adapterRegistry.adapter(Item::class.java).toJson(embyItem)
                        )
                    )
                }
            }
        }

        val positionSeconds = position.toLong(DurationUnit.SECONDS).toDouble()

        // A report is due once the position has moved at least 10 × speed seconds in either
        // direction since the last one. At speed 1.5 that is 15 s, and a backward seek of that
        // size also counts.
        if (abs(positionSeconds - this.lastReportedSeconds) >= 10 * playback.speed &&
            duration.toLong(DurationUnit.SECONDS) > 0L
        ) {
            this.lastReportedSeconds = positionSeconds

            val status = copyWithSessionIds(playback)

            val reporter = playbackReporter as PlaybackProgressReporter

            val body = PlaybackProgressReporter.toPlaybackBody(EventName.TimeUpdate, status)

            // The throttle mark above is updated even when the reporter is stopped or the duration
            // is zero and nothing is sent.
            if (reporter.playStatus != PlayStatus.Stop && status.duration.inWholeMilliseconds != 0L) {
                reporter.playStatus = PlayStatus.TimeUpdate

                reporter.playbackBody = body

                GlobalScope.launch { PlaybackReporter(reporter, body, 2)() }
            }
        }

        if ((currentItemState.value as EmbyPlayableItem).itemType == "Episode" &&
            duration.toLong(DurationUnit.SECONDS) > 0L
        ) {
            // Fraction of the runtime played. In a 60-minute episode 3 % is 108 s, so
            // introReported is set at 108 s rather than at 120 s, and playedEpisodeReported is set
            // at 60 s.
            val progress = position.toLong(DurationUnit.SECONDS).toDouble() / duration.toLong(DurationUnit.SECONDS)

            if (!this.introReported && (position.toLong(DurationUnit.SECONDS) >= 120L || progress >= 0.03)) {
                this.introReported = true
            }

            if (!this.playedEpisodeReported && (position.toLong(DurationUnit.SECONDS) >= 60L || progress >= 0.03)) {
                this.playedEpisodeReported = true

                coroutineScope.launch(block = playedEpisodeTask())
            }
        }
    }

    /**
     * Sends stop at most once. A stop before any start (None), or a repeated stop, is ignored, and
     * after it onPauseChanged and onProgress stop reporting.
     */
    override fun onPlaybackStop(playback: PlaybackStatus) {
        val status = copyWithSessionIds(playback)

        val reporter = playbackReporter as PlaybackProgressReporter

        val body = PlaybackProgressReporter.toPlaybackBody(null, status)

        if (reporter.playStatus != PlayStatus.None && reporter.playStatus != PlayStatus.Stop) {
            reporter.playStatus = PlayStatus.Stop

            reporter.playbackBody = body

            GlobalScope.launch { PlaybackReporter(reporter, body, 3)() }
        }
    }

    /**
     * Clearing playedItemId forces the next prepareItem to request fresh playback info that
     * includes this position.
     */
    override fun updatePosition(position: Long?) {
        positionTicksFlow.update { position }
        this.playedItemId = null
    }

    /**
     * True only when a source is selected and MediaSourceUtils reports that it uses the stream
     * list.
     */
    override val isSourceReady: Boolean
        get() {
            val source = mediaSourceState.value?.mediaSource
            return source != null && MediaSourceUtils.usesStreamList(source)
        }

    /**
     * Fills in the current play session id and media source id, using empty strings when either is
     * not yet known, so every reported body names the session.
     */
    fun copyWithSessionIds(playback: PlaybackStatus): PlaybackStatus {
        val playSessionId = playbackInfoState.value?.playSessionId ?: ""
        val mediaSourceId = mediaSourceState.value?.id ?: ""
        return PlaybackStatus.copy(
            playback, null,
            playSessionId,
            mediaSourceId, 4
        )
    }

    /**
     * Picks a source in fixed priority: exact id, then a name with the same extracted episode
     * number as sourceName, then list position, then the remembered track for this item. After
     * those come the preferredVersion rules, and finally the first source. It returns null only
     * when mediaSources is empty.
     */
    fun selectMediaSource(
        playableItem: MediaItemInfo,
        mediaSources: List<MediaSource>,
        sourceId: String?,
        sourceName: String?,
        sourceIndex: Int?
    ): MediaSource? {
        if (sourceId != null) {
            val byId = mediaSources.find { it.id == sourceId }
            if (byId != null) {
                return byId
            }
        }

        if (sourceName != null) {
            val byName = mediaSources.find {
                MediaUtils.extractEpisodeNumber(it.name) == MediaUtils.extractEpisodeNumber(sourceName)
            }
            if (byName != null) {
                return byName
            }
        }

        if (sourceIndex != null) {
            val byIndex = mediaSources.getOrNull(sourceIndex)
            if (byIndex != null) {
                return byIndex
            }
        }

        // The remembered source is matched by id first and by episode number of its stored name
        // second.
        val rememberTrack = RememberTrackRepository.findRememberTrack(context, playableItem)

        if (rememberTrack != null) {
            val rememberMediaSource = mediaSources.find { it.id == rememberTrack.sourceId }
                ?: mediaSources.find {
                    MediaUtils.extractEpisodeNumber(it.name) ==
                        MediaUtils.extractEpisodeNumber(rememberTrack.sourceName)
                }
            if (rememberMediaSource != null) {
                return rememberMediaSource
            }
        }

        val value = this.playerConfig.preferredVersion

        // preferredVersion is read as one rule per line. Each rule filters the current candidates:
        // a rule matching exactly one candidate returns it, one matching several narrows the
        // candidates to those, and one matching none is ignored. For example, "/remux/" matching
        // two sources followed by "1080p" matching one of them returns that one.
        val versionMediaSource: MediaSource? = if (value.isNotEmpty() && mediaSources.isNotEmpty()) {
            run {
                val bitrateArrayList = arrayListOf<MediaSource>()
                val frameRateArrayList = arrayListOf<MediaSource>()

                // Built only when more than one source has a non-zero bitrate. bitrateArrayList
                // gets every source tied for the highest bitrate and frameRateArrayList every
                // source tied for the lowest; if all bitrates are equal, both hold all of them.
                val byBitrate = mediaSources.filter { it.bitrate != 0L }.sortedByDescending { it.bitrate }

                if (byBitrate.size > 1) {
                    val first = byBitrate.first().bitrate
                    val last = byBitrate.last().bitrate

                    bitrateArrayList.addAll(byBitrate.filter { it.bitrate == first })

                    frameRateArrayList.addAll(byBitrate.filter { it.bitrate == last })
                }

                val bitrateArrayList2 = arrayListOf<MediaSource>()
                val frameRateArrayList2 = arrayListOf<MediaSource>()

                // Only sources whose first video stream has a positive average frame rate are
                // ranked. bitrateArrayList2 holds the highest-rate group and frameRateArrayList2
                // the lowest, under the same more-than-one rule.
                val byFrameRate = mediaSources.filter {
                    val averageFrameRate = it.getVideoStreams().firstOrNull()?.averageFrameRate
                    averageFrameRate != null && averageFrameRate > 0f
                }.sortedByDescending { it.getFrameRate() }

                if (byFrameRate.size > 1) {
                    val frameRate1 = byFrameRate.first().getFrameRate()
                    val frameRate2 = byFrameRate.last().getFrameRate()

                    bitrateArrayList2.addAll(byFrameRate.filter { it.getFrameRate() == frameRate1 })

                    frameRateArrayList2.addAll(byFrameRate.filter { it.getFrameRate() == frameRate2 })
                }

                var result2: List<MediaSource>? = null

                // Rules apply in line order, and each line filters the candidates left by the
                // previous matching line.
                for (code in value.trim().split("\n")) {
                    if (code.trim().isEmpty()) {
                        continue
                    }

                    val destSource = arrayListOf<MediaSource>()

                    for (next in result2 ?: mediaSources) {
                        // A line wrapped in slashes is a case-insensitive regular expression.
                        if (code.startsWith("/") && code.endsWith("/")) {
                            // An invalid pattern is printed and matches nothing, so that rule
                            // leaves the candidates unchanged.
                            try {
                                val substring = code.substring(1, code.length - 1)
                                val regex = Regex(substring, RegexOption.IGNORE_CASE)
                                if (regex.containsMatchIn(next.name)) {
                                    destSource.add(next)
                                }
                            } catch (exception: Exception) {
                                exception.printStackTrace()
                            }
                            continue
                        }

                        // A tag match and a case-insensitive substring match on the source name
                        // are alternatives, so a rule also matches any source whose name contains
                        // its text.
                        if (code == PreferredVersionTag.DolbyVersion.value && next.isDolbyVision() ||
                            code == PreferredVersionTag.Hdr.value && next.isHDR() ||
                            code == PreferredVersionTag.Sdr.value && next.isSDR() ||
                            code == PreferredVersionTag.HighBitrate.value && bitrateArrayList.contains(next) ||
                            code == PreferredVersionTag.LowBitrate.value && frameRateArrayList.contains(next) ||
                            code == PreferredVersionTag.HighFrameRate.value && bitrateArrayList2.contains(next) ||
                            code == PreferredVersionTag.LowFrameRate.value && frameRateArrayList2.contains(next) ||
                            next.name.contains(code, true)
                        ) {
                            destSource.add(next)
                        }
                    }

                    if (destSource.isNotEmpty()) {
                        if (destSource.size == 1) {
                            return@run destSource.first()
                        }
                        result2 = destSource
                    }
                }

                // When several candidates survive every rule, the first of them in original list
                // order wins.
                result2?.firstOrNull()
            }
        } else {
            null
        }

        if (versionMediaSource != null) {
            return versionMediaSource
        }

        return mediaSources.firstOrNull()
    }

    /**
     * Turns a resolved source into the player's Media. The caller must supply a source whose
     * mediaSource is set, since it is unwrapped with !!.
     */
    fun buildMedia(
        playable: EmbyPlayableItem,
        source: EmbyPlayableSource,
        startPosition: Int?,
        audioIndex: Int?,
        audioLanguage: String?,
        subtitleIndex: Int?,
        subtitleLanguage: String?,
        secondarySubtitleIndex: Int?,
        secondarySubtitleLanguage: String?
    ): Media {
        val mediaSource = source.mediaSource!!

        val sourceInfo = source.sourceInfo

        val url = sourceInfo.value.url

        val externalTracks: List<ExternalSubtitleTrack>

        // For stream-list sources, external subtitles come from the playable streams that carry a
        // non-empty delivery URL.
        if (MediaSourceUtils.usesStreamList(mediaSource)) {
            val streams = source.playableStreams.filter {
                val stream = it as EmbyMediaStream
                stream.isExternal && !stream.deliveryUrl.isNullOrEmpty()
            }

            externalTracks = streams.map {
                val stream = it as EmbyMediaStream

                val deliveryUrl = stream.deliveryUrl!!

                ExternalSubtitleTrack(
                    deliveryUrl,
                    MediaSourceUtils.subtitleMimeType(stream.deliveryUrl!!, stream.codec),
                    stream.displayTitle,
                    stream.language
                )
            }
        } else {
            // Otherwise URLs are built for each external subtitle stream from the server URL,
            // access token, item and source. Streams whose URL cannot be built are dropped, and
            // the title falls back through several fields to "und".
            val subtitleStreams = mediaSource.getSubtitleStreams().filter {
                it.isExternal == true
            }

            externalTracks = subtitleStreams.mapNotNull { stream ->
                val data = embyData

                val streamUrl = stream.getStreamUrl(
                    serverUrl,
                    data.isJellyfin,
                    data.accessToken,
                    playable.itemId,
                    mediaSource.id
                )

                streamUrl?.let { trackUrl ->
                    val displayTitle = stream.displayTitle ?: stream.title ?: stream.displayLanguage
                        ?: stream.language ?: "und"

                    val language = stream.language

                    ExternalSubtitleTrack(
                        trackUrl,
                        MediaSourceUtils.subtitleMimeType(trackUrl, stream.codec),
                        displayTitle,
                        language
                    )
                }
            }
        }

        val firstOrNull = mediaSource.getVideoStreams().firstOrNull()
        val videoRange = firstOrNull?.videoRange

        // True only when the first video stream's range mentions Dolby Vision and its extended
        // subtype mentions profile 5, both checked case-insensitively.
        val isDolbyVisionProfile5 = videoRange != null && videoRange.contains(
            "dolbyvision",
            true
        ) && firstOrNull.extendedVideoSubType?.contains(
            "doviprofile5",
            true
        ) == true

        // The transport type is classified from the stream URL, the TV-channel flag and whether
        // the server is transcoding.
        val transportType = MediaTransportType.classify(
            sourceInfo.value.url,
            source.isTvChannel,
            sourceInfo.value.isTranscoding
        )

        return Media(
            url,
            startPosition,
            externalTracks,
            isDolbyVisionProfile5,
            audioIndex,
            audioLanguage,
            subtitleIndex,
            subtitleLanguage,
            secondarySubtitleIndex,
            secondarySubtitleLanguage,
            transportType
        )
    }

    /**
     * Finds the current item in the loaded playlist and returns the item after it. It returns null
     * when there is no playlist, the item is not found, or it is the last one.
     */
    fun getNextItem(): MediaItemInfo? {
        val items = this.playlistState.value ?: return null

        // Matched first by item id.
        var index = items.indexOfFirst {
            it.itemId == (currentItemState.value as EmbyPlayableItem).itemId
        }

        // Fall back to matching by season and episode numbers.
        if (index == -1) {
            index = items.indexOfFirst {
                val current = currentItemState.value as EmbyPlayableItem
                // Both fields must be non-null and equal, so items lacking either never match
                // here.
                it.productionYear != null && it.productionYear == current.productionYear &&
                    it.episodeNumber != null && it.episodeNumber == current.episodeNumber
            }
        }

        if (index != -1) {
            return items.getOrNull(index + 1)
        }

        return null
    }

    /**
     * Same position lookup over the plain id list, matching by item id only.
     */
    fun getNextItemId(): String? {
        val ids = this.playlists ?: return null
        val index = ids.indexOfFirst { it == (currentItemState.value as EmbyPlayableItem).itemId }

        if (index != -1) {
            return ids.getOrNull(index + 1)
        }

        return null
    }

    /**
     * Mirror of getNextItem returning the preceding item; null at the start of the playlist.
     */
    fun getPreviousItem(): MediaItemInfo? {
        val items = this.playlistState.value ?: return null

        var index = items.indexOfFirst {
            it.itemId == (currentItemState.value as EmbyPlayableItem).itemId
        }

        // Fall back to matching by season and episode numbers.
        if (index == -1) {
            index = items.indexOfFirst {
                val current = currentItemState.value as EmbyPlayableItem
                it.productionYear != null && it.productionYear == current.productionYear &&
                    it.episodeNumber != null && it.episodeNumber == current.episodeNumber
            }
        }

        if (index != -1) {
            return items.getOrNull(index - 1)
        }

        return null
    }

    /**
     * Mirror of getNextItemId returning the preceding id; null for the first entry.
     */
    fun getPreviousItemId(): String? {
        val ids = this.playlists ?: return null
        val index = ids.indexOfFirst { it == (currentItemState.value as EmbyPlayableItem).itemId }

        if (index != -1) {
            return ids.getOrNull(index - 1)
        }

        return null
    }

    @Suppress("UNCHECKED_CAST")
    fun itemStateFlow(): MutableStateFlow<EmbyPlayableItem> {
        return itemState as MutableStateFlow<EmbyPlayableItem>
    }

    override val playlistFlow: StateFlow<List<EmbyPlayableItem>?>
        get() = this.playlistState

    /**
     * Throws for any item that is not an EmbyPlayableItem. The returned flow is not collected
     * here, so the request only starts when the caller collects it.
     */
    override fun prepareItem(
        playableItem: MediaItemInfo,
        startSeconds: Int?,
        mediaSourceId: String?,
        sourceIndex: Int?,
        sourceName: String?,
        audioIndex: Int?,
        subtitleIndex: Int?,
        extra: Any?
    ): Flow<Any?> {
        if (playableItem !is EmbyPlayableItem) {
            throw RuntimeException("PlayableItem is not EmbyPlayableItem")
        }

        var item: EmbyPlayableItem = playableItem

        // Switching to a different episode resets the played-episode flag so onProgress can report
        // this one.
        if (item.itemType == "Episode" && item.itemId != itemStateFlow().value.itemId) {
            introReported = true
            playedEpisodeReported = false
        }

        val value = itemStateFlow().value

        val parentId = item.item.parentId
        // Items under the same parent as the current one inherit its series id, season id and
        // series name when their own are missing.
        if (parentId != null && parentId == value.item.parentId) {
            item = item.copy(
                item.seriesId ?: value.seriesId,
                item.seasonId ?: value.seasonId,
                item.seriesName ?: value.seriesName
            )
        }

        val updatedItem = item
        itemStateFlow().update { updatedItem }

        // If all three are still empty after inheriting, a separate coroutine is launched with
        // this session and the item.
        if (item.item.parentId != null && item.seriesId.isNullOrEmpty() && item.seasonId.isNullOrEmpty() &&
            item.seriesName.isNullOrEmpty()
        ) {
            coroutineScope.launch(block = i0_2(this, item, null, 21))
        }

        // extra may be a PreloadPreparation, whose PlaybackInfo is used directly, or a
        // PlaybackInfo, which is passed on to createSource.
        val prefetch = extra as? PreloadPreparation

        var info = extra as? PlaybackInfo

        if (info == null) {
            // The held PlaybackInfo is reused only for the item it was fetched for, tracked by
            // playedItemId.
            info = if (item.itemId == playedItemId && playbackInfoState.value != null) {
                playbackInfoState.value!!
            } else {
                null
            }
        }

        val sourceFlow: Flow<Any?>
        if (prefetch != null) {
            sourceFlow = FileIdQueryFlow(prefetch.playbackInfo, 1)
        } else {
            var startTicks: Long? = null
            if (startSeconds != null) {
                // Seconds become ticks of 100 ns: 90 s → 90,000,000 µs × 10 = 900,000,000 ticks.
                startTicks = startSeconds.toDuration(DurationUnit.SECONDS)
                    .toLong(DurationUnit.MICROSECONDS) * 10
            }
            sourceFlow = createSource(
                this, item, info, mediaSourceId, sourceIndex, sourceName, audioIndex, subtitleIndex,
                startTicks, false, 768
            )
        }

        return FilteredFlow(
            sourceFlow, this, item, prefetch, mediaSourceId, sourceName, sourceIndex, audioIndex,
            subtitleIndex, startSeconds
        )
    }

    /**
     * Only Jellyfin servers fetch the item. Errors in that fetch go to the catch handler instead
     * of failing the collector.
     */
    override fun createRemotePlayback(itemId: String): Flow<Any?> {
        if (!this.embyData.isJellyfin) {
            return FileIdQueryFlow(null, 1)
        }

        @Suppress("UNCHECKED_CAST")
        return ApiRequests.jellyfinItemFlow(serverUrl, itemId).catch(ErrorLogger(3, null, 2) as suspend kotlinx.coroutines.flow.FlowCollector<Any?>.(Throwable) -> Unit)
    }

    /**
     * Uses the loaded playlist when it can place the current item. Otherwise it fetches the next
     * id from the server and returns the first value mapped from that response, or null when
     * neither list has a next entry.
     */
    override suspend fun findNextItem(): Any? {
        val nextItem = getNextItem()

        if (nextItem == null) {
            val nextId = getNextItemId() ?: return null

            val data = embyData
            val itemFlow = ApiRequests.embyItem(
                serverUrl,
                data.embyUserId,
                nextId,
                data.isJellyfin
            )
            return MappedFlow(itemFlow, this, 0).first()
        }
        return nextItem
    }

    @Suppress("UNCHECKED_CAST")
    override val currentItemState: StateFlow<MediaItemInfo>
        get() = this.playableItemState as StateFlow<MediaItemInfo>

    override val sourceState: StateFlow<EmbyPlayableSource?>
        get() = this.mediaSourceState

    override val playbackState
        get() = this.playbackStateFlow

    override fun getPlayStateFlow(): StateFlow<*> {
        return this.playStatusFlow
    }

    /**
     * Snapshots the current item, selected source id and PlaybackInfo into a copy of embyData
     * along with the given position and track indexes.
     */
    override fun createPlaybackDataCopy(
        position: Long?,
        audioIndex: Int?,
        subtitleIndex: Int?,
        secondarySubtitleIndex: Int?
    ): PlaybackData {
        val item = itemStateFlow().value.item
        val mediaSourceId = mediaSourceState.value?.id
        val playbackInfo = playbackInfoState.value
        return this.embyData.copy(
            position,
            audioIndex,
            subtitleIndex,
            secondarySubtitleIndex,
            item = item,
            sourceId = mediaSourceId,
            playbackInfo = playbackInfo
        )
    }

    /**
     * Mirror of findNextItem for the preceding entry.
     */
    override suspend fun findPreviousItem(): Any? {
        val previousItem = getPreviousItem()

        if (previousItem == null) {
            val previousId = getPreviousItemId() ?: return null

            val data = embyData
            val itemFlow = ApiRequests.embyItem(
                serverUrl,
                data.embyUserId,
                previousId,
                data.isJellyfin
            )
            return MappedFlow(itemFlow, this, 1).first()
        }
        return previousItem
    }

    /**
     * Returns a URL string for Emby thumbnail sets, a Coil ImageRequest with a crop transformation
     * for Jellyfin trickplay tiles, or null when no data is loaded or nothing covers the position.
     */
    override fun getThumbnailUrl(seconds: Int): Any? {
        val thumbnailData = thumbnailDataFlow.value
        val data = embyData
        val baseUrl = serverUrl
        when (thumbnailData) {
            is PreviewThumbnailData.EmbyThumbnailSetData -> {
                val thumbnails = thumbnailData.thumbnailSet.thumbnails
                val item = currentItemState.value as EmbyPlayableItem
                val source = mediaSourceState.value
                if (source != null && thumbnails.isNotEmpty()) {
                    // Seconds to ticks: one second is 10,000,000 ticks.
                    val positionTicks = seconds * 10000000L

                    // Use the last thumbnail that starts at or before the requested position.
                    var index = thumbnails.binarySearchBy(positionTicks) { it.positionTicks }
                    if (index < 0) {
                        index = (-(index + 1) - 1).coerceAtLeast(0)
                    }

                    val thumbnail = thumbnails[index]

                    val accessToken = data.accessToken

                    val itemId = item.itemId

                    val imageTag = thumbnail.imageTag

                    val thumbnailTicks = thumbnail.positionTicks

                    val mediaSourceId = source.id

                    val imageUrl = ImageUrls.buildImageUrl(
                        baseUrl,
                        false,
                        accessToken,
                        "Thumbnail",
                        itemId,
                        imageTag,
                        null,
                        null
                    )

                    // The position and source id are appended as query parameters, so
                    // buildImageUrl's result must already contain a query string.
                    return "$imageUrl&PositionTicks=$thumbnailTicks&MediaSourceId=$mediaSourceId"
                }
            }

            is PreviewThumbnailData.JellyfinTrickplayData -> {
                val tileCrop = thumbnailData.getTileCrop(baseUrl, data.accessToken, seconds)

                if (tileCrop != null) {
                    return ImageRequest.Builder(context)
                        .data(tileCrop.tileUrl)
                        .size(Size.ORIGINAL)
                        .transformations(TrickplayCropTransformation(tileCrop.cropRect))
                        .build()
                }
            }

            null -> {}
        }

        return null
    }

    /**
     * True if either the loaded playlist or the plain id list has an entry after the current item.
     */
    override fun hasNextItem(): Boolean {
        return getNextItem() != null || getNextItemId() != null
    }

    /**
     * True if either list has an entry before the current item.
     */
    override fun hasPreviousItem(): Boolean {
        return getPreviousItem() != null || getPreviousItemId() != null
    }

    /**
     * The played-episode task, app.jobs.SuspendTaskLambda kind 8, reached by name while that class
     * is outside the build; without it nothing runs.
     */
    @Suppress("UNCHECKED_CAST")
    private fun playedEpisodeTask(): suspend CoroutineScope.() -> Unit = runCatching {
        Class.forName("app.jobs.SuspendTaskLambda")
            .getConstructor(Any::class.java, kotlin.coroutines.Continuation::class.java, Int::class.javaPrimitiveType)
            .newInstance(this, null, 8) as suspend CoroutineScope.() -> Unit
    }.getOrElse { {} }

    /**
     * Makes the next prepareItem request new playback info even for the item it came with.
     */
    override fun clearPlayedItemId() {
        playedItemId = null
    }
}
