package core;

/** Adapter, not Kotlin itself: kotlin.Unit's instance under the class name the sources give it (`core.Unit.INSTANCE`). */
public final class Unit {
    private Unit() {}

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
