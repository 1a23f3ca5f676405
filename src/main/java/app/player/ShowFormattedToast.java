/*
 * Playback marker holding a resource id and format arguments. It defines no equals or hashCode, so
 * instances compare by identity.
 */
package app.player;

import tk.k_2;

public final class ShowFormattedToast implements PlaybackMarker {
    public final Object[] formatArgs;
    public final int resId;

    public ShowFormattedToast(int resId, Object... formatArgs) {
        k_2.f(formatArgs, "formatArgs");
        this.resId = resId;
        this.formatArgs = formatArgs;
    }
}
