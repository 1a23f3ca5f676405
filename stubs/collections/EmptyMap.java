package collections;

import java.util.Map;

/** Adapter, not Kotlin itself: Kotlin's empty map (emptyMap()) under the name the sources give it. */
public final class EmptyMap {
    private EmptyMap() {}

    public static final Map INSTANCE = kotlin.collections.MapsKt.emptyMap();
}
