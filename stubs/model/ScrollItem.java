// Stand-in for the danmaku renderer (no registry serves it): a positioned comment (type 7).
package model;

/** A type-7 comment that moves from a start point to an end point and may fade. */
public class ScrollItem extends DanmuItem {
    public float startX;
    public float startY;
    public float endX;
    public float endY;
    public float deltaX;
    public float deltaY;
    public long moveDuration;
    public long moveDelay;
    public int alphaStart = 255;
    public int alphaEnd = 255;
    public int alphaDelta;
    public long alphaTime;
    public int alpha = 255;
    public boolean locked;
    public float[][] points;

    public ScrollItem() {
        super(7);
    }

    public void setPoints(float[][] points) {
        this.points = points;
        if (points != null && points.length > 0) {
            startX = points[0][0];
            startY = points[0][1];
            endX = points[points.length - 1][0];
            endY = points[points.length - 1][1];
            deltaX = endX - startX;
            deltaY = endY - startY;
        }
    }

    /** Position at {@code elapsed} ms after it appeared: {x, y}. */
    public float[] positionAt(long elapsed) {
        long moving = elapsed - moveDelay;
        float progress = moving <= 0 ? 0f : (moveDuration <= 0 ? 1f : Math.min(1f, moving / (float) moveDuration));
        return new float[]{startX + deltaX * progress, startY + deltaY * progress};
    }
}
