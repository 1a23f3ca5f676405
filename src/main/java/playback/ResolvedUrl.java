/*
 * Immutable value pairing a stream URL with whether it is transcoded; equality and hash cover both
 * fields.
 */
package playback;

import kotlin.jvm.internal.Intrinsics;

public final class ResolvedUrl {
    public final String url;
    public final boolean isTranscoding;

    
    public ResolvedUrl(String videoUrl, boolean isTranscoding) {
        // A null URL is refused here, so equals and hashCode never meet one.
        Intrinsics.checkNotNullParameter(videoUrl, "url");
        this.url = videoUrl;
        this.isTranscoding = isTranscoding;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ResolvedUrl) {
                ResolvedUrl other = (ResolvedUrl) o;
                if (Intrinsics.areEqual(url, other.url) && isTranscoding == other.isTranscoding) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int urlHash = url.hashCode() * 31;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the same URL hashes 6 lower
        // when transcoding.
        return Boolean.hashCode(isTranscoding) + urlHash;
    }

    @Override
    public final String toString() {
        return v0.h_2.l(new StringBuilder("ResolvedUrl(url=").append(url).append(", isTranscoding="), isTranscoding, ')');
    }
}
