// Stand-in for the danmaku renderer (no registry serves it): base of a comment parser.
package parser;

import engine.DanmuCollector;
import engine.DanmuConfig;

/** A parser reads {@code source} with {@code config} for a display of the given size. */
public abstract class DanmuBase {
    public DanmuConfig config;
    /** Display density; a comment's size field scales (baseSize - 0.6). */
    public float baseSize = 1.0f;
    public Object source;
    public int displayWidth = 682;
    public int displayHeight = 438;

    public abstract DanmuCollector parse();
}
