// Stand-in for the danmaku renderer (no registry serves it): the display settings and filters.
package config;

import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import a6.l0_2;
import engine.DanmuConfig;
import engine.FilterList;
import state.UpdateCounter;

/**
 * Settings the views apply: text scale, alpha, typeface, scroll speed, line limits per type (keys
 * 1 and 6 scroll, 5 top, 4 bottom), duplicate merging, overlap prevention, blocked text, and the
 * registered filters ("1011_Filter" most comments on screen, "1019_Filter" no overlap).
 */
public class DanmuController extends DanmuConfig {
    public static class Layout {
        public boolean enabled;
    }

    public final Layout layout = new Layout();
    public final l0_2 filterFlags = new l0_2();
    public final UpdateCounter counter = new UpdateCounter();
    public final ScrollRenderer scrollRenderer = new ScrollRenderer();
    public final StyleHolder styleHolder = new StyleHolder();
    public final List<FilterList> filters = new ArrayList<>();
    public final Map<Integer, Integer> maxLines = new LinkedHashMap<>();
    public final List<Object[]> changes = new ArrayList<>();
    public boolean duplicateMergingEnabled;
    public boolean preventOverlapEnabled;
    public float textScale = 1.0f;
    public int textAlpha = 255;
    public float scrollSpeedFactor = 1.0f;
    public Typeface typeface;

    public void addFilter(FilterList filter) {
        filters.add(filter);
        counter.filterVersion++;
    }

    public void setFilter(String tag, Object data, boolean primary) {
        filterFlags.T(tag, primary);
        filterFlags.filters.put(tag, data);
    }

    /** Line limits by comment type; a value of 0 or less means no limit. */
    public void applySettings(Map<?, ?> settings) {
        maxLines.clear();
        for (Map.Entry<?, ?> e : settings.entrySet()) {
            maxLines.put(((Number) e.getKey()).intValue(), e.getValue() == null ? 0 : ((Number) e.getValue()).intValue());
        }
        counter.visibleVersion++;
    }

    /** Records the change (tag and values); the view reads the settings at its next frame. */
    public void notifyChanged(int tag, Object... values) {
        changes.add(new Object[]{tag, values});
    }

    /** Most comments on screen, or 0 for no limit. */
    public int maxOnScreen() {
        Object value = filterFlags.get("1011_Filter");
        return filterFlags.isRegistered("1011_Filter") && value instanceof Integer && (Integer) value > 0 ? (Integer) value : 0;
    }
}
