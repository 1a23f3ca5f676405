package tk;

/** Adapter, not Kotlin itself: the same Intrinsics under the R8 class name `tk.k_2`. */
public final class k_2 extends Intrinsics {
    private k_2() {}
}
