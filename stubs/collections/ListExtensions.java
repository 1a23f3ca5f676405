package collections;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Adapter, not Kotlin itself: kotlin.collections.CollectionsKt functions under the name the sources give them, `collections.ListExtensions`. */
public final class ListExtensions {
    private ListExtensions() {}

    /** getOrNull(list, index) */
    public static <T> T getOrNull(int index, List<? extends T> list) {
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }

    /**
     * joinToString(iterable, separator, prefix, postfix, transform); the int is R8's default mask, whose
     * set bits leave prefix (1), postfix (2), limit (3), truncated (4) and transform (5) at their defaults.
     */
    public static <T> String joinToString(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix,
                                          CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int defaults) {
        return kotlin.collections.CollectionsKt.joinToString(iterable, separator,
                (defaults & 2) != 0 ? "" : prefix, (defaults & 4) != 0 ? "" : postfix, -1, "...",
                (defaults & 32) != 0 ? null : transform);
    }

    /** maxOrNull(list) */
    public static Float maxOrNull(Iterable<Float> iterable) {
        return kotlin.collections.CollectionsKt.maxOrNull(iterable);
    }

    /** sorted(iterable) */
    public static <T extends Comparable<? super T>> List<T> sorted(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.sorted(iterable);
    }

    /** take(iterable, n) */
    public static <T> List<T> take(int n, Iterable<? extends T> iterable) {
        return (List<T>) kotlin.collections.CollectionsKt.take(iterable, n);
    }

    /** plus(collection, element); Kotlin's result is an ArrayList, given as one here */
    public static <T> java.util.ArrayList<T> plus(java.util.Collection<? extends T> collection, T element) {
        return new java.util.ArrayList<>(kotlin.collections.CollectionsKt.plus(collection, element));
    }

    /** firstOrNull(list) */
    public static <T> T firstOrNull(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }

    /** lastOrNull(list) */
    public static <T> T lastOrNull(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.lastOrNull(list);
    }

    /** drop(iterable, n) */
    public static <T> List<T> drop(int n, Iterable<? extends T> iterable) {
        return (List<T>) kotlin.collections.CollectionsKt.drop(iterable, n);
    }

    /** plus(collection, elements): Kotlin's overload for an Iterable, which Java picks for one as Kotlin does */
    public static <T> List<T> plus(java.util.Collection<? extends T> collection, Iterable<? extends T> elements) {
        return (List<T>) kotlin.collections.CollectionsKt.plus(collection, elements);
    }
}
