/*
 * Immutable value pairing a search text with a flag for whether it is a file search; equals and
 * hashCode both cover the two fields.
 */
package subtitle;

import tk.k_2;

public final class AssrtSearchQuery {
    public final String text;
    public final boolean isFile;

    public AssrtSearchQuery(String text, boolean isFile) {
        k_2.f(text, "text");
        this.text = text;
        this.isFile = isFile;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AssrtSearchQuery)) {
            return false;
        }
        AssrtSearchQuery assrtSearchQuery = (AssrtSearchQuery) other;
        return k_2.b(this.text, assrtSearchQuery.text) && this.isFile == assrtSearchQuery.isFile;
    }

    public final int hashCode() {
        // The flag's Boolean hash is added to 31 times the text hash, so a text with hash h gives
        // 31h + 1231 when isFile is true and 31h + 1237 when it is false.
        return Boolean.hashCode(this.isFile) + (this.text.hashCode() * 31);
    }

    public final String toString() {
        return "AssrtSearchQuery(text=" + this.text + ", isFile=" + this.isFile + ')';
    }
}
