// Stand-in for the danmaku renderer (no registry serves it): what a parser reads of the settings.
package engine;

public class DanmuConfig {
    public final DanmuCache cache = new DanmuCache();
    /** Added to every comment's start time, in ms. */
    public long timeOffset;
}
