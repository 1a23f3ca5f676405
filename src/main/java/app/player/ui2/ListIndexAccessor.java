/*
 * Index callback over a captured list: every variant converts the argument to an int, calls
 * items.get with it, discards the element and returns null.
 */
package app.player.ui2;

import java.util.List;

public final class ListIndexAccessor implements sk.k_2 {
    public final int variant;
    public final List items;

    public ListIndexAccessor(List list, int i) {
        this.variant = i;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // intValue truncates, so 2.9 becomes 2. A non-Number argument throws
                // ClassCastException, and an index outside 0..size-1 makes get throw
                // IndexOutOfBoundsException under the List contract. The seven branches differ
                // only in the variant number that selects them.
                int index = ((Number) obj).intValue();
                this.items.get(index);
                return null;
            case 1:
                int index2 = ((Number) obj).intValue();
                this.items.get(index2);
                return null;
            case 2:
                int index3 = ((Number) obj).intValue();
                this.items.get(index3);
                return null;
            case 3:
                int index4 = ((Number) obj).intValue();
                this.items.get(index4);
                return null;
            case 4:
                int index5 = ((Number) obj).intValue();
                this.items.get(index5);
                return null;
            case 5:
                int index6 = ((Number) obj).intValue();
                this.items.get(index6);
                return null;
            default:
                int index7 = ((Number) obj).intValue();
                this.items.get(index7);
                return null;
        }
    }
}
