// Stand-in for the danmaku renderer (no registry serves it): global switches.
package engine;

public final class DanmuFlags {
    /** True when the last constructed danmaku view draws on a SurfaceView. */
    public static boolean enabled;

    private DanmuFlags() {}
}
