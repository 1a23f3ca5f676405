/*
 * Wraps another comparator. When that comparator reports a tie, it orders ScoredDanmuAnime values
 * by ascending resultIndex, so equal results keep their original list order.
 */
package app.playback2;

import java.util.Comparator;

public final class ScoredDanmuAnimeComparator implements Comparator {

    public final int kind;

    public final Comparator comparator;

    public ScoredDanmuAnimeComparator(Comparator comparator, int kind) {
        this.kind = kind;
        this.comparator = comparator;
    }

    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        // The casts happen only on a tie, and there a non-ScoredDanmuAnime argument throws
        // ClassCastException.
        int e = this.comparator.compare(t, t2);
        if (e != 0) {
            return e;
        }
        // Ties are ordered by resultIndex
        return kotlin.comparisons.ComparisonsKt.compareValues(Integer.valueOf(((ScoredDanmuAnime) t).resultIndex),
                Integer.valueOf(((ScoredDanmuAnime) t2).resultIndex));
    }
}
