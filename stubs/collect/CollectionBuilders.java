package collect;

import java.util.List;

import kotlin.collections.builders.ListBuilder;

/** Adapter, not Kotlin itself: kotlin.collections.CollectionsKt functions under the name the sources give them, `collect.CollectionBuilders`. */
public final class CollectionBuilders {
    private CollectionBuilders() {}

    /** listOf(vararg elements) */
    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** createListBuilder(): the list that buildList fills */
    public static <E> ListBuilder<E> createListBuilder() {
        return (ListBuilder<E>) kotlin.collections.CollectionsKt.<E>createListBuilder();
    }

    /** build(builder): buildList's read-only result */
    public static <E> List<E> build(List<E> builder) {
        return kotlin.collections.CollectionsKt.build(builder);
    }
}
