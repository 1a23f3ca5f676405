package gk;

import java.util.Comparator;
import java.util.List;

/** Adapter, not Kotlin itself: kotlin.collections.CollectionsKt (MutableCollections) functions under R8's name `gk.t_2`. */
public final class t_2 {
    private t_2() {}

    /** sortWith(list, comparator) */
    public static <T> void m0(Comparator<? super T> comparator, List<T> list) {
        kotlin.collections.CollectionsKt.sortWith(list, comparator);
    }
}
