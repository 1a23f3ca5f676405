package s2;

/** Adapter, not Compose itself: LayoutCoordinates functions under R8's merged name `s2.n1_2`. */
public final class n1_2 {
    private n1_2() {}

    /** boundsInWindow() */
    public static b2.c_2 g(y_2 coordinates) {
        androidx.compose.ui.geometry.Rect bounds = androidx.compose.ui.layout.LayoutCoordinatesKt.boundsInWindow(coordinates.real);
        return new b2.c_2(bounds.getLeft(), bounds.getTop(), bounds.getRight(), bounds.getBottom());
    }
}
