package gk;

import java.util.LinkedHashMap;

import kotlin.Pair;

/** Adapter, not Kotlin itself: kotlin.collections.MapsKt functions under R8's name `gk.b0_2`. */
public final class b0_2 {
    private b0_2() {}

    /** linkedMapOf(pairs) */
    public static <K, V> LinkedHashMap<K, V> z0(Pair<? extends K, ? extends V>[] pairs) {
        return kotlin.collections.MapsKt.linkedMapOf(pairs);
    }

    /** getValue(map, key) */
    public static <K, V> V u0(K key, java.util.Map<K, ? extends V> map) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }

    /** mapOf(pair) */
    public static <K, V> java.util.Map<K, V> x0(Pair<? extends K, ? extends V> pair) {
        return kotlin.collections.MapsKt.mapOf(pair);
    }
}
