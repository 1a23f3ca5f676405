package fk;

/** Adapter, not Kotlin itself: kotlin.Unit under the name `fk.Unit`; {@code a} = Unit.INSTANCE. */
public final class Unit {
    private Unit() {}

    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
