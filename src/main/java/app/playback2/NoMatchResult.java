/*
 * Records that the item at index had no match. Equality and hash depend on index alone, so two
 * instances with the same index are interchangeable, and the hash is the index itself.
 */
package app.playback2;

import util.StringBuilderUtils;

public final class NoMatchResult implements IndexedResult {
    public final int index;

    public NoMatchResult(int index) {
        this.index = index;
    }

    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof NoMatchResult) && this.index == ((NoMatchResult) obj).index);
    }

    @Override
    public int getIndex() {
        return this.index;
    }

    public int hashCode() {
        return Integer.hashCode(this.index);
    }

    public String toString() {
        return StringBuilderUtils.appendIntAndChar(new StringBuilder("NoMatch(index="), this.index, ')');
    }
}
