/*
 * Loads the next page of an online subtitle search and appends it to an existing success state. It
 * first flags the published state as loading more, then queries the provider with the given page
 * request and turns any non-cancellation failure into a failure result. The next state is built
 * from the success state captured at construction, stored in the manager's per-provider cache,
 * then published, replacing whatever the search flow holds at that moment.
 */
package app.playback2

import com.ixvivan.player.models.OnlineSubtitlePageRequest
import com.ixvivan.player.models.OnlineSubtitlePagination
import com.ixvivan.player.models.OnlineSubtitleProvider
import com.ixvivan.player.models.OnlineSubtitleProviderSearchStatus
import com.ixvivan.player.models.OnlineSubtitleSearchRequest
import com.ixvivan.player.models.SubtitleSearchState
import app.player.MediaUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import subtitle.OnlineSubtitleProviderResult
import subtitle.OnlineSubtitleSearchCacheKey

class SubtitleLoadMore(
    private val viewModel: SubtitleManager,
    private val successState: SubtitleSearchState.SuccessState,
    private val requestInfo: OnlineSubtitleSearchCacheKey,
    private val pagination: OnlineSubtitlePagination,
    private val searchRequest: OnlineSubtitleSearchRequest,
    private val pageRequest: OnlineSubtitlePageRequest,
) {
    suspend fun run() {
        // The loading flag is set only when the current state is a success state from Assrt; any
        // other state stays as it is. Inside, pagination is a local copy that shadows the
        // constructor value.
        viewModel.searchStateFlow.update { state ->
            val pagination = pagination.copy(isLoadingMore = true, errorMessage = null)
            (state as? SubtitleSearchState.SuccessState)
                ?.takeIf { it.provider == OnlineSubtitleProvider.Assrt }
                ?.copy(pagination = pagination)
                ?: state
        }
        val providerState = viewModel.findProviderState(successState.provider)
        val providerResult = try {
            providerState.search(
                request = searchRequest,
                pageRequest = pageRequest,
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            e.printStackTrace()
            val errorMessage = MediaUtils.getErrorMessage(e)
            // The failure result carries the constructor pagination with loading cleared and the
            // message attached, so the branch below picks that pagination up.
            OnlineSubtitleProviderResult(
                OnlineSubtitleProviderSearchStatus.Failure,
                errorMessage, null,
                pagination.copy(
                    isLoadingMore = false,
                    errorMessage = errorMessage,
                ), 4
            )
        }
        val nextState = if (providerResult.status == OnlineSubtitleProviderSearchStatus.Success) {
            // New page results are placed after the existing data.
            successState.copy(
                data = successState.data + providerResult.data,
                pagination = providerResult.pagination
            )
        } else {
            // Existing data is kept; when the result has no pagination, the old pagination is
            // reused with loading cleared and the error attached.
            successState.copy(
                pagination = providerResult.pagination ?: successState.pagination?.copy(
                    isLoadingMore = false,
                    errorMessage = providerResult.errorMessage
                )
            )
        }
        viewModel.providerStates[successState.provider, requestInfo] = nextState
        viewModel.searchStateFlow.update { nextState }
    }
}
