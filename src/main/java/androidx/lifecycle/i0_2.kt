package androidx.lifecycle

import app.net.ApiRequests
import app.playback2.IntroSkipper
import app.player.SkipMarkers
import playback.MediaItemInfo
import app.net.ServiceHolder
import app.player.ImageUrls
import app.player.PlayerSession
import com.ixvivan.player.models.Item
import emby.EmbyPlaybackMapping
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import playback.EmbyPlayableItem
import playback.EmbyPlaybackSession
import playback.ItemsCollector

/**
 * Coroutine blocks that R8 merged into one class; [kind] selects the body. Written so far from the
 * mpv callers and j0_2: 0 (a block run in its own scope, under j0_2 kind 0's lock), 19 (a cleanup run
 * after the one before it), [PRELOAD_NEXT] (the mpv player's preload
 * of the next item), 21 (session, item: fills in the series id, season id and series name of an item
 * that came without them) and 22 (item, session: loads the season's episodes as the session's
 * playlist and the series' provider ids into the item); failures of 21 and 22 are printed and leave
 * the session as it was. 26 and 27 (skipper, item or markers): the intro skipper's range load for a newly
 * playing item and its save of the user's ranges. [LOG_LINE]: an mpv log line, which the session hands to its view model's onError. The completion the callers pass is always null: the block gets its continuation
 * when it is launched. 28 (item flow, MediaSessionManager): the media session's artwork for each playing item.
 */
class i0_2 : suspend (CoroutineScope) -> Unit {
    @JvmField
    val kind: Int
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?
    @JvmField
    val third: Any?

    constructor(first: Any?, completion: Continuation<*>?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = null
        this.third = null
    }

    constructor(first: Any?, second: Any?, completion: Continuation<*>?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = null
    }

    /** The player view model's preload of the next item, run as the block of its job. */
    constructor(owner: Any?, preloadNext: suspend () -> Unit, completion: Continuation<*>?) {
        this.kind = PRELOAD_NEXT
        this.first = owner
        this.second = preloadNext
        this.third = null
    }

    /** An mpv log line ([level], [text]) of an engine session, handed to the session. */
    constructor(owner: Any?, level: Int, text: String, completion: Continuation<*>?) {
        this.kind = LOG_LINE
        this.first = owner
        this.second = level
        this.third = text
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> (first as suspend (CoroutineScope) -> Any?).invoke(scope)
            // The mpv disk-cache cleanup: first is the previous cleanup's job, which is waited
            // for, and second the cleanup itself (a suspend block without a receiver).
            19 -> {
                (first as Job?)?.join()
                (second as suspend () -> Any?).invoke()
            }
            PRELOAD_NEXT -> (second as suspend () -> Unit).invoke()
            LOG_LINE -> (first as PlayerSession).onLogLine(second as Int, third as String)
            21, 22 -> try {
                if (kind == 21) fillSeries(first as EmbyPlaybackSession, second as EmbyPlayableItem)
                else loadEpisodes(first as EmbyPlayableItem, second as EmbyPlaybackSession)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            26 -> try {
                (first as IntroSkipper).loadSkipRanges(second as MediaItemInfo?)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            27 -> try {
                (first as IntroSkipper).saveSkipMarkers(second as SkipMarkers)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The media session's artwork: the thumbnail of each playing item (ImageCollector kind 2).
            28 -> (first as kotlinx.coroutines.flow.Flow<Any?>).collect(app.playback2.ImageCollector(second!!, 2))
            else -> throw IllegalStateException("i0_2 kind $kind is not written yet")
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
    companion object {
        /** Kind of the preload of the next item (R8 gave it a constructor of its own). */
        const val PRELOAD_NEXT = -2
        /** Kind of an mpv log line (a constructor of its own as well). */
        const val LOG_LINE = -3
    }
}
