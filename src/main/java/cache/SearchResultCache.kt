package cache

import com.ixvivan.player.models.OnlineSubtitleProvider
import com.ixvivan.player.models.SubtitleSearchState
import subtitle.CachedOnlineSubtitleSearch
import subtitle.OnlineSubtitleSearchCacheKey

/**
 * The last online-subtitle search of each provider: its cache key and the state it ended in. The
 * Int is the kind number its callers pass and selects nothing.
 */
class SearchResultCache(@Suppress("UNUSED_PARAMETER") kind: Int) {
    val results: MutableMap<OnlineSubtitleProvider?, CachedOnlineSubtitleSearch> = mutableMapOf()

    /** Stores [state] as [provider]'s entry under [key], replacing the entry before it. */
    operator fun set(provider: OnlineSubtitleProvider?, key: OnlineSubtitleSearchCacheKey, state: SubtitleSearchState) {
        results[provider] = CachedOnlineSubtitleSearch(key, state)
    }
}
