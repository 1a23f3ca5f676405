package loader

import app.playback2.IntroSkipper
import app.playback2.PreloadPreparation
import com.bumptech.glide.c_2
import com.ixvivan.player.models.EmbyPlaybackData
import com.ixvivan.player.models.PlaybackInfo
import com.ixvivan.player.models.PlayerConfig
import kotlinx.coroutines.flow.first
import playback.EmbyPlayableItem
import playback.EmbyPlaybackSession

/**
 * Prepares the item after the current one in the session's play order for a preload: its playback
 * info (asked as a preload, with the current tracks), the source of the same version
 * ([sourceIndex], [sourceName]) as the one playing, from its start. Null when there is no next item
 * or no source.
 */
suspend fun scanCurrentOrder(
    session: EmbyPlaybackSession,
    introSkipper: IntroSkipper,
    prefs: PlayerConfig,
    data: EmbyPlaybackData,
    startTicks: Int?,
    mediaSourceId: String?,
    audioIndex: Int?,
    selectedSubtitleIndex: Int?,
): PreloadPreparation? {
    val item = session.findNextItem() as? EmbyPlayableItem ?: return null
    val sourceIndex = startTicks?.takeIf { it >= 0 }
    val sourceName = mediaSourceId?.takeIf { it.isNotEmpty() }
    val info = EmbyPlaybackSession.createSource(
        session, item, null, null, sourceIndex, sourceName, audioIndex, selectedSubtitleIndex, null, true, 0
    ).first() as? PlaybackInfo ?: return null
    val mediaSource = session.selectMediaSource(item, info.mediaSources, null, sourceName, sourceIndex) ?: return null
    val source = c_2.H(prefs, data, item.itemType == "TvChannel", item.itemId, mediaSource)
    return PreloadPreparation(item, info, source, 0, null)
}
