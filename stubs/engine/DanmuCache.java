// Stand-in for the danmaku renderer (no registry serves it): makes comment items by type.
package engine;

import config.DanmuController;
import model.DanmuItem;
import model.DanmuTime;
import model.ScrollItem;

public class DanmuCache {
    /** Longest duration of a positioned (type 7) comment seen so far. */
    public DanmuTime lastTime;
    public long longestSpecial;

    /** Types 1, 4, 5, 6 and 7; null for any other. */
    public DanmuItem createItem(int type, DanmuConfig config) {
        DanmuItem item;
        switch (type) {
            case 1:
            case 6:
                item = new DanmuItem(type);
                item.time = new DanmuTime(config instanceof DanmuController
                        ? ((DanmuController) config).scrollRenderer.scrollState.duration : 4000L);
                return item;
            case 4:
            case 5:
                item = new DanmuItem(type);
                item.time = new DanmuTime(config instanceof DanmuController
                        ? ((DanmuController) config).scrollRenderer.fixedState.duration : 3800L);
                return item;
            case 7:
                return new ScrollItem();
            default:
                return null;
        }
    }

    public void refresh() {
        if (lastTime != null) {
            longestSpecial = Math.max(longestSpecial, lastTime.timeMs);
        }
    }
}
