package errors;

/** Adapter, not Kotlin itself: kotlin.NoWhenBranchMatchedException under the name the sources give it; the int is R8's constructor variant and is not read. */
public final class WhenBranchError extends kotlin.NoWhenBranchMatchedException {
    public WhenBranchError(int variant) {
        super();
    }
}
