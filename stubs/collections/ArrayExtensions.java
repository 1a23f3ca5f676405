package collections;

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
}
