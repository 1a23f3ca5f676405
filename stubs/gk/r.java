package gk;

/** Adapter, not Kotlin itself: kotlin.collections.CollectionsKt functions under R8's name `gk.r`. */
public final class r {
    private r() {}

    /** collectionSizeOrDefault(iterable, default) */
    public static int q(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection<?>) iterable).size() : defaultSize;
    }
}
