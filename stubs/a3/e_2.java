package a3;

/** Adapter, not Kotlin itself: kotlin.NoWhenBranchMatchedException under R8's name; the int is R8's and carries nothing. */
public final class e_2 extends kotlin.NoWhenBranchMatchedException {
    public e_2(int unused) {
        super();
    }
}
