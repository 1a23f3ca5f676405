/*
 * Runs one danmu anime search against a single source URL and folds the outcome into the owner's
 * shared search state. The reply is checked for success and its animes are tagged with the source.
 * The state changes only while it is still a result state for the same keyword, so a late reply
 * for an older search is dropped. On failure the source moves from loading to failed, and an error
 * reaches the owner only when nothing is left to show or wait for.
 */
package app.playback2

import app.net.RemoteApiFlow
import com.ixvivan.player.models.DanmuAnimeData
import app.player.MediaUtils
import com.ixvivan.player.models.DanmuAnimeSearchState
import com.ixvivan.player.models.DanmuUrl
import com.ixvivan.player.models.filteredData
import com.ixvivan.player.models.isLoading
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

class DanmuAnimeFetch(
    private val url: DanmuUrl,
    private val query: String,
    private val owner: DanmuAnimeDetailsViewModel,
    private val keyword: String,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Lets an instance be handed to a coroutine builder as its block; the scope argument is not
     * used.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        try {
            val response = RemoteApiFlow(url.url, query, 3).first() as DanmuAnimeData
            // A reply that reports failure becomes an exception, so it takes the same failure path
            // as a network error.
            if (!response.success) {
                throw RuntimeException(response.errorMessage)
            }
            val animes = response.animes
                ?: emptyList()
            animes.forEach { anime ->
                anime.danmuUrl = url
            }
            owner.getMutableSearchState().update { state ->
                if (state is DanmuAnimeSearchState.ResultState && state.keyword == keyword) {
                    state.copy(
                        data = owner.mergeSearchResults(
                            results = state.data,
                            resultsByUrl = mapOf(url.url to animes),
                        ),
                        loadedApiUrls = state.loadedApiUrls + url.url,
                        loadingApiUrls = state.loadingApiUrls - url.url,
                        failedApiUrls = state.failedApiUrls - url.url,
                    )
                } else {
                    state
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown rather than recorded, so a cancelled fetch does not mark
            // its source as failed.
            throw e
        } catch (e: Exception) {
            val throwable = e
            throwable.printStackTrace()
            // Holds the state this source actually wrote, so the check below judges that snapshot;
            // it stays null when the keyword has changed.
            var updatedState: DanmuAnimeSearchState.ResultState? = null
            owner.getMutableSearchState().update { state ->
                if (state is DanmuAnimeSearchState.ResultState && state.keyword == keyword) {
                    state.copy(
                        loadingApiUrls = state.loadingApiUrls - url.url,
                        failedApiUrls = state.failedApiUrls + url.url,
                    ).also { updatedState = it }
                } else {
                    state
                }
            }
            @Suppress("UNCHECKED_CAST") val loadingKeys = (owner.selectedUrlsFlow.value as kotlinx.coroutines.flow.StateFlow<Set<String>>).value
            val resultState = updatedState
            if (resultState != null && resultState.filteredData(loadingKeys).isEmpty() && !resultState.isLoading(loadingKeys)) {
                owner.onError(MediaUtils.getErrorMessage(throwable))
            }
        }
    }
}
