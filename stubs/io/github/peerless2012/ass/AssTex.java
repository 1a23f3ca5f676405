package io.github.peerless2012.ass;

import android.graphics.Bitmap;

/** Stand-in for ass-media's image of a libass frame (not served): a bitmap placed at x, y. */
public final class AssTex {
    private final Bitmap bitmap;
    private final int x;
    private final int y;

    public AssTex(Bitmap bitmap, int x, int y) {
        this.bitmap = bitmap;
        this.x = x;
        this.y = y;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }
}
