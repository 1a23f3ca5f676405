/*
 * Immutable value identifying one online subtitle search: the provider, keyword and title, then
 * ten descriptive fields from fileName through languageCode. CachedOnlineSubtitleSearch pairs such
 * a key with a search state, and SearchCacheKeyFactory builds keys from search requests. Equality
 * compares the provider with == and the other twelve fields one by one through k_2.b. The hash
 * folds all thirteen fields in declaration order, so equals and hashCode must be changed together
 * when a field is added.
 */
package subtitle;

import com.ixvivan.player.models.OnlineSubtitleProvider;

import d6.g_2;
import tk.k_2;
import v0.h_2;

public final class OnlineSubtitleSearchCacheKey {
    public final OnlineSubtitleProvider provider;
    public final String keyword;
    public final String title;
    public final String fileName;
    public final String type;
    public final String seriesName;
    public final Integer seasonNumber;
    public final Integer episodeNumber;
    public final String imdb;
    public final String tmdb;
    public final String seriesImdb;
    public final String seriesTmdb;
    public final String languageCode;

    /**
     * Takes all thirteen fields in declaration order. SearchCacheKeyFactory passes them by
     * position, so swapping two String parameters such as imdb and tmdb would still compile but
     * would produce keys that never match.
     */
    public OnlineSubtitleSearchCacheKey(OnlineSubtitleProvider provider, String keyword, String title, String fileName, String type, String seriesName, Integer seasonNumber, Integer episodeNumber, String imdb, String tmdb, String seriesImdb, String seriesTmdb, String languageCode) {
        k_2.f(provider, "provider");
        k_2.f(keyword, "keyword");
        k_2.f(title, "title");
        this.provider = provider;
        this.keyword = keyword;
        this.title = title;
        this.fileName = fileName;
        this.type = type;
        this.seriesName = seriesName;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.imdb = imdb;
        this.tmdb = tmdb;
        this.seriesImdb = seriesImdb;
        this.seriesTmdb = seriesTmdb;
        this.languageCode = languageCode;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnlineSubtitleSearchCacheKey)) {
            return false;
        }
        OnlineSubtitleSearchCacheKey that = (OnlineSubtitleSearchCacheKey) other;
        // Comparing the provider by identity fits SearchCacheKeyFactory, which also tests it
        // against OnlineSubtitleProvider.OpenSubtitles with ==.
        return this.provider == that.provider &&
                k_2.b(this.keyword, that.keyword) &&
                k_2.b(this.title, that.title) &&
                k_2.b(this.fileName, that.fileName) &&
                k_2.b(this.type, that.type) &&
                k_2.b(this.seriesName, that.seriesName) &&
                k_2.b(this.seasonNumber, that.seasonNumber) &&
                k_2.b(this.episodeNumber, that.episodeNumber) &&
                k_2.b(this.imdb, that.imdb) &&
                k_2.b(this.tmdb, that.tmdb) &&
                k_2.b(this.seriesImdb, that.seriesImdb) &&
                k_2.b(this.seriesTmdb, that.seriesTmdb) &&
                k_2.b(this.languageCode, that.languageCode);
    }

    public final int hashCode() {
        // Begins with provider.hashCode() * 31 and folds keyword and then title through h_2.f; the
        // rest of the fields follow in declaration order.
        int afterTitle = h_2.f(this.title, h_2.f(this.keyword, this.provider.hashCode() * 31, 31), 31);
        String fileName = this.fileName;
        // From here on, each step adds a field's hash, or 0 when the field is null, and multiplies
        // by 31. If all ten optional fields are null and afterTitle is T, the result is T * 31^9,
        // with int overflow wrapping.
        int afterFileName = (afterTitle + (fileName == null ? 0 : fileName.hashCode())) * 31;
        String type = this.type;
        int afterType = (afterFileName + (type == null ? 0 : type.hashCode())) * 31;
        String seriesName = this.seriesName;
        int afterSeriesName = (afterType + (seriesName == null ? 0 : seriesName.hashCode())) * 31;
        Integer seasonNumber = this.seasonNumber;
        int afterSeason = (afterSeriesName + (seasonNumber == null ? 0 : seasonNumber.hashCode())) * 31;
        Integer episodeNumber = this.episodeNumber;
        int afterEpisode = (afterSeason + (episodeNumber == null ? 0 : episodeNumber.hashCode())) * 31;
        String imdb = this.imdb;
        int afterImdb = (afterEpisode + (imdb == null ? 0 : imdb.hashCode())) * 31;
        String tmdb = this.tmdb;
        int afterTmdb = (afterImdb + (tmdb == null ? 0 : tmdb.hashCode())) * 31;
        String seriesImdb = this.seriesImdb;
        int afterSeriesImdb = (afterTmdb + (seriesImdb == null ? 0 : seriesImdb.hashCode())) * 31;
        String seriesTmdb = this.seriesTmdb;
        int afterSeriesTmdb = (afterSeriesImdb + (seriesTmdb == null ? 0 : seriesTmdb.hashCode())) * 31;
        String languageCode = this.languageCode;
        // languageCode is the last term and is not multiplied, so a null language adds nothing to
        // afterSeriesTmdb.
        return afterSeriesTmdb + (languageCode != null ? languageCode.hashCode() : 0);
    }

    public final String toString() {
        // Lists every field in declaration order; the last value and the closing parenthesis go
        // through g_2.i, and its result is returned.
        StringBuilder sb = new StringBuilder("OnlineSubtitleSearchCacheKey(provider=");
        sb.append(this.provider);
        sb.append(", keyword=");
        sb.append(this.keyword);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", fileName=");
        sb.append(this.fileName);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", seriesName=");
        sb.append(this.seriesName);
        sb.append(", seasonNumber=");
        sb.append(this.seasonNumber);
        sb.append(", episodeNumber=");
        sb.append(this.episodeNumber);
        sb.append(", imdb=");
        sb.append(this.imdb);
        sb.append(", tmdb=");
        sb.append(this.tmdb);
        sb.append(", seriesImdb=");
        sb.append(this.seriesImdb);
        sb.append(", seriesTmdb=");
        sb.append(this.seriesTmdb);
        sb.append(", languageCode=");
        return g_2.i(sb, this.languageCode, ')');
    }
}
