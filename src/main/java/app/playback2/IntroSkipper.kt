/*
 * Works out where the intro and outro of the playing item lie and publishes them as state flows.
 * The init block wires the collectors: a new playing item triggers a reload, position updates
 * drive the skip state, and clearing either range resets the outro flag or the skip state. Ranges
 * come from three sources in rising precedence: the item's chapter markers, its media segments
 * and, for pro configs only, ranges saved per series and season in skipIntroOutroStore.
 * saveSkipMarkers writes such ranges and recomputes them for the current item.
 */
package app.playback2

import android.content.Context
import playback.EmbyPlayableItem
import playback.MediaItemInfo
import app.player.ConfigProvider
import app.player.PlayerCallbacks
import app.player.SkipMarkers
import app.player.skipIntroOutroStore
import app.player.ticksToDuration
import com.ixvivan.player.models.IntroSkipMode
import com.ixvivan.player.models.MarkerType
import com.ixvivan.player.models.MediaSegment
import com.ixvivan.player.models.PlayerConfig
import com.ixvivan.player.models.SkipIntroState
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class IntroSkipper(
    private val context: Context,
    @JvmField val scope: CoroutineScope,
    private val playerHolder: ConfigProvider,
    private val playableItem: StateFlow<MediaItemInfo?>,
    private val position: StateFlow<Number>,
    @JvmField val duration: StateFlow<Number>,
    private val lifecycle: Any?,
    @JvmField val configStore: ConfigProvider,
    val callbacks: PlayerCallbacks,
    @JvmField val prefsStore: ConfigProvider,
) {
    /**
     * The config is read anew on each access, so a changed config takes effect at the next
     * refresh. The cast fails if the holder yields anything other than a PlayerConfig.
     */
    private val playerConfig: PlayerConfig
        get() = playerHolder.get() as PlayerConfig

    /**
     * Start, end and skip mode of the playing item's intro; null until refreshSkipRanges finds
     * one.
     */
    @JvmField var introRange: Triple<Duration, Duration, IntroSkipMode>? = null
    /**
     * Set by loadSkipRanges and read by computeSkipRanges, so it must be assigned before
     * refreshSkipRanges runs.
     */
    var currentSegment: MediaSegment? = null
    /**
     * Both flags are reset to false by every refreshSkipRanges call.
     */
    @JvmField var isIntroShown = false
    @JvmField var isOutroShown = false

    @JvmField val introRangeState: MutableStateFlow<Pair<Duration, IntroSkipMode>?> = MutableStateFlow(null)
    val introRangeFlow: StateFlow<Pair<Duration, IntroSkipMode>?> = introRangeState.asStateFlow()

    @JvmField val skipStateState: MutableStateFlow<SkipIntroState> = MutableStateFlow(SkipIntroState.Idle)
    val skipStateFlow: StateFlow<SkipIntroState> = skipStateState.asStateFlow()

    @JvmField val outroRangeState: MutableStateFlow<SkipMarkers?> = MutableStateFlow(null)
    val outroRangeFlow: StateFlow<SkipMarkers?> = outroRangeState.asStateFlow()

    @JvmField var jobHandle: Job? = null

    init {
        scope.launch {
            // StateFlow conflates values, so a null that is quickly replaced may never reach this
            // collector.
            introRangeFlow.collect { offset ->
                if (offset == null) {
                    isOutroShown = false
                }
            }
        }

        scope.launch {
            // A cleared outro entry returns the skip state to Idle.
            outroRangeFlow.collect { entry ->
                if (entry == null) {
                    skipStateState.value = SkipIntroState.Idle
                }
            }
        }

        // The playing item restarts the range job (SkipIntroCollector kind 0); each position in
        // seconds updates the skip state (kind 1).
        scope.launch { playableItem.collect(SkipIntroCollector(this@IntroSkipper, 0)) }
        scope.launch { position.collect(SkipIntroCollector(this@IntroSkipper, 1)) }
    }

    private suspend fun computeSkipRanges(
        playable: MediaItemInfo,
        segment: MediaSegment?,
    ): Pair<Triple<Duration, Duration, IntroSkipMode>?, Pair<Duration, IntroSkipMode>?> {
        // Each source below overwrites what an earlier one found, so segments beat chapters and a
        // saved entry beats both.
        var introRange: Triple<Duration, Duration, IntroSkipMode>? = null
        var outroOffset: Pair<Duration, IntroSkipMode>? = null

        if (playable is EmbyPlayableItem) {
            val item = playable.item
            // Chapters flagged invalid are ignored entirely, leaving both results null from this
            // source.
            val chapters = if (item.isInvalidChapters()) null else item.chapters
            if (chapters != null) {
                // findLast takes the last marker of each type when one repeats. An intro needs
                // both a start marker and an end marker, each read at its start position.
                val introStart = chapters.findLast { it.markerType == MarkerType.IntroStart }
                val introEnd = chapters.findLast { it.markerType == MarkerType.IntroEnd }
                val outroStart = chapters.findLast { it.markerType == MarkerType.CreditsStart }

                if (introStart != null && introEnd != null) {
                    introRange = Triple(
                        ticksToDuration(introStart.startPositionTicks),
                        ticksToDuration(introEnd.startPositionTicks),
                        playerConfig.introSkipMode,
                    )
                }

                if (outroStart != null) {
                    val runTime = item.runTimeTicks
                    if (runTime != null) {
                        // The outro is kept as time remaining, not as a position: a 24-minute run
                        // with credits from 22:30 gives 1:30. Without a run time, chapters give no
                        // outro.
                        val duration = ticksToDuration(runTime) - ticksToDuration(outroStart.startPositionTicks)
                        outroOffset = Pair(
                            duration,
                            playerConfig.introSkipMode,
                        )
                    }
                }
            }
        }

        if (segment != null) {
            // Unlike chapters, only the first segment of each type counts, and an intro segment
            // supplies its own end.
            segment.items.firstOrNull { it.type == "Intro" }?.let {
                introRange = Triple(
                    ticksToDuration(it.startTicks),
                    ticksToDuration(it.endTicks),
                    playerConfig.introSkipMode,
                )
            }

            playable.runTimeTicks
                ?.let { runTime ->
                    segment.items.firstOrNull { it.type == "Outro" }?.let {
                        val duration = runTime - ticksToDuration(it.startTicks)
                        outroOffset = Pair(
                            duration,
                            playerConfig.introSkipMode,
                        )
                    }
                }
        }

        // Non-pro configs return here, so saved entries never apply to them.
        if (!playerConfig.isPro) {
            return Pair(introRange, outroOffset)
        }

        val imdbId = playable.album
        val tmdbId = playable.type2
        val tvdbId = playable.tagline
        val entry = findMatchingEntry(playable, imdbId, tmdbId, tvdbId)
        if (entry != null) {
            // A saved intro whose start is not before its end, such as 30 to 30 seconds, is
            // ignored and the earlier intro stays. Saved ranges use the entry's own skip mode, not
            // the config's.
            if (entry.isSkipIntro && entry.introStart < entry.introEnd) {
                introRange = Triple(
                    entry.introStart.seconds,
                    entry.introEnd.seconds,
                    IntroSkipMode.fromProto(entry.skipMode),
                )
            }

            if (entry.isSkipOutro) {
                outroOffset = Pair(
                    entry.outroDuration.seconds,
                    IntroSkipMode.fromProto(entry.skipMode),
                )
            }
        }

        return Pair(introRange, outroOffset)
    }

    private suspend fun findMatchingEntry(
        playable: MediaItemInfo,
        imdbId: String?,
        tmdbId: String?,
        tvdbId: String?,
    ): SkipMarkers? {
        // Without a series id on the item, no saved entry can match, not even by external ids.
        if (playable.studio.isNullOrEmpty()) {
            return null
        }

        val entries = context.skipIntroOutroStore.data
            .firstOrNull()
            ?.items

        val list = entries ?: return null
        // Searching newest first makes the latest entry win. saveSkipMarkers appends, so a
        // just-saved entry is found first.
        for (entry in list.reversed()) {
            val matchesSeries = entry.seriesId == playable.studio &&
                entry.seasonId == playable.subtitle

            // An external id counts only when it is non-empty and equal, and it also needs the
            // same season number.
            val matchesMetadata = (!imdbId.isNullOrEmpty() && imdbId == entry.imdb ||
                !tmdbId.isNullOrEmpty() && tmdbId == entry.tmdb ||
                !tvdbId.isNullOrEmpty() && tvdbId == entry.tvdb) &&
                playable.seasonNumber == entry.seasonIndex

            if (matchesSeries || matchesMetadata) {
                return entry
            }
        }

        return null
    }

    suspend fun refreshSkipRanges(playable: MediaItemInfo) {
        val introFlow = introRangeState
        val outroFlow = outroRangeState

        // Everything from the previous item is cleared before the lookup suspends, so its ranges
        // are not seen for the new item.
        introRange = null
        introFlow.value = null
        isIntroShown = false
        isOutroShown = false

        // The compareAndSet loop retries until null is stored, which has the same effect as
        // assigning the value.
        while (true) {
            val current = outroFlow.value
            if (outroFlow.compareAndSet(current, null)) {
                break
            }
        }

        var matchedEntry: SkipMarkers? = null
        // Pro configs publish the matched entry itself on outroRangeState, while others leave it
        // null. computeSkipRanges looks the entry up again.
        if (playerConfig.isPro) {
            matchedEntry = findMatchingEntry(
                playable = playable,
                imdbId = playable.album,
                tmdbId = playable.type2,
                tvdbId = playable.tagline,
            )
            while (true) {
                val current = outroFlow.value
                if (outroFlow.compareAndSet(current, matchedEntry)) {
                    break
                }
            }
        }

        // introRange takes the intro triple and introRangeState takes the second result of
        // computeSkipRanges.
        val computed = computeSkipRanges(playable, currentSegment)
        introRange = computed.first
        introFlow.value = computed.second
    }

    /**
     * The ranges of a newly playing item (i0_2 kind 26): its media segments, read through the
     * playable media that prefsStore provides, then refreshSkipRanges.
     */
    suspend fun loadSkipRanges(playable: MediaItemInfo?) {
        if (playable == null) return
        // If prefsStore yields any other type, the segment stays null and only chapters and saved
        // entries apply.
        val media = prefsStore.get() as? repository.MediaRepository
        currentSegment = media?.createRemotePlayback(playable.id)?.firstOrNull() as? MediaSegment
        refreshSkipRanges(playable)
    }

    /**
     * Keeps the user's ranges for a series and season (i0_2 kind 27, from the settings panel): an
     * entry for the same series and season is replaced, and the playing item's ranges refreshed.
     */
    suspend fun saveSkipMarkers(markers: SkipMarkers) {
        // updateData rewrites the stored list in one step: entries for the same series and season
        // are dropped and the new markers are appended, leaving exactly one entry for that pair.
        context.skipIntroOutroStore.updateData { list ->
            val kept = list.items.filterNot { it.seriesId == markers.seriesId && it.seasonId == markers.seasonId }
            app.player.SelectedItemList().also { app.player.SelectedItemList.copyItemsTo(it, ArrayList(kept + markers)) }
        }
        // With nothing playing, the save only changes the store.
        playableItem.value?.let { refreshSkipRanges(it) }
    }
}
