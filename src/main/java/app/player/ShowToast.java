/*
 * Playback marker carrying one message string, with value equality on that string.
 */
package app.player;

import format.TextFormat;
import tk.k_2;

public final class ShowToast implements PlaybackMarker {
    public final String message;

    public ShowToast(String message) {
        k_2.f(message, "message");
        this.message = message;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowToast)) {
            return false;
        }
        return k_2.b(this.message, ((ShowToast) obj).message);
    }

    public int hashCode() {
        // Calls message.hashCode() directly, so it relies on message never being null.
        return this.message.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ShowToast(message=");
        return TextFormat.appendStringAndBuild(sb, this.message, ')');
    }
}
