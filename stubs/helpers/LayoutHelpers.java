package helpers;

/** Facade: hands a placement on to the LayoutState (ScreenContentLambda kind 6). */
public final class LayoutHelpers {
    private LayoutHelpers() {}

    public static void notifyPlaced(lazylayout.LayoutState state, pointer.MeasureScope scope, long offset) {
        state.onPlaced(scope, offset);
    }
}
