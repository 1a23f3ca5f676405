package s3;

/** Adapter, not Compose itself: androidx.compose.ui.unit.ConstraintsKt functions under R8's merged name `s3.b_2`. */
public final class b_2 {
    private b_2() {}

    /** createConstraints(minWidth, maxWidth, minHeight, maxHeight): the packed Constraints */
    public static long a(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return androidx.compose.ui.unit.ConstraintsKt.createConstraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    /** throwInvalidConstraintsSizeException(size) */
    public static Void l(int size) {
        return androidx.compose.ui.unit.ConstraintsKt.throwInvalidConstraintsSizeException(size);
    }
}
