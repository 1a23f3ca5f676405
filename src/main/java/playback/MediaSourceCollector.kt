/*
 * Turns playback info fetched for an item into a Media for the player and emits it upstream. For
 * each value it records the info and played item on the owning session, picks a media source,
 * publishes it and starts preview thumbnails. A preloaded preparation supplies the source, start
 * position, URL and transport when present. Explicitly chosen track indices are merged with tracks
 * remembered for the item before the Media is built.
 */
package playback

import app.playback2.PreloadPreparation
import app.playback2.RememberTrackRepository
import com.bumptech.glide.c_2
import com.ixvivan.player.models.Media
import com.ixvivan.player.models.MediaSource
import com.ixvivan.player.models.PlaybackInfo
import com.ixvivan.player.models.PreviewThumbnailData
import com.ixvivan.player.models.selectJellyfinTrickplayWidth
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import player.MediaPlaybackCoroutine
import util.SourceNameUtils

internal class MediaSourceCollector(
    private val upstream: FlowCollector<Media>,
    private val owner: EmbyPlaybackSession,
    private val sourceItem: EmbyPlayableItem,
    private val rememberedSource: PreloadPreparation?,
    private val sourceId: String?,
    private val sourceName: String?,
    private val audioIndex: Int?,
    private val selectedAudioIndex: Int?,
    private val selectedSubtitleIndex: Int?,
    private val defaultIndex: Int?
) : FlowCollector<PlaybackInfo> {
    override suspend fun emit(value: PlaybackInfo) {
        val context = owner.context
        val embyData = owner.embyData
        val playbackInfo = value
        owner.playbackInfoFlow.value = playbackInfo
        owner.playedItemId = sourceItem.itemId
        // A preloaded preparation's source wins; otherwise the session chooses among the returned
        // sources using the given id, name and index.
        val mediaSource: MediaSource? =
            rememberedSource?.source?.mediaSource ?: owner.selectMediaSource(
                playableItem = sourceItem,
                mediaSources = playbackInfo.mediaSources,
                sourceId = sourceId,
                sourceName = sourceName,
                sourceIndex = audioIndex
            )
        // Throwing here ends collection after the playback info and played item id have already
        // been stored on the session.
        if (mediaSource == null) {
            throw RuntimeException("Source is empty")
        }

        // The preloaded source is reused as is; otherwise one is built, flagging TV channels by
        // item type.
        val playerSource = rememberedSource?.source ?: c_2.H(
            owner.playerConfig,
            embyData,
            sourceItem.itemType == "TvChannel",
            sourceItem.itemId,
            mediaSource
        )

        val playedItemSourceId = playerSource.id
        owner.mediaSourceFlow.value = playerSource
        // Clears preview data from the previous source before the new data is looked up or loaded.
        owner.thumbnailDataFlow.value = null
        // Thumbnail width is 240 density-independent pixels; a density of 2.75 gives 660 px.
        val pxWidth = (240 * context.resources.displayMetrics.density).toInt()
        if (embyData.isJellyfin) {
            // Trickplay info is looked up by source id; when none exists or no width is selected,
            // preview data stays null.
            sourceItem.item.trickplay?.get(playedItemSourceId)?.let { trickplayInfos ->
                val (width, value) = selectJellyfinTrickplayWidth(trickplayInfos, pxWidth) ?: return@let
                owner.thumbnailDataFlow.value = PreviewThumbnailData.JellyfinTrickplayData(
                    sourceItem.itemId,
                    playedItemSourceId,
                    width,
                    value
                )
            }
        } else {
            // Other servers load preview data in a coroutine on the session scope, so emitting
            // does not wait for it.
            owner.coroutineScope.launch(
                block = MediaPlaybackCoroutine(
                    owner,
                    sourceItem,
                    playerSource,
                    pxWidth,
                    null
                )
            )
        }
        val restoredTrack = RememberTrackRepository.findRememberTrack(
            context,
            sourceItem
        )
        // A remembered track also applies to a source whose normalized name matches
        val isSameSource = restoredTrack != null && (mediaSource.id == restoredTrack.sourceId ||
                SourceNameUtils.normalize(mediaSource.name) == SourceNameUtils.normalize(restoredTrack.sourceName))
        // Explicit selections win: a remembered audio or subtitle track fills in only when its
        // index is null, while the secondary subtitle comes only from memory. For example, with
        // subtitle 3 chosen and remembered audio 1 for the same source, audio 1 and subtitle 3 are
        // used and the subtitle language stays null.
        var restoredSubtitleIndex = selectedSubtitleIndex
        var restoredSubtitleLanguage: String? = null
        var restoredAudioIndex = selectedAudioIndex
        var restoredAudioLanguage: String? = null
        var restoredSecondarySubtitleIndex: Int? = null
        var restoredSecondarySubtitleLanguage: String? = null
        if (restoredTrack != null && isSameSource) {
            if (restoredAudioIndex == null) {
                restoredAudioIndex = restoredTrack.audioIndex
                restoredAudioLanguage = restoredTrack.audioLang
            }
            if (restoredSubtitleIndex == null) {
                restoredSubtitleIndex = restoredTrack.subtitleIndex
                restoredSubtitleLanguage = restoredTrack.subtitleLang
            }
            restoredSecondarySubtitleIndex = restoredTrack.secondarySubtitleIndex
            restoredSecondarySubtitleLanguage = restoredTrack.secondarySubtitleLang
        }
        val mpvCacheContext = rememberedSource?.mpvCacheContext
        // A preloaded start position takes precedence over defaultIndex.
        val media = owner.buildMedia(
            playable = sourceItem,
            source = playerSource,
            startPosition = rememberedSource?.startPositionSeconds ?: defaultIndex,
            audioIndex = restoredAudioIndex,
            audioLanguage = restoredAudioLanguage,
            subtitleIndex = restoredSubtitleIndex,
            subtitleLanguage = restoredSubtitleLanguage,
            secondarySubtitleIndex = restoredSecondarySubtitleIndex,
            secondarySubtitleLanguage = restoredSecondarySubtitleLanguage,
        )
        // With a preloaded preparation, the cached original URL and transport replace the built
        // ones when present, and the start position is marked resolved.
        val collectedMedia = if (rememberedSource != null) media.copy(
            url = mpvCacheContext?.originalUrl ?: media.url,
            transportType = mpvCacheContext?.transportType ?: media.transportType,
            startPositionResolved = true,
        ) else media
        // The cache context is set on the copy by a separate assignment and can be null.
        if (rememberedSource != null) {
            collectedMedia.mpvCacheContext = mpvCacheContext
        }
        upstream.emit(collectedMedia)
    }
}
