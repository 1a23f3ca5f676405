/*
 * Playback marker carrying one keep-screen-on flag, compared and hashed by value.
 */
package app.player;

import text.StringHelper;

public final class SetKeepScreenOn implements PlaybackMarker {
    public final boolean keep;

    public SetKeepScreenOn(boolean keep) {
        this.keep = keep;
    }

    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof SetKeepScreenOn) && this.keep == ((SetKeepScreenOn) obj).keep);
    }

    public int hashCode() {
        // Boolean.hashCode yields 1231 for true and 1237 for false, so the two possible markers
        // never share a hash.
        return Boolean.hashCode(this.keep);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("SetKeepScreenOn(keep=");
        return StringHelper.appendBooleanAndBuild(sb, this.keep, ')');
    }
}
