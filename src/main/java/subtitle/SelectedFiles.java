/*
 * Subtitle source made of a list of files; equality uses k_2.b on the lists, and the hash is the
 * list's own hash.
 */
package subtitle;

import d6.g_2;
import java.util.List;
import tk.k_2;

public final class SelectedFiles implements SubtitleSource {
    public final List files;

    public SelectedFiles(List files) {
        // Stored without any argument call, but hashCode dereferences files, so a null list would
        // fail there.
        this.files = files;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectedFiles)) {
            return false;
        }
        return k_2.b(this.files, ((SelectedFiles) other).files);
    }

    public final int hashCode() {
        return this.files.hashCode();
    }

    public final String toString() {
        return g_2.k(new StringBuilder("Select(files="), this.files, ')');
    }
}
