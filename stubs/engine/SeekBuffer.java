// Stand-in for the danmaku renderer (no registry serves it): positions asked for while loading.
package engine;

import java.util.ArrayList;

public class SeekBuffer {
    public final ArrayList<Long> positions = new ArrayList<>();

    public void clear() {
        positions.clear();
    }
}
