package androidx.lifecycle

import app.net.ApiRequests
import app.playback2.IntroSkipper
import app.player.SkipMarkers
import playback.MediaItemInfo
import app.net.ServiceHolder
import app.player.ImageUrls
import com.ixvivan.player.models.Item
import emby.EmbyPlaybackMapping
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import playback.EmbyPlayableItem
import playback.EmbyPlaybackSession
import playback.ItemsCollector

/**
 * App coroutine blocks R8 merged under one class, by kind; only the kinds the build's callers use.
 * Kind 21 (session, item): fills in the series id, season id and series name of an item that came
 * without them, from the server's item. Kind 22 (item, session): loads the episodes of the item's
 * season (or series) as the session's playlist, for next and previous, and the series' provider ids
 * into the item (ItemsCollector kinds 1 and 0). Failures are printed and
 * leave the session as it was. Kinds 26 and 27 (skipper, item or markers): the intro skipper's range
 * load for a newly playing item and its save of the user's ranges. The continuation is the one a suspend lambda takes and is not read.
 */
class i0_2(
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            when (kind) {
                21 -> fillSeries(first as EmbyPlaybackSession, second as EmbyPlayableItem)
                22 -> loadEpisodes(first as EmbyPlayableItem, second as EmbyPlaybackSession)
                26 -> (first as IntroSkipper).loadSkipRanges(second as MediaItemInfo?)
                27 -> (first as IntroSkipper).saveSkipMarkers(second as SkipMarkers)
                else -> throw IllegalArgumentException("i0_2 kind $kind")
            }
        } catch (e: IllegalArgumentException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private suspend fun fillSeries(session: EmbyPlaybackSession, item: EmbyPlayableItem) {
        val data = session.embyData
        val fetched = ApiRequests.embyItem(session.serverUrl, data.embyUserId, item.itemId, data.isJellyfin).first() as Item
        val mapped = EmbyPlaybackMapping.map(data, fetched)
        session.itemStateFlow().update {
            if (it.itemId == item.itemId) it.copy(
                it.seriesId ?: mapped.seriesId,
                it.seasonId ?: mapped.seasonId,
                it.seriesName ?: mapped.seriesName
            ) else it
        }
    }

    private suspend fun loadEpisodes(item: EmbyPlayableItem, session: EmbyPlaybackSession) {
        val seriesId = item.seriesId
        if (item.itemType != "Episode" || seriesId.isNullOrEmpty()) return
        val data = session.embyData
        val seasonQuery = item.seasonId?.let { "&SeasonId=$it" } ?: ""
        val url = ImageUrls.buildApiUrl(
            session.serverUrl, "/Shows/$seriesId/Episodes?UserId=${data.embyUserId}$seasonQuery", data.isJellyfin
        )
        val list = ServiceHolder.getApiService().fetchItemList(
            url,
            "ProviderIds,PrimaryImageAspectRatio,Overview,ProductionYear,Trickplay",
            "Primary,Backdrop,Thumb,Logo",
            1
        )
        ItemsCollector(session, 1).emit(list)
        val series = ApiRequests.embyItem(session.serverUrl, data.embyUserId, seriesId, data.isJellyfin).first() as Item
        ItemsCollector(session, 0).emit(series)
    }
}
