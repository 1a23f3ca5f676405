package app.playback2

import com.ixvivan.player.models.DandanDanmuTrack
import com.ixvivan.player.models.DanmuAnimeData
import com.ixvivan.player.models.DanmuAnimeDetailsData
import com.ixvivan.player.models.DanmuAnimeDetailsState
import com.ixvivan.player.models.DanmuTrackState
import com.ixvivan.player.models.OffDanmuTrack
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import playback.MediaItemInfo
import playback.PlayableItem

// The steps of the danmaku view model's flows and jobs (R8 had merged them into lambda classes).
// Here the item is a MediaItemInfo and its media source a PlayableItem.

/** onStart: 0 loading comments, 3 matching. */
class LoadingStartAction<T>(private val owner: DanmuAnimeDetailsViewModel, completion: Any?, private val kind: Int) :
    suspend (FlowCollector<T>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<T>) {
        owner.loadingStateFlow.value = true
    }
}

/** onCompletion: 2 matching (error message on error). */
class LoadingEndAction<T>(private val owner: DanmuAnimeDetailsViewModel, completion: Any?, private val kind: Int) :
    suspend (FlowCollector<T>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<T>, cause: Throwable?) {
        owner.loadingStateFlow.value = false
        if (cause != null && cause !is CancellationException) {
            owner.onError(app.player.MediaUtils.getErrorMessage(cause))
        }
    }
}

/** The match flow's source: one value, so the match step runs once. */
class MatchFlowBlock(private val arity: Int, completion: Any?, private val kind: Int) : suspend (FlowCollector<Unit>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>) {
        collector.emit(Unit)
    }
}

/** onCompletion of a comment load: loading ends; a failure leaves a failed track named [trackName]. */
class DanmuLoadCompletion<T>(
    private val trackName: String?,
    completion: Any?,
    private val playableItem: MediaItemInfo,
    private val mediaInfo: PlayableItem?,
    private val owner: DanmuAnimeDetailsViewModel,
) : suspend (FlowCollector<T>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<T>, cause: Throwable?) {
        owner.loadingStateFlow.value = false
        if (cause != null && cause !is CancellationException) {
            owner.replaceDandanTrack(DandanDanmuTrack(title = trackName ?: playableItem.name, state = DanmuTrackState.Failure))
            owner.onError(app.player.MediaUtils.getErrorMessage(cause))
        }
    }
}

/** A chosen episode: its comments load as "anime - episode". */
class SelectEpisodeBlock(
    private val anime: DanmuAnimeData.Anime,
    private val episode: DanmuAnimeDetailsData.Episode,
    private val baseUrl: String,
    completion: Any?,
    private val playableItem: MediaItemInfo,
    private val owner: DanmuAnimeDetailsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val title = "${anime.animeTitle} - ${episode.episodeTitle}"
        owner.loadDanmu(
            baseUrl, anime.bangumiId, anime.animeId, episode.episodeId, title, title, playableItem, owner.lastPlayableItem,
        )
    }
}

/**
 * The automatic load for a new item: the tracks reset to "off"; a remembered choice for the item
 * (or its series, shifted by the episode number) loads directly, otherwise the item is matched.
 */
class StartDanmuLoadBlock(
    private val playUrl: String,
    completion: Any?,
    private val playableItem: MediaItemInfo,
    private val mediaInfo: PlayableItem?,
    private val owner: DanmuAnimeDetailsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.currentProgress = playableItem
        owner.lastPlayableItem = mediaInfo
        owner.getMutableTracks().update { listOf(OffDanmuTrack(selected = true)) }
        val remembered = owner.findRememberedDanmu(playableItem)
        if (remembered == null) {
            owner.matchDanmu(playUrl, playableItem, mediaInfo)
            return
        }
        var episodeId = remembered.episodeId
        val rememberedIndex = remembered.episodeIndex?.value
        val index = playableItem.indexNumber
        if (remembered.seasonId?.value?.isNotEmpty() == true && index != null && rememberedIndex != null) {
            // Episode ids count up within an anime, so another episode of the series is that far off.
            episodeId += (index - rememberedIndex).toLong()
        }
        val bangumiId = if (remembered.hasBangumiId()) remembered.bangumiId.value else null
        val baseUrl = remembered.url.value
        val title = owner.resolveTrackTitle(null, baseUrl, bangumiId, remembered.animeId, playableItem, episodeId)
        owner.loadDanmu(baseUrl, bangumiId, remembered.animeId, episodeId, title, title, playableItem, mediaInfo)
    }
}

