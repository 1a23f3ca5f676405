package playback;

import java.util.List;

/**
 * The three default lookups return null, meaning no file name or no matching stream.
 * Implementations override them only when they can answer.
 */
public interface MediaItemInfo {
    default String getFileName() {
        return null;
    }

    default Object findAudioStream(Integer index) {
        return null;
    }

    default Object findSubtitleStream(Integer index) {
        return null;
    }

    /** The series of an episode; null for other items. */
    default String getSeriesId() {
        return null;
    }

    /** The season number of an episode; null for other items. */
    default Integer getParentIndexNumber() {
        return null;
    }

    String getAlbum();
    Integer getYear();
    String getOverview();
    String getImageUrl(Integer width, Integer height);
    boolean isFavorite();
    Integer getIndexNumber();
    String getSeriesName();
    String getId();
    String getName();
    String getType();
    Double getCommunityRating();
    String getParentId();
    String getBackdropUrl(Integer width, Integer height);
    String getGenres();
    List getPeople();
    String getStudio();
    String getTagline();
    Integer getProductionYear();
    String getMediaType();
    String getSubtitle();
    kotlin.time.Duration getMediaInfo();
    Integer getRuntime();
}
