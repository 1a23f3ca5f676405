package d0;

/** Adapter: foundation-layout's RowScope/ColumnScope weight under R8's name `d0.n1_2`. */
public final class n1_2 {
    private n1_2() {}

    /** Modifier.weight(weight) (fill = true) */
    public static v1.r a(float weight) {
        if (!(weight > 0.0)) throw new IllegalArgumentException("invalid weight " + weight + "; must be greater than zero");
        return v1.r.of(new androidx.compose.foundation.layout.LayoutWeightElement(weight, true));
    }
}
