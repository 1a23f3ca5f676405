package k1;

/** Stand-in for a lazy list's prefetch state as DeferredAction kind 12 (library internals) reads it. No app code makes one. */
public class PrefetchState {
    public java.util.List<Object> getPrefetchItems(Integer firstVisibleIndex) {
        return java.util.Collections.emptyList();
    }
}
