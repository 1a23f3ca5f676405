package ab;

import android.graphics.Bitmap;

/** Plain stand-in for Lottie's Utils under R8's `ab.j`: resizeBitmapIfNeeded. */
public final class j {
    private j() {}

    /** The bitmap at the asset's size: the same bitmap when it already has it, else a scaled copy. */
    public static Bitmap d(Bitmap bitmap, int width, int height) {
        if (bitmap.getWidth() == width && bitmap.getHeight() == height) {
            return bitmap;
        }
        Bitmap resized = Bitmap.createScaledBitmap(bitmap, width, height, true);
        bitmap.recycle();
        return resized;
    }
}
