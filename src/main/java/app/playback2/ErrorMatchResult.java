/*
 * Records that the item at position index failed with error, as an IndexedResult beside
 * MatchedResult and NoMatchResult. equals checks the index first and then hands both exceptions to
 * tk.k_2.b. The hash is index*31 plus the exception's own hash.
 */
package app.playback2;

public final class ErrorMatchResult implements IndexedResult {
    public final int index;
    public final Exception error;

    public ErrorMatchResult(int index, Exception exc) {
        this.index = index;
        this.error = exc;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorMatchResult)) {
            return false;
        }
        ErrorMatchResult errorMatchResult = (ErrorMatchResult) obj;
        if (this.index != errorMatchResult.index) {
            return false;
        }
        return tk.k_2.b(this.error, errorMatchResult.error);
    }

    @Override
    public int getIndex() {
        return this.index;
    }

    public int hashCode() {
        return (Integer.hashCode(this.index) * 31) + this.error.hashCode();
    }

    public String toString() {
        return "Error(index=" + this.index + ", throwable=" + this.error + ')';
    }
}
