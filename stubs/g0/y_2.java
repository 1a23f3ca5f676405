package g0;

/**
 * Stand-in for an R8-merged lambda class (`g0.y_2`, a Function0 told apart by {@code kind}), with the kinds
 * that the build's callers use: 0 = LazyVerticalGrid's new LazyGridState, 1 = the default of LocaleUtils.LocalContext
 * (no override, null).
 */
public final class y_2 implements sk.a_2 {
    public final int kind;

    public y_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        switch (kind) {
            case 0:
                return new androidx.compose.foundation.lazy.grid.LazyGridState(0, 0);
            case 1:
                return null;
            default:
                throw new IllegalStateException("g0.y_2 kind " + kind);
        }
    }
}
