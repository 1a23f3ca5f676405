package emby

import com.ixvivan.player.models.EmbyPlaybackData
import com.ixvivan.player.models.Item
import kotlin.time.Duration.Companion.microseconds
import playback.EmbyPlayableItem

/** Builds the player's item from a server item and the session's server data. */
object EmbyPlaybackMapping {
    /** Provider ids are looked up without regard to case ("Imdb", "IMDB"). */
    private fun Item.providerId(name: String): String? =
        providerIds?.entries?.firstOrNull { it.key.equals(name, ignoreCase = true) }?.value?.takeIf { it.isNotBlank() }

    @JvmStatic
    fun map(data: EmbyPlaybackData, item: Item): EmbyPlayableItem = EmbyPlayableItem(
        item.id,
        item.serverId,
        item.name,
        item.type,
        item.productionYear,
        // Ticks are 100 ns, so ten make a microsecond.
        item.runTimeTicks?.let { (it / 10).microseconds },
        item.chapters,
        item.seriesId,
        item.seasonId,
        item.seriesName,
        item.indexNumber,
        item.indexNumberEnd,
        item.parentIndexNumber,
        item.userData?.playedPercentage,
        item.userData?.played == true,
        item.providerId("Imdb"),
        item.providerId("Tmdb"),
        item.providerId("Tvdb"),
        null,
        null,
        null,
        data.getServerUrl(),
        data.isJellyfin,
        data.accessToken,
        item,
    )
}
