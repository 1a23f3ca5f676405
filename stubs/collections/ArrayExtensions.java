package collections;

import java.util.List;

import kotlin.ranges.IntRange;

/** Adapter, not Kotlin itself: kotlin.collections.ArraysKt functions under the name the sources give them, `collections.ArrayExtensions`. */
public final class ArrayExtensions {
    private ArrayExtensions() {}

    /** first(array) */
    public static double first(double[] array) {
        return kotlin.collections.ArraysKt.first(array);
    }

    /** last(array) */
    public static double last(double[] array) {
        return kotlin.collections.ArraysKt.last(array);
    }

    /** indices(array) */
    public static IntRange indices(int[] array) {
        return kotlin.collections.ArraysKt.getIndices(array);
    }

    /** toList(array) */
    public static List<Integer> toList(int[] array) {
        return kotlin.collections.ArraysKt.toList(array);
    }
}
