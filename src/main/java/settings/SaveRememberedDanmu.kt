package settings

import app.player.PlaybackItemList
import app.player.PlaybackRequest

/**
 * DataStore update of the remembered danmaku choices: the choice for the same series (when a series
 * id is given) or the same item is replaced by [selection], which goes first.
 */
class SaveRememberedDanmu(
    private val selection: PlaybackRequest,
    private val seriesId: String?,
    private val itemId: String,
    completion: Any?,
    private val kind: Int,
) : suspend (PlaybackItemList) -> PlaybackItemList {
    override suspend fun invoke(current: PlaybackItemList): PlaybackItemList {
        val kept = current.items.map { it as PlaybackRequest }.filterNot {
            if (seriesId != null) it.seasonId?.value == seriesId else it.itemId?.value == itemId
        }
        val updated = PlaybackItemList()
        PlaybackItemList.copyItemsTo(updated, ArrayList<Any>(listOf(selection) + kept))
        return updated
    }
}
