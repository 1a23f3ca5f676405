package gk;

import java.util.List;

/** Adapter, not Kotlin itself: kotlin.collections.EmptyList under R8's name `gk.v_2`; {@code C} = its INSTANCE. */
public final class v_2 {
    private v_2() {}

    public static final List C = kotlin.collections.CollectionsKt.emptyList();
}
