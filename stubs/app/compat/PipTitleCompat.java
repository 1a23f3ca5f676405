package app.compat;

import android.app.PictureInPictureParams;

/** API-33 outline: PictureInPictureParams.Builder.setTitle under the name the sources call. */
public final class PipTitleCompat {
    private PipTitleCompat() {}

    public static void setTitle(PictureInPictureParams.Builder builder, CharSequence title) {
        builder.setTitle(title);
    }
}
