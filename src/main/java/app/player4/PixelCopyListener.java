/*
 * Receives a PixelCopy result and hands the target bitmap to the callback on success. On any other
 * result it recycles the bitmap and passes null, so the callback never receives a recycled bitmap.
 */
package app.player4;

import android.graphics.Bitmap;
import android.view.PixelCopy;

import kotlin.jvm.functions.Function1;

public final class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final Function1 callback;
    public final Bitmap bitmap;

    public PixelCopyListener(Function1 callback, Bitmap bitmap) {
        this.callback = callback;
        this.bitmap = bitmap;
    }

    @Override
    public final void onPixelCopyFinished(int result) {
        Function1 callback = this.callback;
        Bitmap bitmap = this.bitmap;
        if (result == 0) { // PixelCopy.SUCCESS
            callback.invoke(bitmap);
        } else {
            bitmap.recycle();
            callback.invoke(null);
        }
    }
}
