// Stand-in for the danmaku renderer (no registry serves it): one comment.
package model;

/**
 * One comment. {@code time} is how long it stays on screen; {@link #getStartTime()} is when it
 * appears. Types: 1 scrolls right to left, 6 left to right, 5 is fixed at the top, 4 at the bottom,
 * 7 is positioned (ScrollItem).
 */
public class DanmuItem {
    public final int type;
    public long startTime;
    public DanmuTime time;
    public CharSequence text;
    public String[] lines;
    public int index;
    public float textSize;
    public int textColor;
    public int shadowColor;
    public float rotateX;
    public float rotateY;
    public Object sourceId;
    public long timeOffset;

    public DanmuItem(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setTime(long startTime) {
        this.startTime = startTime;
    }

    /** The time it appears, with the offset applied. */
    public long getStartTime() {
        return startTime + timeOffset;
    }

    @Override
    public String toString() {
        return "DanmuItem(" + type + ", " + startTime + ", " + text + ")";
    }
}
