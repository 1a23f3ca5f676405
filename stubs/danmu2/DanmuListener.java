// Stand-in for the danmaku renderer (no registry serves it): told of each comment a parser reads.
package danmu2;

import model.DanmuItem;

public interface DanmuListener {
    default void onItemParsed(DanmuItem item) {
    }
}
