/*
 * Records a successful match for the item at index: the DanmuUrl it produced and, possibly null,
 * the DanmuCandidate it matched. As an IndexedResult like ErrorMatchResult and NoMatchResult,
 * mixed results can be handled through getIndex alone.
 */
package app.playback2;

import com.ixvivan.player.models.DanmuUrl;

public final class MatchedResult implements IndexedResult {
    public final DanmuUrl danmuUrl;
    public final DanmuCandidate candidate;
    public final int index;

    /**
     * Unlike danmuUrl, candidate is stored without going through tk.k_2.f, and hashCode and
     * toString both handle it being null.
     */
    public MatchedResult(int index, DanmuUrl danmuUrl, DanmuCandidate candidate) {
        tk.k_2.f(danmuUrl, "danmuUrl");
        this.index = index;
        this.danmuUrl = danmuUrl;
        this.candidate = candidate;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MatchedResult)) {
            return false;
        }
        MatchedResult matchedResult = (MatchedResult) obj;
        // A differing index returns false before either object comparison runs.
        if (this.index != matchedResult.index) {
            return false;
        }
        if (!tk.k_2.b(this.danmuUrl, matchedResult.danmuUrl)) {
            return false;
        }
        return tk.k_2.b(this.candidate, matchedResult.candidate);
    }

    @Override
    public int getIndex() {
        return this.index;
    }

    @Override
    public int hashCode() {
        // A null candidate hashes as 0. Fields mix as
        // ((index*31)+urlHash)*31+candidateHash.
        return (((Integer.hashCode(this.index) * 31) + this.danmuUrl.hashCode()) * 31) + (this.candidate == null ? 0 : this.candidate.hashCode());
    }

    @Override
    public String toString() {
        return "Matched(index=" + this.index + ", danmuUrl=" + this.danmuUrl + ", candidate=" + this.candidate + ')';
    }
}
