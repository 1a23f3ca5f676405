/*
 * Builds the cache key for sending a search request to a given provider by copying the request's
 * fields into an OnlineSubtitleSearchCacheKey in positional order.
 */
package subtitle;

import com.ixvivan.player.models.OnlineSubtitleProvider;
import com.ixvivan.player.models.OnlineSubtitleSearchRequest;

import tk.k_2;

public abstract class SearchCacheKeyFactory {
    // The language code only takes part in the key for OpenSubtitles.
    public static final OnlineSubtitleSearchCacheKey createCacheKey(OnlineSubtitleSearchRequest onlineSubtitleSearchRequest, OnlineSubtitleProvider onlineSubtitleProvider) {
        k_2.f(onlineSubtitleProvider, "provider");
        // Two requests that differ only in language give different keys for OpenSubtitles but
        // equal keys for any other provider. getLanguage() is called only in the OpenSubtitles
        // branch, so for other providers the request's language is never read.
        return new OnlineSubtitleSearchCacheKey(onlineSubtitleProvider,
                onlineSubtitleSearchRequest.getKeyword(),
                onlineSubtitleSearchRequest.getTitle(),
                onlineSubtitleSearchRequest.getFileName(),
                onlineSubtitleSearchRequest.getType(),
                onlineSubtitleSearchRequest.getSeriesName(),
                onlineSubtitleSearchRequest.getSeasonNumber(),
                onlineSubtitleSearchRequest.getEpisodeNumber(),
                onlineSubtitleSearchRequest.getImdb(),
                onlineSubtitleSearchRequest.getTmdb(),
                onlineSubtitleSearchRequest.getSeriesImdb(),
                onlineSubtitleSearchRequest.getSeriesTmdb(),
                onlineSubtitleProvider == OnlineSubtitleProvider.OpenSubtitles ? onlineSubtitleSearchRequest.getLanguage().getLanguageCode() : null);
    }
}
