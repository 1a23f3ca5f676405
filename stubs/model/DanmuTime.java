// Stand-in for the danmaku renderer (no registry serves it): a time or duration in milliseconds.
package model;

/** A mutable time in milliseconds: an item's duration, or the renderer's clock. */
public class DanmuTime {
    public long timeMs;

    public DanmuTime(long timeMs) {
        this.timeMs = timeMs;
    }
}
