package collections;

import java.util.List;

/** Adapter, not Kotlin itself: kotlin.collections.CollectionsKt functions under the name the sources give them, `collections.CollectionBuilders`. */
public final class CollectionBuilders {
    private CollectionBuilders() {}

    /** collectionSizeOrDefault(iterable, default) */
    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** lastIndex(list) */
    public static int lastIndex(List<?> list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }

    /** listOf(vararg elements) */
    public static <T> List<T> listOf(T[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** listOf(element) */
    public static <T> List<T> listOf(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
