/*
 * Presents a video file on the device or at a remote path as a MediaItemInfo, under the fixed
 * server id "local" and type "Video". The constructor checks filePath with PathUtils.isRemotePath
 * once and, for a non-remote file with seasonEpisodeInfo, builds series and season folder paths
 * next to the file. It copies the series name and the episode and season numbers for any item that
 * has seasonEpisodeInfo. The image, backdrop and file-name getters branch on the stored isRemote
 * flag, and several other metadata getters return a fixed null or false.
 */
package playback;

import files.PathUtils;

import java.io.File;
import java.util.List;

public final class LocalPlayableItem implements MediaItemInfo {
    public final String id;
    public final String name;
    public final kotlin.time.Duration runTimeTicks;
    public final Double playedPercentage;
    public final String filePath;
    public final SeasonEpisodeInfo seasonEpisodeInfo;
    public final boolean isRemote;
    public final String seriesPath;
    public final String seasonPath;
    public final String seriesName;
    public final Integer episodeNumber;
    public final Integer seasonNumber;

    public LocalPlayableItem(String id, String name, kotlin.time.Duration runTimeTicks, Double playedPercentage, String filePath,
            SeasonEpisodeInfo seasonEpisodeInfo) {
        this.id = id;
        this.name = name;
        this.runTimeTicks = runTimeTicks;
        this.playedPercentage = playedPercentage;
        this.filePath = filePath;
        this.seasonEpisodeInfo = seasonEpisodeInfo;
        // Computed once here; getImageUrl, getBackdropUrl and getFileName read the stored flag
        // instead of checking filePath again.
        boolean isRemote = PathUtils.isRemotePath(filePath);
        this.isRemote = isRemote;
        // Series and season folders are only derived for paths that are not remote
        SeasonEpisodeInfo seriesInfo = isRemote ? null : seasonEpisodeInfo;
        if (seriesInfo != null) {
            String parent = new File(filePath).getParent();
            // Example: filePath "/sdcard/Shows/ep1.mkv" with seriesName "Foo" gives
            // "/sdcard/Shows/Foo"; a bare "ep1.mkv" has no parent and gives "/Foo"; a null
            // seriesName is concatenated as the text "null".
            this.seriesPath = (parent == null ? "" : parent) + "/" + seriesInfo.seriesName;
        } else {
            this.seriesPath = null;
        }
        SeasonEpisodeInfo seasonInfo = isRemote ? null : seasonEpisodeInfo;
        if (seasonInfo != null) {
            String parent = new File(filePath).getParent();
            // With season 2 the same file gives "/sdcard/Shows/Foo/S2"; the season number is not
            // zero-padded.
            this.seasonPath = (parent != null ? parent : "") + "/" + seasonInfo.seriesName + "/S"
                    + seasonInfo.seasonNumber;
        } else {
            this.seasonPath = null;
        }
        // Unlike the two folder paths, these copies are kept for remote files too.
        this.seriesName = seasonEpisodeInfo != null ? seasonEpisodeInfo.seriesName : null;
        this.episodeNumber = seasonEpisodeInfo != null ? Integer.valueOf(seasonEpisodeInfo.episodeNumber) : null;
        this.seasonNumber = seasonEpisodeInfo != null ? Integer.valueOf(seasonEpisodeInfo.seasonNumber) : null;
    }

    @Override
    public final String getOverview() {
        return null;
    }

    @Override
    public final Integer getSeasonNumber() {
        return this.seasonNumber;
    }

    @Override
    public final String getServerId() {
        return "local";
    }

    @Override
    public final String getImageUrl(Integer maxWidth, Integer maxHeight) {
        // A local file's own path doubles as its image; maxWidth and maxHeight are ignored, and
        // remote items get null.
        if (!this.isRemote) {
            return this.filePath;
        }
        return null;
    }

    @Override
    public final boolean isFavorite() {
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LocalPlayableItem) {
                LocalPlayableItem other = (LocalPlayableItem) obj;
                // Only the six constructor arguments are compared; the derived fields are computed
                // from filePath and seasonEpisodeInfo and are not checked. id, name and filePath
                // are called with equals, so this object's values must be non-null.
                if (this.id.equals(other.id) && this.name.equals(other.name)
                        && tk.k_2.b(this.runTimeTicks, other.runTimeTicks)
                        && tk.k_2.b(this.playedPercentage, other.playedPercentage)
                        && this.filePath.equals(other.filePath)
                        && tk.k_2.b(this.seasonEpisodeInfo, other.seasonEpisodeInfo)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Integer getEpisodeNumber() {
        return this.episodeNumber;
    }

    @Override
    public final String getTagline() {
        return null;
    }

    @Override
    public final String getFileName() {
        boolean isRemote = this.isRemote;
        String filePath = this.filePath;
        if (isRemote) {
            // The result of PathUtils.remoteFileName is returned as is, with no emptiness check.
            return PathUtils.remoteFileName(filePath);
        }
        if (!kn.v_2.k0(filePath, "content://", false)) {
            String name = new File(filePath).getName();
            if (!kn.o_2.z0(name)) {
                return name;
            }
        }
        return null;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final String getType() {
        return "Video";
    }

    @Override
    public final Double getPlayedPercentage() {
        return this.playedPercentage;
    }

    /**
     * Mixes in the fixed serverId and type along with every field that equals compares, so equal
     * items hash alike; id, name and filePath must be non-null.
     */
    @Override
    public final int hashCode() {
        int result = this.id.hashCode();
        // "local".hashCode() for the fixed server id
        result = result * 31 + 103145323;
        result = result * 31 + this.name.hashCode();
        // "Video".hashCode() for the fixed type
        result = result * 31 + 82650203;
        kotlin.time.Duration runTimeTicks = this.runTimeTicks;
        result = result * 31 + (runTimeTicks == null ? 0 : runTimeTicks.hashCode());
        Double playedPercentage = this.playedPercentage;
        result = result * 31 + (playedPercentage == null ? 0 : playedPercentage.hashCode());
        result = result * 31 + this.filePath.hashCode();
        SeasonEpisodeInfo seasonEpisodeInfo = this.seasonEpisodeInfo;
        result = result * 31 + (seasonEpisodeInfo != null ? seasonEpisodeInfo.hashCode() : 0);
        // The production year is always null
        return result * 31;
    }

    @Override
    public final String getSeriesName() {
        return this.seriesName;
    }

    @Override
    public final String getBackdropUrl(Integer maxWidth, Integer maxHeight) {
        if (!this.isRemote) {
            // Same rule as getImageUrl: the file path for local items and null for remote ones.
            return this.filePath;
        }
        return null;
    }

    @Override
    public final String getParentId() {
        return null;
    }

    @Override
    public final List getGenres() {
        return null;
    }

    @Override
    public final String getSeriesPath() {
        return this.seriesPath;
    }

    @Override
    public final String getSeriesId() {
        return null;
    }

    @Override
    public final Integer getProductionYear() {
        return null;
    }

    @Override
    public final String getSeasonId() {
        return null;
    }

    @Override
    public final String getSeasonPath() {
        return this.seasonPath;
    }

    @Override
    public final kotlin.time.Duration getRunTimeTicks() {
        return this.runTimeTicks;
    }

    @Override
    public final String toString() {
        // Prints the fixed serverId, type and productionYear alongside the stored fields, matching
        // the values hashCode mixes in.
        return "LocalPlayableItem(id=" + this.id + ", serverId=local, name=" + this.name
                + ", type=Video, runTimeTicks=" + this.runTimeTicks + ", playedPercentage=" + this.playedPercentage
                + ", filePath=" + this.filePath + ", seasonEpisodeInfo=" + this.seasonEpisodeInfo
                + ", productionYear=null)";
    }

    @Override
    public final Integer getIndexNumber() {
        // Always null, while getEpisodeNumber carries the number copied from seasonEpisodeInfo.
        return null;
    }
}
