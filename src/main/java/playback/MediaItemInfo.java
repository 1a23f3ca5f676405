/*
 * Read-only description of a media item. Implementers supply the identity, series and season
 * fields, numbering, year, played percentage and run time, while the remaining getters have
 * defaults, so a type overrides only what it knows.
 */
package playback;

import java.util.List;

public interface MediaItemInfo {
    /**
     * The three lookups here answer null unless overridden, so callers must handle a missing file
     * name or stream.
     */
    default String getFileName() {
        return null;
    }

    default Object findAudioStream(Integer index) {
        return null;
    }

    default Object findSubtitleStream(Integer index) {
        return null;
    }

    String getId();
    String getServerId();
    String getName();
    String getType();
    String getSeriesName();
    String getSeriesId();
    String getSeasonId();
    Integer getSeasonNumber();
    Integer getEpisodeNumber();
    Integer getProductionYear();
    Double getPlayedPercentage();
    kotlin.time.Duration getRunTimeTicks();

    // Getters only some items answer.
    default String getSeriesPath() { return null; }
    default String getSeasonPath() { return null; }
    default String getImdb() { return null; }
    default String getTmdb() { return null; }
    default String getSeriesImdb() { return null; }
    default String getSeriesTmdb() { return null; }
    default String getSeriesTvdb() { return null; }
    default Integer getEpisodeNumberEnd() { return null; }
    /**
     * Unlike the other defaults this returns an empty list, not null, so callers can iterate it
     * directly.
     */
    default List getChapters() { return kotlin.collections.EmptyList.INSTANCE; }
    default String getPrimaryImageUrl(Integer width, Integer height) { return null; }
    default String getThumbImageUrl(Integer width, Integer height) { return null; }
    default Object getCoverUrl(Integer width) { return null; }
    default Object getLogoUrl(Integer height) { return null; }
    default boolean isPlayed() { return false; }

    // The same getters under the names their readers use.
    default String getAlbum() { return getImdb(); }
    default String getOverview() { return getServerId(); }
    default String getImageUrl(Integer width, Integer height) { return getPrimaryImageUrl(width, height); }
    default boolean isFavorite() { return isPlayed(); }
    default Integer getIndexNumber() { return getEpisodeNumber(); }
    default Double getCommunityRating() { return getPlayedPercentage(); }
    /**
     * getParentId and getGenres forward to nothing and answer null by default.
     */
    default String getParentId() { return null; }
    default String getBackdropUrl(Integer width, Integer height) { return getThumbImageUrl(width, height); }
    default List getGenres() { return null; }
    /**
     * Follows getChapters, so by default it is an empty list, not null.
     */
    default List getPeople() { return getChapters(); }
    default String getStudio() { return getSeriesId(); }
    default String getTagline() { return getSeriesTvdb(); }
    default String getMediaType() { return getSeriesTmdb(); }
    default String getSubtitle() { return getSeasonId(); }
    default String getType2() { return getTmdb(); }
    default kotlin.time.Duration getMediaInfo() { return getRunTimeTicks(); }
    default Integer getParentIndexNumber() { return getSeasonNumber(); }
}
