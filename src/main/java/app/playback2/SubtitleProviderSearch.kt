/*
 * Runs the first-page search for one online subtitle provider and turns the outcome into a search
 * state. It publishes a loading state, queries the provider, maps any thrown error other than
 * cancellation to a failure result, then classifies that result. The chosen state is cached in the
 * manager under the provider and request key and returned to the caller.
 */
package app.playback2

import com.ixvivan.player.models.OnlineSubtitlePageRequest
import com.ixvivan.player.models.OnlineSubtitleProvider
import com.ixvivan.player.models.OnlineSubtitleProviderSearchStatus
import com.ixvivan.player.models.OnlineSubtitleSearchRequest
import com.ixvivan.player.models.OpenSubtitlesLanguage
import com.ixvivan.player.models.SubtitleSearchState
import app.player.MediaUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import subtitle.OnlineSubtitleProviderResult
import subtitle.OnlineSubtitleSearchCacheKey

class SubtitleProviderSearch(
    private val viewModel: SubtitleManager,
    private val provider: OnlineSubtitleProvider,
    private val keyword: String,
    private val language: OpenSubtitlesLanguage,
    private val requestInfo: OnlineSubtitleSearchCacheKey,
    private val searchRequest: OnlineSubtitleSearchRequest,
) {

    suspend fun run(): SubtitleSearchState {
        val providerState = viewModel.findProviderState(provider)
        // The loading state replaces whatever was published before, including results for another
        // keyword or provider.
        viewModel.searchStateFlow.update {
            SubtitleSearchState.LoadingState(
                keyword = keyword,
                language = language,
                provider = provider,
            )
        }
        val providerResult = try {
            // A default page request asks for the first page; later pages are requested through
            // the pagination kept in the success state.
            providerState.search(
                request = searchRequest,
                pageRequest = OnlineSubtitlePageRequest(),
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            e.printStackTrace()
            OnlineSubtitleProviderResult(
                OnlineSubtitleProviderSearchStatus.Failure,
                MediaUtils.getErrorMessage(e), null, null, 12
            )
        }
        // Failure is chosen only when there is no data and the status is not success. Data that
        // arrives with a failure status still yields a success state, and a success with no data
        // yields an empty success state.
        val nextState = if (
            providerResult.data.isEmpty() && providerResult.status != OnlineSubtitleProviderSearchStatus.Success
        ) {
            if (
                provider == OnlineSubtitleProvider.OpenSubtitles &&
                providerResult.status == OnlineSubtitleProviderSearchStatus.Skipped &&
                keyword.isBlank()
            ) {
                // A skipped OpenSubtitles search with a blank keyword goes back to idle with an
                // empty keyword instead of showing an error.
                SubtitleSearchState.IdleState(
                    keyword = "",
                    language = language,
                    provider = provider,
                )
            } else {
                SubtitleSearchState.FailureState(
                    keyword = keyword,
                    language = language,
                    provider = provider,
                    errorMessage = providerResult.errorMessage,
                )
            }
        } else {
            SubtitleSearchState.SuccessState(
                keyword = keyword,
                data = providerResult.data,
                language = language,
                provider = provider,
                pagination = providerResult.pagination,
            )
        }
        viewModel.providerStates[provider, requestInfo] = nextState
        // The manager publishes it, unless a newer search has started since.
        return nextState
    }
}
