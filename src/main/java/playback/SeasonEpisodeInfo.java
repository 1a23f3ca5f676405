/*
 * Immutable value of a series name with a season and an episode number, compared and hashed by all
 * three; LocalPlayableItem uses it to build folder paths and to report its numbers.
 */
package playback;

public final class SeasonEpisodeInfo {
    public final String seriesName;
    public final int seasonNumber;
    public final int episodeNumber;

    public SeasonEpisodeInfo(String seriesName, int seasonNumber, int episodeNumber) {
        this.seriesName = seriesName;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SeasonEpisodeInfo)) {
                return false;
            }
            SeasonEpisodeInfo seasonEpisodeInfo = (SeasonEpisodeInfo) obj;
            if (!tk.k_2.b(this.seriesName, seasonEpisodeInfo.seriesName)) {
                return false;
            }
            // The numbers compare as plain ints, so season 1 episode 2 differs from season 2
            // episode 1 under the same series name.
            if (this.seasonNumber != seasonEpisodeInfo.seasonNumber) {
                return false;
            }
            if (this.episodeNumber != seasonEpisodeInfo.episodeNumber) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // seriesName is dereferenced, so hashing needs it non-null, while equals compares it
        // through tk.k_2.b.
        int result = this.seriesName.hashCode();
        result = result * 31 + Integer.hashCode(this.seasonNumber);
        return result * 31 + Integer.hashCode(this.episodeNumber);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SeasonEpisodeInfo(seriesName=");
        sb.append(this.seriesName);
        sb.append(", seasonNumber=");
        sb.append(this.seasonNumber);
        sb.append(", episodeNumber=");
        return sb.append(this.episodeNumber).append(')').toString();
    }
}
