package fk;

/** Adapter, not Kotlin itself: kotlin.Unit under R8's name `fk.c0_2`; {@code a} = Unit.INSTANCE. */
public final class c0_2 {
    private c0_2() {}

    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
