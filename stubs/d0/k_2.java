package d0;

/**
 * R8's merged placement lambda class `d0.k_2` (a Function1 of the PlacementScope), with the kinds the build's
 * callers use: 6 and 9 (f1.u3_2 modes 0 and 4), which place the measured child at the origin.
 */
public final class k_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    private final s2.d1 placeable;
    private final int kind;

    public k_2(s2.d1 placeable, int kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        if (kind != 6 && kind != 9) {
            throw new IllegalStateException("d0.k_2 kind " + kind + " is not written");
        }
        ((androidx.compose.ui.layout.Placeable.PlacementScope) scope).placeRelative(placeable.real, 0, 0, 0f);
        return kotlin.Unit.INSTANCE;
    }
}
