package gk;

import kotlin.jvm.functions.Function1;

/** Adapter, not Kotlin itself: kotlin.collections.ArraysKt functions under R8's name `gk.p_2`. */
public final class p_2 {
    private p_2() {}

    /** fill(array, element) over the whole array */
    public static void k0(Object[] array, Object element) {
        java.util.Arrays.fill(array, element);
    }

    /** first(array) */
    public static Object n0(Object[] array) {
        return kotlin.collections.ArraysKt.first(array);
    }

    /** joinToString(bytes, separator, transform): the int is R8's default mask (prefix, postfix, limit, truncated). */
    public static String w0(byte[] bytes, CharSequence separator, Function1<? super Byte, ? extends CharSequence> transform, int defaults) {
        return kotlin.collections.ArraysKt.joinToString(bytes, separator, "", "", -1, "...", transform);
    }

    /** asSequence(array) */
    public static <T> kotlin.sequences.Sequence<T> X(T[] array) {
        return kotlin.collections.ArraysKt.asSequence(array);
    }

    /** toList(array) */
    public static <T> java.util.List<T> I0(T[] array) {
        return kotlin.collections.ArraysKt.toList(array);
    }

    /** setOf(elements) */
    @SafeVarargs
    public static <T> java.util.Set<T> J0(T... elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }

    /** joinToString(ints, separator = "", transform) */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static String x0(int[] values, Function1 transform) {
        return kotlin.collections.ArraysKt.joinToString(values, "", "", "", -1, "...", (Function1<? super Integer, ? extends CharSequence>) transform);
    }

    /** firstOrNull(array) */
    public static <T> T p0(T[] array) {
        return kotlin.collections.ArraysKt.firstOrNull(array);
    }
}
