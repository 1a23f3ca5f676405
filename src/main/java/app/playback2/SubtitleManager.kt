/*
 * Manages online subtitle search and download for the playing item. search builds a request from
 * the item, keyword and language, and reuses the provider's cached state when its key matches.
 * Otherwise it launches a provider search whose result reaches searchStateFlow only if it is still
 * the newest request. Choosing a result either downloads its single file or publishes a file
 * selection. Downloads go into the cache directory's externalSub folder, report progress and hand
 * the files to onDownloaded.
 */
package app.playback2

import android.content.Context
import cache.SearchResultCache
import com.ixvivan.hills.R
import com.ixvivan.player.models.OnlineSubtitleDownloadProgress
import com.ixvivan.player.models.OnlineSubtitleFile
import com.ixvivan.player.models.OnlineSubtitleFileSelection
import com.ixvivan.player.models.OnlineSubtitleProvider
import com.ixvivan.player.models.OnlineSubtitleSearchRequest
import com.ixvivan.player.models.OpenSubtitlesLanguage
import com.ixvivan.player.models.SubtitleSearchState
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import playback.MediaItemInfo
import playback.PlayableItem
import subtitle.OnlineSubtitleSearchCacheKey
import subtitle.CachedOnlineSubtitleSearch
import subtitle.SearchCacheKeyFactory
import subtitle.StatusException
import subtitle.SubtitleProvider
import subtitles.SubtitleProviders
import app.player.MediaUtils

class SubtitleManager(
    @JvmField val context: Context,
    @JvmField val scope: CoroutineScope,
    @JvmField val itemSource: () -> Any?,
    @JvmField val mediaItemSource: () -> MediaItemInfo,
    private val fileSource: () -> PlayableItem?,
    // Accepted but not used by this class.
    callback: (Int, Array<out Any?>) -> Unit,
    private val onDownloaded: (List<File>, Int) -> Unit,
    private val messageHandler: (Int, Array<out Any?>) -> Unit
) {
    /**
     * SubtitleProviders.all() is called again each time this runs, and findProviderState searches
     * that list.
     */
    private val providers: () -> List<SubtitleProvider> = { SubtitleProviders.all() }

    /**
     * Starts at OpenSubtitles and is read by search for both the cache key and the launched
     * search.
     */
    val providerFlow: MutableStateFlow<OnlineSubtitleProvider?> by lazy {
        MutableStateFlow<OnlineSubtitleProvider?>(OnlineSubtitleProvider.OpenSubtitles)
    }
    val languageFlow: MutableStateFlow<OpenSubtitlesLanguage?> by lazy {
        // Access fails at the cast if the factory returns something that is not a
        // MutableStateFlow.
        SubtitleSearchStateFactory(this, 0).a() as MutableStateFlow<OpenSubtitlesLanguage?>
    }
    val searchStateFlow: MutableStateFlow<SubtitleSearchState?> by lazy {
        SubtitleSearchStateFactory(this, 1).a() as MutableStateFlow<SubtitleSearchState?>
    }

    /**
     * Holds one cached search per provider, so switching provider keeps each provider's last
     * result.
     */
    internal val providerStates = SearchResultCache(2)

    /**
     * Key of the latest request, which a finished search compares with its own key before
     * publishing.
     */
    private var searchCache: OnlineSubtitleSearchCacheKey? = null
    var searchJob: Job? = null
    @JvmField var fetchJob: Job? = null
    var downloadJob: Job? = null

    @JvmField val selectedFileFlow = MutableStateFlow<OnlineSubtitleFileSelection?>(null)
    val progressFlow = MutableStateFlow<OnlineSubtitleDownloadProgress?>(null)

    /**
     * It has no replay and no buffer, so emit suspends until every current subscriber receives the
     * value, and no later subscriber sees it.
     */
    private val resultChannel = MutableSharedFlow<Unit>()

    val resultFlow: SharedFlow<Unit> = resultChannel.asSharedFlow()

    /** The Assrt next-page job (DeferredFocusAction kind 8). */
    @JvmField var loadMoreJob: Job? = null

    internal fun findProviderState(provider: OnlineSubtitleProvider?): SubtitleProvider {
        // first throws NoSuchElementException when no provider reports the given one, which
        // includes a null argument.
        return providers().first { it.provider == provider }
    }

    fun clearSelection() {
        selectedFileFlow.value = null
        progressFlow.value = null
    }

    suspend fun downloadSubtitles(
        provider: SubtitleProvider,
        files: List<OnlineSubtitleFile>,
        notifyLoaded: Boolean,
        reportProgress: Boolean
    ) {
        // The downloading message appears before any fetch, even for an empty list.
        messageHandler(R.string.downloadingSubtitle, emptyArray())
        val directory = File(context.cacheDir, "externalSub")
        directory.mkdirs()
        val path = directory.absolutePath
        val downloaded = ArrayList<File>()
        var firstError: Throwable? = null
        // Files are tried in order, and a failure does not stop the rest.
        files.forEachIndexed { index, file ->
            runCatching { provider.downloadFile(file, path) as File }
                .onSuccess { downloaded.add(it) }
                .onFailure {
                    it.printStackTrace()
                    if (firstError == null) {
                        firstError = it
                    }
                }
            if (reportProgress) {
                // Progress counts failed files too. With 3 files where the second fails, it goes
                // 1/3, 2/3, 3/3.
                progressFlow.value = OnlineSubtitleDownloadProgress(index + 1, files.size)
            }
        }
        // When nothing downloaded, only the progress is cleared and the file selection stays.
        if (downloaded.isEmpty()) {
            progressFlow.value = null
        } else {
            onDownloaded(downloaded, 0)
            progressFlow.value = null
            // The selection and progress are cleared only after onDownloaded returns.
            clearSelection()
            if (notifyLoaded) {
                resultChannel.emit(Unit)
            }
        }
        // Only the first failure is shown to the user.
        firstError?.let { showError(it) }
    }

    /** A search result chosen (androidx.lifecycle.m0_2 kind 20): its one file downloads; several are offered to pick from. */
    suspend fun fetchResult(result: com.ixvivan.player.models.OnlineSubtitleSearchResult) {
        val provider = findProviderState(result.provider)
        // Cancellation is rethrown so the coroutine still stops, and any other error is shown and
        // ends the call.
        val source = try { provider.searchAndSelect(result) } catch (e: Exception) { if (e is kotlinx.coroutines.CancellationException) throw e; return showError(e) }
        // A DirectFileSelection downloads at once with progress and the loaded signal. Any other
        // source must be SelectedFiles, whose files wait in selectedFileFlow for a pick.
        if (source is subtitle.DirectFileSelection) downloadSubtitles(provider, listOf(source.file), true, true)
        else selectedFileFlow.value = OnlineSubtitleFileSelection(result, (source as subtitle.SelectedFiles).files as List<OnlineSubtitleFile>)
    }

    /** The files picked from a chosen result download (m0_2 kind 19). */
    suspend fun downloadSelection(selection: OnlineSubtitleFileSelection, files: List<OnlineSubtitleFile>) =
        downloadSubtitles(findProviderState(selection.result.provider), files, true, true)

    fun search(keyword: String) {
        val provider = providerFlow.value
        val cacheKey = SearchCacheKeyFactory.createCacheKey(
            buildSearchRequest(mediaItemSource(), keyword, languageFlow.value),
            provider
        )
        // The cached state counts only when its stored key equals the new key, so a new keyword,
        // language or item misses the cache.
        val cachedState = providerStates.results[provider]
            ?.takeIf { it.key == cacheKey }
            ?.state

        // A cached failure is not reused, so repeating the same query searches again.
        if (cachedState == null || cachedState is SubtitleSearchState.FailureState) {
            val searchProvider = providerFlow.value
            val language = languageFlow.value
            val request = buildSearchRequest(mediaItemSource(), keyword, language)
            val requestKey = SearchCacheKeyFactory.createCacheKey(request, searchProvider)
            // Set before launch, so a later search call replaces it, and this job's result is then
            // cached but not shown.
            searchCache = requestKey
            searchJob = scope.launch {
                // searchProvider!! throws inside the job if providerFlow holds null.
                val state = SubtitleProviderSearch(this@SubtitleManager, searchProvider!!, keyword, request.language, requestKey, request).run()
                // The result is cached even when outdated, so returning to that query later hits
                // the cache.
                providerStates.results[searchProvider] = CachedOnlineSubtitleSearch(requestKey, state)
                if (searchCache == requestKey) {
                    searchStateFlow.value = state
                }
            }
            return
        }
        // A cache hit publishes at once without a job, and the updated key makes any older search
        // still running skip publishing.
        searchCache = cacheKey
        searchStateFlow.update { cachedState }
    }

    /** The key of the newest search request (SubtitleSearchTask compares it). */
    val activeRequest get() = searchCache

    fun showError(error: Throwable) {
        // A StatusException's statusCode is passed straight to messageHandler as the message id,
        // with no arguments.
        if (error is StatusException) {
            messageHandler(error.statusCode, emptyArray())
            return
        }

        val errorMsg = MediaUtils.getErrorMessage(error)
        val textToShow: String?
        if (errorMsg.isNullOrBlank()) {
            val defaultFailure = context.getString(R.string.subtitleProviderFailure)
            textToShow = defaultFailure
        } else {
            textToShow = errorMsg
        }

        messageHandler(R.string.downSubtitleFailure, arrayOf(textToShow))
    }

    fun buildSearchRequest(
        mediaItem: MediaItemInfo,
        keyword: String,
        language: OpenSubtitlesLanguage?
    ): OnlineSubtitleSearchRequest {
        val name = mediaItem.getName()

        // The file name falls back in order through the playable file, the media item source's
        // file, the series name and then the item name.
        val fileName = fileSource()?.getFileName()
            ?: mediaItemSource().getFileName()
            ?: mediaItem.getSeriesName()
            ?: mediaItem.getName()

        // A null language falls back to English.
        return OnlineSubtitleSearchRequest(
            keyword,
            name,
            fileName,
            mediaItem.getType(),
            mediaItem.getSeriesName(),
            mediaItem.getSeasonNumber(),
            mediaItem.getEpisodeNumber(),
            mediaItem.getImdb(),
            mediaItem.getTmdb(),
            mediaItem.getSeriesImdb(),
            mediaItem.getSeriesTmdb(),
            language ?: OpenSubtitlesLanguage.English
        )
    }
}
