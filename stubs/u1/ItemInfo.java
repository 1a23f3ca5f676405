package u1;

/** Stand-in for a lazy list item entry (its index) as DeferredAction kind 12 (library internals) reads and makes it. No app code makes one. */
public class ItemInfo {
    public final Object key;
    public final Integer index;

    public ItemInfo(Object key, Integer index) {
        this.key = key;
        this.index = index;
    }
}
