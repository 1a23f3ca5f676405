/*
 * Playback marker carrying one int orientation code, compared and hashed by that int.
 */
package app.player;

import util.StringBuilderUtils;

public final class SetOrientation implements PlaybackMarker {
    public final int orientation;

    public SetOrientation(int orientation) {
        this.orientation = orientation;
    }

    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof SetOrientation) && this.orientation == ((SetOrientation) obj).orientation);
    }

    public int hashCode() {
        // Integer.hashCode returns the value itself, so an orientation of 1 hashes to 1.
        return Integer.hashCode(this.orientation);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("SetOrientation(orientation=");
        return StringBuilderUtils.appendIntAndBuild(sb, this.orientation, ')');
    }
}
