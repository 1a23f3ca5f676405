package g0;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.layout.LayoutCoordinatesKt;

/**
 * Stand-in for a lambda class that R8 merged under `g0.u_2` (a Function1 told apart by {@code kind}), with the
 * kind made in the build's sources: 1, the onGloballyPositioned callback of app.ui.ListContent's slot
 * {@code index}, which records the slot's bounds in the root (an android.graphics.RectF, as app.ui.ListDragSelectSuspend hit-tests
 * them) in {@code bounds} under its index.
 */
public final class u_2 implements sk.k_2 {
    private final SnapshotStateMap<Object, Object> bounds;
    private final int index;
    private final int kind;

    @SuppressWarnings("unchecked")
    public u_2(SnapshotStateMap<?, ?> bounds, int index, int kind) {
        this.bounds = (SnapshotStateMap<Object, Object>) bounds;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object coordinates) {
        if (kind != 1) throw new IllegalStateException("g0.u_2 kind " + kind + " is not made in this build");
        androidx.compose.ui.geometry.Rect rect = LayoutCoordinatesKt.boundsInRoot(((s2.y_2) coordinates).real);
        bounds.put(index, new android.graphics.RectF(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom()));
        return kotlin.Unit.INSTANCE;
    }
}
