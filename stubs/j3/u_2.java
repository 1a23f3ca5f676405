package j3;

/**
 * Stand-in for Compose's internal TypefaceResult.Immutable (R8's `j3.u_2`): a resolved typeface {@code C} that
 * never changes. No app code makes one.
 */
public final class u_2 implements androidx.compose.runtime.State<Object> {
    public Object C;

    @Override
    public Object getValue() {
        return C;
    }
}
