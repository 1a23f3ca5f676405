package app.pip;

import android.app.PictureInPictureParams;

/** API-31 outlines of PictureInPictureParams.Builder under the name the sources call. */
public final class PipFeatureCompat {
    private PipFeatureCompat() {}

    public static void setAutoEnterEnabled(PictureInPictureParams.Builder builder, boolean enabled) {
        builder.setAutoEnterEnabled(enabled);
    }

    public static void setSeamlessResizeEnabled(PictureInPictureParams.Builder builder, boolean enabled) {
        builder.setSeamlessResizeEnabled(enabled);
    }
}
