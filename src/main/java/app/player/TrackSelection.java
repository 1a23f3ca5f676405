/*
 * Immutable pair of an optional track index and a language, compared by value. equals and hashCode
 * both use the two fields and accept null for either. Two selections with equal index and language
 * are therefore equal, and they behave as the same key in hash maps.
 */
package app.player;

public final class TrackSelection {
    public final String language;
    public final Integer index;

    public TrackSelection(Integer index, String language) {
        this.index = index;
        this.language = language;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackSelection)) {
            return false;
        }
        TrackSelection trackSelection = (TrackSelection) obj;
        if (tk.k_2.b(this.index, trackSelection.index) && tk.k_2.b(this.language, trackSelection.language)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int indexHash;
        Integer index = this.index;
        int i = 0;
        if (index == null) {
            indexHash = 0;
        } else {
            indexHash = index.hashCode();
        }
        // Worked example: index 2 and language null give 2 * 31 + 0 = 62, and null for both gives
        // 0.
        int i2 = indexHash * 31;
        String language = this.language;
        if (language != null) {
            i = language.hashCode();
        }
        return i2 + i;
    }

    @Override
    public final String toString() {
        return d6.g_2.i(new StringBuilder("SingleTrackSelection(index=").append(this.index).append(", lang="), this.language, ')');
    }
}
