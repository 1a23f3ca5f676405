/*
 * Pairs any data object with an integer score and its index in the original result list.
 * ScoredDanmuAnimeComparator uses resultIndex to break ties. equals and hashCode cover all three
 * fields, and data may be null.
 */
package app.playback2;

public final class ScoredDanmuAnime {
    public final Object data;
    public final int score;
    public final int resultIndex;

    public ScoredDanmuAnime(Object data, int score, int resultIndex) {
        this.data = data;
        this.score = score;
        this.resultIndex = resultIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ScoredDanmuAnime)) return false;
        ScoredDanmuAnime that = (ScoredDanmuAnime) other;
        if (!tk.k_2.b(data, that.data)) return false;
        if (score != that.score) return false;
        if (resultIndex != that.resultIndex) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A null data hashes as 0, and equals handles it through the same null-aware check.
        int result = data == null ? 0 : data.hashCode();
        result = 31 * result + Integer.hashCode(score);
        result = 31 * result + Integer.hashCode(resultIndex);
        return result;
    }

    @Override
    public final String toString() {
        return "ScoredDanmuAnime(data=" + data
                + ", score=" + score
                + ", resultIndex=" + resultIndex
                + ')';
    }
}
