package collect;

import java.util.Map;

import kotlin.Pair;

/** Adapter, not Kotlin itself: kotlin.collections.MapsKt functions under the name the sources give them, `collect.MapBuilders`. */
public final class MapBuilders {
    private MapBuilders() {}

    /** mapOf(vararg pairs) */
    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V>... pairs) {
        return kotlin.collections.MapsKt.mapOf(pairs);
    }
}
