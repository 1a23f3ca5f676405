package gk;

import java.util.List;

/** Adapter, not Kotlin itself: kotlin.collections.CollectionsKt functions under R8's name `gk.q`. */
public final class q {
    private q() {}

    /** minus(iterable, element) */
    public static <T> List<T> L0(Iterable<? extends T> iterable, Object element) {
        return kotlin.collections.CollectionsKt.minus((Iterable<T>) iterable, (T) element);
    }

    /** first(list) */
    public static Object y0(List<?> list) {
        return kotlin.collections.CollectionsKt.first(list);
    }

    /** sortedWith(iterable, comparator) */
    public static <T> List<T> Z0(Iterable<? extends T> iterable, java.util.Comparator<? super T> comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(iterable, comparator);
    }

    /** toMutableList(collection) */
    public static <T> List<T> f1(java.util.Collection<? extends T> collection) {
        return kotlin.collections.CollectionsKt.toMutableList(collection);
    }

    /** firstOrNull(list) */
    public static Object A0(List<?> list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }

    /** toSet(iterable) */
    public static <T> java.util.Set<T> i1(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.toSet(iterable);
    }

    /** singleOrNull(list) */
    public static Object X0(java.util.List<?> list) {
        return kotlin.collections.CollectionsKt.singleOrNull(list);
    }

    /** plus(collection, element), as the ArrayList that CollectionsKt.plus makes */
    public static <T> java.util.ArrayList<T> Q0(java.util.Collection<? extends T> collection, T element) {
        java.util.ArrayList<T> result = new java.util.ArrayList<>(collection.size() + 1);
        result.addAll(collection);
        result.add(element);
        return result;
    }

    /** take(iterable, n) */
    public static <T> List<T> b1(int n, Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.take((Iterable<T>) iterable, n);
    }
}
