// Stand-in for the danmaku renderer (no registry serves it): measured text widths, shared.
package config;

import java.util.HashMap;
import java.util.Map;

public final class GlyphCache {
    public static final Map<String, Float> cache = new HashMap<>();

    private GlyphCache() {}
}
