// Stand-in for the danmaku renderer (no registry serves it): the parsed comments, in time order.
package engine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import model.DanmuItem;

public class DanmuCollector {
    public final Object lock = new Object();
    private final ArrayList<DanmuItem> items = new ArrayList<>();
    private static final Comparator<DanmuItem> ORDER = (a, b) -> {
        int c = Long.compare(a.getStartTime(), b.getStartTime());
        return c != 0 ? c : Integer.compare(a.index, b.index);
    };

    public DanmuCollector(int sortType, int flags) {
    }

    /** Inserts in order of start time, then parse order. */
    public void add(DanmuItem item) {
        synchronized (lock) {
            int at = Collections.binarySearch(items, item, ORDER);
            items.add(at < 0 ? -at - 1 : at, item);
        }
    }

    public List<DanmuItem> getItems() {
        synchronized (lock) {
            return new ArrayList<>(items);
        }
    }

    public int size() {
        synchronized (lock) {
            return items.size();
        }
    }
}
