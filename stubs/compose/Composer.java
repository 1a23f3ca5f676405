package compose;

/**
 * Adapter, not Compose itself: the app's Composer wrapper ({@link j1.s_2}, which extends this class) under the
 * invented name {@code compose.Composer} and the runtime's own member names, as the app/app/ui lambdas use it.
 * {@code inserting} and {@code compoundKeyHash} mirror the real getters like {@code S} and {@code T} of j1.s_2.
 */
public abstract class Composer {
    /** inserting */
    public boolean inserting;
    /** compositeKeyHashCode */
    public long compoundKeyHash;

    private j1.s_2 self() {
        return (j1.s_2) this;
    }

    /** shouldExecute(parametersChanged, flags); R8 swapped the arguments */
    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return self().R(flags, parametersChanged);
    }

    /** skipToGroupEnd */
    public void skipToGroupEnd() {
        self().U();
    }

    /** consume(local) */
    public Object consume(Object local) {
        return self().j(local);
    }
}
