package j1;

/**
 * Stand-in for a lazy list's state as DeferredAction kind 12 (library internals) reads it: its pivot offset, the
 * index of a key and a scroll by items. No app code makes one.
 */
public class LazyListState {
    public int pivotOffset;

    public int indexOf(ItemKey key) {
        return 0;
    }

    public void scrollBy(int items) {
    }
}
