/*
 * Playback marker carrying one brightness float, compared and hashed by value.
 */
package app.player;

import util.StringBuilderUtils;

public final class SetBrightness implements PlaybackMarker {
    public final float brightness;

    public SetBrightness(float brightness) {
        this.brightness = brightness;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Float.compare makes NaN equal to NaN and keeps 0.0f apart from -0.0f, consistent with
        // Float.hashCode below.
        return (obj instanceof SetBrightness) && Float.compare(this.brightness, ((SetBrightness) obj).brightness) == 0;
    }

    public int hashCode() {
        return Float.hashCode(this.brightness);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("SetBrightness(brightness=");
        return StringBuilderUtils.appendFloatAndBuild(sb, this.brightness, ')');
    }
}
