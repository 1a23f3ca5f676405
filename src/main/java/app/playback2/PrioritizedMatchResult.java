/*
 * Pairs a DanmuUrl with the DanmuCandidate it matched, which may be null, with no index attached.
 * Two results are equal when both parts match, and hashCode follows the same two fields, url
 * first.
 */
package app.playback2;

import com.ixvivan.player.models.DanmuUrl;

public final class PrioritizedMatchResult {
    public final DanmuUrl danmuUrl;
    public final DanmuCandidate candidate;

    public PrioritizedMatchResult(DanmuUrl danmuUrl, DanmuCandidate candidate) {
        tk.k_2.f(danmuUrl, "danmuUrl");
        this.danmuUrl = danmuUrl;
        this.candidate = candidate;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrioritizedMatchResult)) {
            return false;
        }
        PrioritizedMatchResult prioritizedMatchResult = (PrioritizedMatchResult) obj;
        // The url is compared first; the candidate is compared only when the urls agree.
        if (!tk.k_2.b(this.danmuUrl, prioritizedMatchResult.danmuUrl)) {
            return false;
        }
        return tk.k_2.b(this.candidate, prioritizedMatchResult.candidate);
    }

    public int hashCode() {
        // a null candidate hashes as 0, since equals accepts a null
        // candidate.
        return (this.danmuUrl.hashCode() * 31) + (this.candidate == null ? 0 : this.candidate.hashCode());
    }

    public String toString() {
        return "PrioritizedDanmuMatchResult(danmuUrl=" + this.danmuUrl + ", candidate=" + this.candidate + ')';
    }
}
