// Stand-in for the danmaku renderer (no registry serves it): a blocked-text filter.
package engine;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import model.DanmuItem;

/** Type 1 blocks comments whose text contains a word; type 2 blocks those a pattern finds. */
public class FilterList {
    public final int type;
    public final List<String> items = new ArrayList<>();
    private final List<Pattern> patterns = new ArrayList<>();

    public FilterList(int type) {
        this.type = type;
    }

    public void setItems(List<?> list) {
        items.clear();
        patterns.clear();
        for (Object o : list) {
            String s = String.valueOf(o);
            items.add(s);
            if (type == 2) {
                try {
                    patterns.add(Pattern.compile(s));
                } catch (PatternSyntaxException e) {
                    // A pattern that does not compile blocks nothing.
                }
            }
        }
    }

    public boolean blocks(DanmuItem item) {
        String text = String.valueOf(item.text);
        if (type == 2) {
            for (Pattern p : patterns) {
                if (p.matcher(text).find()) {
                    return true;
                }
            }
            return false;
        }
        for (String word : items) {
            if (!word.isEmpty() && text.contains(word)) {
                return true;
            }
        }
        return false;
    }
}
