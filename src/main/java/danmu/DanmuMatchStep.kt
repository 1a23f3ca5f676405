package danmu

import app.playback2.DanmuAnimeDetailsViewModel
import playback.MediaItemInfo
import playback.PlayableItem
import player.runSearchJob

/** The match flow's step: every configured source is searched for the item and the best match loads. */
class DanmuMatchStep(
    private val playUrl: String,
    completion: Any?,
    private val playableItem: MediaItemInfo,
    private val mediaInfo: PlayableItem?,
    private val owner: DanmuAnimeDetailsViewModel,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        runSearchJob(owner, playUrl, playableItem, mediaInfo)
    }
}
