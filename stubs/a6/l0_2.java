// Stand-in for the danmaku renderer's filter registry (no registry serves it), under the R8 name
// a6.l0_2 that the danmaku code gives it.
package a6;

import java.util.LinkedHashMap;

/** Registered filters by tag ("1011_Filter" most on screen, "1019_Filter" no overlap), with their data. */
public class l0_2 {
    public final LinkedHashMap<String, Object> filters = new LinkedHashMap<>();

    /** register(tag, primary) */
    public void T(String tag, boolean primary) {
        if (!filters.containsKey(tag)) {
            filters.put(tag, null);
        }
    }

    /** unregister(tag, primary) */
    public void Z(String tag, boolean primary) {
        filters.remove(tag);
    }

    public boolean isRegistered(String tag) {
        return filters.containsKey(tag);
    }

    public Object get(String tag) {
        return filters.get(tag);
    }
}
