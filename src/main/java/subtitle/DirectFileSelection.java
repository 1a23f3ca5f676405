/*
 * Subtitle source that names one online subtitle file directly; two selections are equal exactly
 * when their files compare equal through k_2.b, and the hash is the file's own hash.
 */
package subtitle;

import com.ixvivan.player.models.OnlineSubtitleFile;

import tk.k_2;

public final class DirectFileSelection implements SubtitleSource {
    public final OnlineSubtitleFile file;

    public DirectFileSelection(OnlineSubtitleFile file) {
        k_2.f(file, "file");
        this.file = file;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DirectFileSelection)) {
            return false;
        }
        return k_2.b(this.file, ((DirectFileSelection) other).file);
    }

    public final int hashCode() {
        return this.file.hashCode();
    }

    public final String toString() {
        // Prints the short tag Direct rather than the class name, the way SelectedFiles prints
        // Select.
        return "Direct(file=" + this.file + ')';
    }
}
