/*
 * Runs one delayed job against the player view model, chosen by kind and fed by one state whose
 * value type depends on that kind. Kind 0 sends the query to the danmu anime search. Kind 1 clears
 * a pending seek, and kind 2 seeks and then clears the error state. Any other kind starts a
 * subtitle search only when the request is new or the last search has settled in some other state.
 * The state is read again after each wait, so a value changed during the delay is the one used.
 */
package app.player.ui2

import androidx.compose.runtime.MutableState
import app.player.PlayerViewModel
import com.ixvivan.player.models.OnlineSubtitleProvider
import com.ixvivan.player.models.OpenSubtitlesLanguage
import com.ixvivan.player.models.SubtitleSearchState
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import playback.MediaItemInfo
import subtitle.SearchCacheKeyFactory

/**
 * Kind 0 and the last kind run a debounced search for the query state;
 * kinds 1 and 2 reset view model flows after a delay.
 */
internal class SubtitleSearchTask(
    private val viewModel: PlayerViewModel,
    private val queryState: MutableState<Any?>,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /** The lambda form the Java callers build: (view model, state, completion, kind). */
    constructor(viewModel: PlayerViewModel, queryState: MutableState<Any?>, completion: Continuation<*>?, kind: Int) : this(viewModel, queryState, kind)

    /**
     * When invoked as a suspend lambda, the scope is ignored and the same job as run() executes.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (kind) {
            0 -> {
                val query = queryState.value as String
                // A blank query skips the 500 ms wait, so clearing the text searches at once.
                if (!query.isBlank()) {
                    // Debounce delay
                    delay(500L)
                }
                viewModel.player.danmuManager.searchAnime(queryState.value as String, false)
            }
            1 -> {
                val pendingSeek = (queryState.value as Number).toInt()
                // Zero means nothing is pending, so no reset is scheduled and the 1300 ms wait is
                // skipped.
                if (pendingSeek == 0) return
                
                delay(1300L)
                
                // Reset to 0
                val flow = viewModel.pendingSeek
                // compareAndSet is retried against the value just read, so 0 ends up stored even
                // if another write lands between the read and the set.
                while (true) {
                    val old = flow.value
                    if (flow.compareAndSet(old, 0)) break
                }
            }
            2 -> {
                val seekTime = queryState.value as Int?
                if (seekTime != null) {
                    // A null value skips both the seek and the 100 ms pause, but the error state
                    // is still cleared below.
                    viewModel.player.seekTo(seekTime, false)
                    delay(100L)
                }
                
                // Reset to null
                val flow = viewModel.errorState
                while (true) {
                    val old = flow.value
                    if (flow.compareAndSet(old, null)) break
                }
            }
            else -> {
                val query = queryState.value as String
                val manager = viewModel.player.subtitleManager
                val activeProvider = manager.providerFlow.value as OnlineSubtitleProvider
                val currentState = manager.searchStateFlow.value as SubtitleSearchState
                
                val mediaItem = manager.mediaItemSource() as MediaItemInfo
                val language = manager.languageFlow.value as OpenSubtitlesLanguage
                val request = manager.buildSearchRequest(mediaItem, query, language)
                
                val requestKey = SearchCacheKeyFactory.createCacheKey(request, activeProvider)
                
                val isSuccess = currentState is SubtitleSearchState.SuccessState
                val isLoading = currentState is SubtitleSearchState.LoadingState
                
                // The search runs when the key differs from manager.activeRequest. With a matching
                // key it runs only if the state is neither success nor loading. An identical query
                // while loading or after success does nothing.
                if (manager.activeRequest != requestKey || (!isSuccess && !isLoading)) {
                    if ((queryState.value as String).isNotBlank()) {
                        // Debounce delay
                        delay(500L)
                    }
                    // The query is reread after the debounce, so the text present when the wait
                    // ends is what gets searched.
                    viewModel.searchSubtitle(queryState.value as String)
                }
            }
        }
    }
}
