package app.player.ui2

import androidx.compose.foundation.clickable
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.player.PlayerViewModel
import com.ixvivan.player.models.DanmuAnimeData

/**
 * One row of the danmaku anime search results (the items of androidx.datastore.core.j kind 3): the anime's
 * title, its type and episode count; a click opens its details (AnimeDetailsNavAction).
 */
class t0_2(
    private val items: List<*>,
    private val navController: NavHostController,
    private val viewModel: PlayerViewModel,
    private val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val anime = items[(index as Number).toInt()] as DanmuAnimeData.Anime
        val open = AnimeDetailsNavAction(navController, anime)
        (animeRow as Function4<Any?, Any?, Composer, Int, Unit>)(anime, open, j1.s_2.unwrap(composer), 0)
        return Unit
    }

    private companion object {
        val animeRow: @Composable (DanmuAnimeData.Anime, sk.a_2) -> Unit = { anime, open ->
            ListItem(
                headlineContent = { Text(anime.animeTitle ?: "") },
                supportingContent = { Text(listOfNotNull(anime.typeDescription, anime.episodeCount.toString()).joinToString(" · ")) },
                modifier = Modifier.clickable { open.a() },
            )
        }
    }
}
