/*
 * Immutable pairing of a search cache key with the search state stored for it. Equality and
 * hashing cover both fields, and both allow the key to be null.
 */
package subtitle;

import com.ixvivan.player.models.SubtitleSearchState;

import tk.k_2;

public final class CachedOnlineSubtitleSearch {
    public final OnlineSubtitleSearchCacheKey key;
    public final SubtitleSearchState state;

    /**
     * The key may be null, but the state must not be, because hashCode calls state.hashCode()
     * directly.
     */
    public CachedOnlineSubtitleSearch(OnlineSubtitleSearchCacheKey key, SubtitleSearchState state) {
        k_2.f(state, "state");
        this.key = key;
        this.state = state;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CachedOnlineSubtitleSearch)) {
            return false;
        }
        CachedOnlineSubtitleSearch cachedOnlineSubtitleSearch = (CachedOnlineSubtitleSearch) other;
        return k_2.b(this.key, cachedOnlineSubtitleSearch.key) && k_2.b(this.state, cachedOnlineSubtitleSearch.state);
    }

    public final int hashCode() {
        // A null key hashes as 0.
        return this.state.hashCode() + ((this.key == null ? 0 : this.key.hashCode()) * 31);
    }

    public final String toString() {
        return "CachedOnlineSubtitleSearch(key=" + this.key + ", state=" + this.state + ')';
    }
}
