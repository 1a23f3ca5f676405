package fk;

/** Adapter, not Kotlin itself: kotlin.LazyThreadSafetyMode's constants under the name the sources give them. */
public final class LazyMode {
    private LazyMode() {}

    public static final kotlin.LazyThreadSafetyMode NONE = kotlin.LazyThreadSafetyMode.NONE;
}
