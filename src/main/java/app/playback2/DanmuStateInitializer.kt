package app.playback2

import com.ixvivan.player.models.DanmuAnimeData
import com.ixvivan.player.models.DanmuAnimeDetailsData
import com.ixvivan.player.models.DanmuAnimeDetailsState
import com.ixvivan.player.models.DanmuAnimeSearchState
import com.ixvivan.player.models.DanmuTrack
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlin.time.Duration

/**
 * The danmaku view model's lazily made state holders (R8 merged them); [kind] picks one. 17, 18
 * and 19 are the mutable sources (offset, tracks, anime details), and the others either a mutable
 * holder or the read-only view of one.
 */
class DanmuStateInitializer(private val owner: DanmuAnimeDetailsViewModel, private val kind: Int) : () -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any = when (kind) {
        // Anime details (episodes of the chosen anime), read-only.
        0 -> owner.getMutableUrlFlowA().asStateFlow()
        // The sources chosen for searching; empty means all.
        1 -> MutableStateFlow(emptySet<String>())
        2 -> (owner.activeUrlsFlow.value as MutableStateFlow<Set<String>>).asStateFlow()
        // Danmaku tracks, read-only.
        3 -> owner.getMutableTracks().asStateFlow()
        4 -> MutableStateFlow(emptyList<DanmuAnimeData.Anime>())
        5 -> MutableStateFlow(emptyList<DanmuAnimeDetailsData.Episode>())
        6 -> MutableStateFlow(owner.config.danmuConfig.danmuLanguage)
        7 -> MutableStateFlow(0L)
        8 -> MutableStateFlow<String?>(null)
        // The delay the comments are shown with, read-only.
        9 -> (owner.playbackStateFlow.value as MutableStateFlow<Duration>).asStateFlow()
        // The latest error message.
        10 -> MutableStateFlow<String?>(null)
        // The automatic match; null when none.
        11 -> MutableStateFlow<PrioritizedMatchResult?>(null)
        // True while a match or a load runs, read-only.
        12 -> owner.loadingStateFlow.asStateFlow()
        13 -> MutableStateFlow<String?>(null)
        14 -> MutableStateFlow<String?>(null)
        // The anime search, starting idle with the item's keyword.
        15 -> MutableStateFlow<DanmuAnimeSearchState>(DanmuAnimeSearchState.IdleState(owner.initialSearchKeyword))
        16 -> owner.getMutableSearchState().asStateFlow()
        17 -> MutableStateFlow(Duration.ZERO)
        18 -> MutableStateFlow(emptyList<DanmuTrack>())
        19 -> MutableStateFlow<DanmuAnimeDetailsState>(DanmuAnimeDetailsState.IdleState)
        else -> throw IllegalStateException("DanmuStateInitializer kind $kind")
    }
}
