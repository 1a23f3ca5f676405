// Stand-in for the danmaku renderer (no registry serves it): text helpers for comments.
package textutil;

import model.DanmuItem;

public final class ItemTextUtils {
    private ItemTextUtils() {}

    /** Sets the text; "/n" in it breaks lines. */
    public static void setText(DanmuItem item, CharSequence text) {
        item.text = text;
        String s = String.valueOf(text);
        item.lines = s.contains("/n") ? s.split("/n", -1) : null;
    }
}
