package gk;

/** Adapter, not Kotlin itself: kotlin.collections.EmptyMap under R8's name `gk.w_2`; {@code C} = the EmptyMap object. */
public final class w_2 {
    private w_2() {}

    public static final java.util.Map C = kotlin.collections.MapsKt.emptyMap();
}
