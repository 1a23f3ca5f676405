/*
 * Keeps the danmu state for one playback screen: the track list, the anime search state, and the
 * jobs that load, match and search. startDanmuLoad, selectEpisode and searchAnime each cancel
 * their own previous job before starting a new one, so a newer call replaces an older one. The
 * track editors all read the list through getTracks() and write it through getMutableTracks(),
 * swapping out the tracks of one kind and keeping the rest. Remote fetches run their upstream on
 * Dispatchers.IO through flowOn. Remembered choices are read from and written to
 * rememberedDanmuStore, keyed by series when the item has one and by item id otherwise.
 */
package app.playback2

import android.content.Context
import android.os.SystemClock
import app.net.RemoteApiFlow
import app.player.DanmuSetting
import app.player.PlaybackRequest as RememberedDanmu
import app.player.rememberedDanmuStore
import com.google.protobuf.Int32Value
import com.google.protobuf.StringValue
import com.ixvivan.player.models.DandanDanmuTrack
import com.ixvivan.player.models.DanmuAnimeData
import com.ixvivan.player.models.DanmuAnimeDetailsData
import com.ixvivan.player.models.DanmuAnimeSearchState
import com.ixvivan.player.models.DanmuTrack
import com.ixvivan.player.models.EmbyDanmuTrack
import com.ixvivan.player.models.LocalDanmuTrack
import com.ixvivan.player.models.PlaybackData
import com.ixvivan.player.models.PlayerConfig
import com.ixvivan.player.models.updateSelected
import danmu.DanmuMatchStep
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.ixvivan.player.models.DanmuAnimeData.Anime as AnimeMatch
import playback.PlayableItem as MediaItemInfo
import playback.MediaItemInfo as PlayableItem
import player.dropOutJob
import settings.SaveRememberedDanmu
import java.io.File
import kotlin.time.Duration

class DanmuAnimeDetailsViewModel(
    val context: Context,
    viewModelScope: CoroutineScope,
    val config: PlayerConfig,
    data: PlaybackData,
    val initialSearchKeyword: String,
    val playerRepository: Any?,
    val trackStore: Any?,
) {

    var searchKeyword: String? = null
    var currentProgress: PlayableItem? = null
    var lastPlayableItem: MediaItemInfo? = null
    /** The play URL of the last automatic load (its reload needs it). */
    var playUrl: String? = null
    /**
     * startDanmuLoad replaces this job after cancelling the previous one, so only the newest
     * automatic load stays active.
     */
    var playJob: Job? = null
    /**
     * selectEpisode handles this job the same way, cancelling the earlier episode load first.
     */
    var episodeJob: Job? = null
    /**
     * This is the parent of every per-source search coroutine for the current keyword. Because it
     * is a SupervisorJob, one failing source does not cancel the others.
     */
    var searchJob: CompletableJob? = null

    val scope: CoroutineScope = viewModelScope

    /**
     * The clock starts anchored at the current elapsed realtime, with rate 1 and no offset.
     * setOffset keeps its offset equal to playbackStateFlow.
     */
    val playbackState = PlaybackClock().apply {
        anchorTime = SystemClock.elapsedRealtime()
        rate = 1.0
        offset = Duration.ZERO
    }

    /**
     * The backing track list starts empty and is edited only through getMutableTracks().
     */
    val tracksSource = lazy { MutableStateFlow(emptyList<DanmuTrack>()) }
    /**
     * Each lazy flow is created the first time its value is read. The getters below cast them to
     * the types they expect.
     */
    val tracksFlow = lazy(DanmuConfigFlowFactory(this, 3))
    val lock = Any()
    val animeCache = LinkedHashMap<String, DanmuAnimeData>()
    val playbackStateFlow = lazy { MutableStateFlow(Duration.ZERO) }
    val animeSearchFlow = lazy(DanmuConfigFlowFactory(this, 4))
    val episodeFlow = lazy(DanmuConfigFlowFactory(this, 5))
    val languageFlow = lazy(DanmuConfigFlowFactory(this, 6))
    val progressFlow = lazy(DanmuConfigFlowFactory(this, 7))
    val danmuFlow = lazy(DanmuConfigFlowFactory(this, 8))
    val syncFlow = lazy(DanmuConfigFlowFactory(this, 9))
    val errorFlow = lazy(DanmuConfigFlowFactory(this, 10))
    val resultFlow = lazy(DanmuConfigFlowFactory(this, 11))
    val loadingFlow = lazy(DanmuConfigFlowFactory(this, 12))
    val episodeTitleFlow = lazy(DanmuConfigFlowFactory(this, 13))
    val pendingSource = lazy(DanmuConfigFlowFactory(this, 14))
    val searchStateSource = lazy(DanmuConfigFlowFactory(this, 15))
    val searchStateFlow = lazy(DanmuConfigFlowFactory(this, 16))
    /**
     * The details state starts as IdleState.
     */
    val urlFlowA = lazy { MutableStateFlow<com.ixvivan.player.models.DanmuAnimeDetailsState>(com.ixvivan.player.models.DanmuAnimeDetailsState.IdleState) }
    val urlFlowB = lazy(DanmuConfigFlowFactory(this, 0))
    val activeUrlsFlow = lazy(DanmuConfigFlowFactory(this, 1))
    val selectedUrlsFlow = lazy(DanmuConfigFlowFactory(this, 2))
    val loadingStateFlow = MutableStateFlow(false)

    // Counts the "<d" entries of a danmu XML document.
    fun countDanmuEntries(xml: String): Int {
        var index = 0
        var count = 0
        // The loop advances two characters past each hit, so it counts occurrences that do not
        // overlap. For example, "<d p=''>a</d><d>b</d>" gives 2, because "</d" does not begin with
        // "<d". An empty string gives 0.
        while (true) {
            index = xml.indexOf("<d", index)
            if (index == -1) {
                return count
            }
            count++
            index += 2
        }
    }

    // Looks up the remembered danmu source for this item (by series, else by item id),
    // restricted to sources that are still configured.
    suspend fun findRememberedDanmu(playableItem: PlayableItem): RememberedDanmu? {
        // When the setting is off, this returns null without reading the store.
        if (!config.danmuConfig.rememberSelectedDanmu) {
            return null
        }
        val seriesId = playableItem.seriesId
        val itemId = playableItem.id
        // Only the current stored value is taken. The result is null if the store yields nothing.
        val remembered = context.rememberedDanmuStore.data.firstOrNull()
        return remembered?.items?.map { it as RememberedDanmu }?.firstOrNull { selection ->
            val matches = if (seriesId != null) {
                selection.seasonId?.value == seriesId
            } else {
                selection.itemId?.value == itemId
            }
            // An entry whose url is no longer in danmuConfig.urls is skipped, even when its series
            // or item matches.
            matches && config.danmuConfig.urls.any { it.url == selection.url?.value }
        }
    }

    // Returns the given title, else "anime - episode" from the anime details, else the item name.
    suspend fun resolveTrackTitle(
        title: String?,
        baseUrl: String,
        bangumiId: String?,
        animeId: Int,
        playableItem: PlayableItem,
        episodeId: Long,
    ): String? {
        if (title != null) {
            return title
        }
        // The bangumiId is used when present, otherwise the numeric anime id as text. An exception
        // from the request reaches the caller.
        val details = RemoteApiFlow(baseUrl, bangumiId ?: animeId.toString(), 0).first() as DanmuAnimeDetailsData?
        if (details != null) {
            var result: String? = null
            val bangumi = details.bangumi
            // The combined title is built only from a successful response whose bangumi lists this
            // episodeId. For example, anime "Foo" with episode "Ep 3" gives "Foo - Ep 3".
            if (details.success && bangumi != null) {
                val episodeTitle = bangumi.episodes?.firstOrNull { it.episodeId == episodeId }?.episodeTitle
                result = episodeTitle?.let { bangumi.animeTitle + " - " + it }
            }
            if (result != null) {
                return result
            }
        }
        // The item name is the last fallback, and it may itself be null.
        return playableItem.name
    }

    fun addDandanTrack(track: DandanDanmuTrack) {
        // Every Dandan track is removed before the new one is added. Afterwards the list holds
        // exactly one, placed after the other tracks in their original order.
        val updated = getTracks().value.filterNot { it is DandanDanmuTrack }.toMutableList()
        updated.add(track)
        getMutableTracks().update { updated }
    }

    /**
     * The id choice is the same as in resolveTrackTitle. collect() suspends until the request
     * ends, and upstream failures go to the catch handler instead of reaching the caller.
     */
    suspend fun loadAnimeEpisodes(baseUrl: String, anime: AnimeMatch) {
        // flowOn only moves the upstream, so onStart and onEach run on IO while catch runs in the
        // collector's context.
        RemoteApiFlow(baseUrl, anime.bangumiId ?: anime.animeId.toString(), 0)
            .onStart(LoadingStateUpdate(this, null) as suspend FlowCollector<Any?>.() -> Unit)
            .onEach(DanmuDetailsCollector(this)::emit)
            .flowOn(Dispatchers.IO)
            .catch(FailureStateUpdate(this, null) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
            .collect()
    }

    fun setLocalTrack(localTrack: LocalDanmuTrack?) {
        val updated = getTracks().value.filterNot { it is LocalDanmuTrack }.toMutableList()
        // A null argument removes the local track without putting anything in its place.
        if (localTrack != null) {
            updated.add(localTrack)
        }
        getMutableTracks().update { updated }
    }

    fun updateDandanTrack(track: DandanDanmuTrack?) {
        // Passing null clears the Dandan track.
        val updated = getTracks().value.filterNot { it is DandanDanmuTrack }.toMutableList()
        if (track != null) {
            updated.add(track)
        }
        getMutableTracks().update { updated }
    }

    suspend fun matchDanmu(playUrl: String, playableItem: PlayableItem, mediaInfo: MediaItemInfo?) {
        // onCompletion runs on normal end, failure or cancellation. Once the start action has run,
        // the end action follows it, in the collector's context.
        flow(MatchFlowBlock(2, null, 0))
            .onStart(LoadingStartAction(this, null, 3))
            .onEach(DanmuMatchStep(playUrl, null, playableItem, mediaInfo, this))
            .flowOn(Dispatchers.IO)
            .onCompletion(LoadingEndAction(this, null, 2))
            .collect()
    }

    fun replaceDandanTrack(track: DandanDanmuTrack?) {
        val updated = getTracks().value.filterNot { it is DandanDanmuTrack }.toMutableList()
        if (track != null) {
            updated.add(track)
        }
        getMutableTracks().update { updated }
    }

    // Keeps earlier results from sources that did not answer again, puts the new results first
    // and orders everything by the position of the source in the configured list.
    fun mergeSearchResults(
        results: List<DanmuAnimeData.Anime>,
        resultsByUrl: Map<String, List<DanmuAnimeData.Anime>>,
    ): List<DanmuAnimeData.Anime> {
        // An empty map returns the results unchanged and unsorted.
        if (resultsByUrl.isEmpty()) {
            return results
        }
        val answeredUrls = resultsByUrl.keys
        // Earlier results are dropped for every source that answered this time.
        val remaining = results.filter { !answeredUrls.contains(it.danmuUrl?.url) }
        // If a url appears twice in the config, toMap keeps its last position.
        val urlOrder = config.danmuConfig.urls.mapIndexed { index, danmuUrl -> danmuUrl.url to index }.toMap()
        return (resultsByUrl.values.flatten() + remaining)
            .withIndex()
            .sortedWith(compareBy({ urlOrder[it.value.danmuUrl?.url] }, { it.index }))
            .map { it.value }
    }

    // Stores the chosen source per series (only with an episode number) or per item.
    suspend fun rememberDanmuSelection(
        baseUrl: String,
        bangumiId: String?,
        animeId: Int,
        episodeId: Long,
        playableItem: PlayableItem,
    ) {
        val seriesId = playableItem.seriesId
        val itemId = playableItem.id
        val indexNumber = playableItem.indexNumber
        val builder = RememberedDanmu.newBuilder()
        builder.setUrl(StringValue.of(baseUrl))
        builder.setAnimeId(animeId)
        builder.setEpisodeId(episodeId)
        if (bangumiId != null) {
            builder.setBangumiId(StringValue.of(bangumiId))
        }
        if (seriesId != null) {
            builder.setSeriesId(StringValue.of(seriesId))
            // For a series episode without an index number, nothing is written.
            if (indexNumber == null) {
                return
            }
            builder.setIndexNumber(Int32Value.of(indexNumber))
        } else {
            // An item without a series is keyed by its item id alone.
            builder.setItemId(StringValue.of(itemId))
        }
        val selection = builder.build() as RememberedDanmu
        // updateData applies the change as one read-modify-write of the store and suspends until
        // it completes.
        context.rememberedDanmuStore.updateData(SaveRememberedDanmu(selection, seriesId, itemId, null, 3))
    }

    fun setEmbyTracks(embyTracks: List<EmbyDanmuTrack?>) {
        // All Emby tracks are replaced by the non-null entries. An empty list removes every one of
        // them.
        val updated = getTracks().value.filterNot { it is EmbyDanmuTrack }.toMutableList()
        updated.addAll(embyTracks.filterNotNull())
        getMutableTracks().update { updated }
    }

    // Prefers the media source duration, else the item's run time; non-positive values are ignored.
    fun getDurationSeconds(playableItem: PlayableItem?, mediaInfo: MediaItemInfo?): Int? {
        if (mediaInfo != null) {
            // There are 10,000,000 ticks per second. For example, 14,400,000,000 ticks gives 1440
            // s. Anything under one second truncates to 0 and falls through to the item's run
            // time.
            val seconds = (mediaInfo.runTimeTicks / 10_000_000L).takeIf { it > 0L }
            if (seconds != null) {
                return seconds.toInt()
            }
        }
        if (playableItem != null) {
            val runTime: Duration? = playableItem.mediaInfo
            if (runTime != null) {
                val seconds = runTime.inWholeSeconds.takeIf { it > 0L }
                if (seconds != null) {
                    return seconds.toInt()
                }
            }
        }
        return null
    }

    fun getDanmuCacheDir(): String {
        val dir = File(context.cacheDir, "danmu")
        // The path is returned whether or not mkdirs created the directory, and an existing
        // directory is left untouched.
        dir.mkdirs()
        return dir.absolutePath
    }

    @Suppress("UNCHECKED_CAST")
    fun getTracks(): StateFlow<List<DanmuTrack>> = tracksFlow.value as StateFlow<List<DanmuTrack>>

    fun getMutableUrlFlowA(): MutableStateFlow<*> = urlFlowA.value as MutableStateFlow<*>

    @Suppress("UNCHECKED_CAST")
    fun getMutableSearchState(): MutableStateFlow<DanmuAnimeSearchState> =
        searchStateSource.value as MutableStateFlow<DanmuAnimeSearchState>

    @Suppress("UNCHECKED_CAST")
    fun getMutableTracks(): MutableStateFlow<List<DanmuTrack>> =
        tracksSource.value as MutableStateFlow<List<DanmuTrack>>

    fun startDanmuLoad(playUrl: String, playableItem: PlayableItem, mediaInfo: MediaItemInfo?) {
        // While danmu is disabled, nothing happens: playUrl and any running job stay as they were.
        if (config.danmuConfig.enable) {
            this.playUrl = playUrl
            // The old load is cancelled before the new launch, so at most one load started here is
            // left running.
            playJob?.cancel()
            playJob = scope.launch(block = StartDanmuLoadBlock(playUrl, null, playableItem, mediaInfo, this))
        }
    }

    suspend fun loadDanmu(
        baseUrl: String,
        bangumiId: String?,
        animeId: Int,
        episodeId: Long,
        animeTitle: String?,
        trackName: String?,
        playableItem: PlayableItem,
        mediaInfo: MediaItemInfo?,
    ) {
        val danmuLanguage = config.danmuConfig.danmuLanguage
        // The danmu language is read from the config on each call. onEach runs on IO, while the
        // completion step runs in the caller's context, including on failure or cancellation.
        dropOutJob(baseUrl, episodeId, danmuLanguage)
            .onStart(LoadingStartAction(this, null, 0))
            .onEach(
                DanmuSaveJob(
                    this, playableItem, mediaInfo, baseUrl, bangumiId, animeId, episodeId, animeTitle
                )
            )
            .flowOn(Dispatchers.IO)
            .onCompletion(DanmuLoadCompletion(trackName, null, playableItem, mediaInfo, this))
            .collect()
    }

    fun selectEpisode(
        baseUrl: String,
        anime: DanmuAnimeData.Anime,
        episode: DanmuAnimeDetailsData.Episode,
        playableItem: PlayableItem,
    ) {
        // The pattern matches startDanmuLoad: the earlier episode load is cancelled before the new
        // one starts.
        episodeJob?.cancel()
        episodeJob = scope.launch(block = SelectEpisodeBlock(anime, episode, baseUrl, null, playableItem, this))
    }

    fun saveDanmuSetting(setting: DanmuSetting, value: String) {
        // This launch is not tracked, so overlapping saves are neither cancelled nor ordered.
        scope.launch(block = DanmuSettingSave(this, setting, value))
    }

    // Searches every selected source (all sources when none is selected) that has not been
    // loaded or started for this keyword; a blank keyword resets the search.
    @Suppress("UNCHECKED_CAST")
    fun searchAnime(keyword: String, force: Boolean) {
        if (!keyword.isBlank()) {
            val selectedUrls = (selectedUrlsFlow.value as StateFlow<Set<String>>).value
            val selectedSources = config.danmuConfig.urls.filter { selectedUrls.contains(it.url) }
            // If no selected url is still configured, every configured source is searched.
            val sources = if (selectedSources.isEmpty()) config.danmuConfig.urls else selectedSources
            val currentState =
                (searchStateFlow.value as StateFlow<DanmuAnimeSearchState>).value as? DanmuAnimeSearchState.ResultState
            val sameKeyword = currentState?.keyword == keyword
            val runningJob = searchJob
            val job: CompletableJob
            // The running job is reused only for the same keyword, without force, while it is
            // still active. Any other case gets a new SupervisorJob.
            if (sameKeyword && !force && runningJob != null && runningJob.isActive) {
                job = runningJob
            } else {
                searchJob?.cancel()
                job = SupervisorJob()
                searchJob = job
            }
            // A new keyword or a forced search starts from an empty ResultState, dropping the
            // loaded, loading and failed marks so every source qualifies again.
            val state = if (!sameKeyword || force) {
                DanmuAnimeSearchState.ResultState(keyword, emptyList())
            } else {
                // sameKeyword can be true only when currentState is a ResultState, so the value
                // here is not null.
                currentState!!
            }
            getMutableSearchState().update { state }
            // Sources that are already loaded or in flight are skipped, so repeated calls do not
            // send duplicate requests.
            val pendingSources = sources.filter {
                !state.loadedApiUrls.contains(it.url) && !state.loadingApiUrls.contains(it.url)
            }
            if (pendingSources.isEmpty()) {
                return
            }
            val pendingUrls = pendingSources.map { it.url }.toSet()
            getMutableSearchState().update { value ->
                val base = (value as? DanmuAnimeSearchState.ResultState)?.takeIf { it.keyword == keyword } ?: state
                base.copy(
                    loadingApiUrls = base.loadingApiUrls + pendingUrls,
                    failedApiUrls = base.failedApiUrls - pendingUrls,
                )
            }
            // The search coroutines are children of job. Cancelling searchJob, or the view model
            // scope, cancels them.
            val searchScope = CoroutineScope(scope.coroutineContext + job)
            // A single character is searched as a prefix.
            val query = if (keyword.trim().length == 1) keyword + "*" else keyword
            for (source in pendingSources) {
                searchScope.launch(Dispatchers.IO, block = DanmuAnimeFetch(source, query, this, keyword))
            }
            return
        }
        // An empty or whitespace keyword cancels the running search and resets the state to
        // IdleState with an empty keyword.
        searchJob?.cancel()
        searchJob = null
        getMutableSearchState().update { DanmuAnimeSearchState.IdleState("") }
    }

    @Suppress("UNCHECKED_CAST")
    @JvmName("setOffset")
    fun setOffset(offset: Duration) {
        // The clock and the flow are both set, so readers of either see the same offset.
        playbackState.offset = offset
        (playbackStateFlow.value as MutableStateFlow<Duration>).update { offset }
    }

    fun setSearchKeyword(track: DanmuTrack) {
        // Tracks are compared by equality. A track that is not in the list leaves every track
        // unselected.
        val updated = getTracks().value.map { it.updateSelected(it == track) }
        getMutableTracks().update { updated }
    }

    /** Guards [hashJobs]: one hashing job per video URL without query or fragment. */
    val hashLock = Any()
    val hashJobs = HashMap<String, kotlinx.coroutines.Deferred<String?>>()

    /**
     * MD5 (lowercase hex) of the first 16 MiB of the video: a local path or file: URI is read
     * directly, any other URL through the playback service with a Range request.
     */
    suspend fun computeHash(videoUrl: String): String? {
        // The limit is 16,777,216 bytes. The Range header "bytes=0-16777215" is inclusive, so it
        // asks for exactly that many bytes.
        val limit = 16 * 1024 * 1024
        val uri = android.net.Uri.parse(videoUrl)
        val input = when (uri.scheme) {
            // A null scheme means a bare path. The path part of the URI is used, falling back to
            // the whole string.
            null, "file" -> java.io.FileInputStream(uri.path ?: videoUrl)
            "content" -> context.contentResolver.openInputStream(uri) ?: return null
            else -> app.net.ServiceHolder.playbackService.downloadRange(videoUrl, "bytes=0-${limit - 1}").byteStream()
        }
        // use closes the stream even when reading throws.
        return input.use { stream ->
            val digest = java.security.MessageDigest.getInstance("MD5")
            val buffer = ByteArray(256 * 1024)
            var total = 0
            while (total < limit) {
                // Each read asks for at most the remaining bytes, so total never passes the limit.
                // A shorter source is hashed up to its end, where read returns -1.
                val n = stream.read(buffer, 0, minOf(buffer.size, limit - total))
                if (n < 0) break
                digest.update(buffer, 0, n)
                total += n
            }
            danmu2.Md5Utils.toHex(digest.digest())
        }
    }

    /** Told each error message; the screen sets it (a toast). */
    @JvmField
    var onError: (String) -> Unit = { message -> android.util.Log.w("DanmuManager", message) }

    /** The last automatic match; null when the match found nothing. */
    @Volatile
    var match: PrioritizedMatchResult? = null

    fun updateMatch(match: PrioritizedMatchResult?) {
        // This is a plain assignment; passing null clears the match.
        this.match = match
    }
}
