package lazylayout;

/** Stand-in: the state ScreenContentLambda kind 6 tells where its node was placed. */
public interface LayoutState {
    void onPlaced(pointer.MeasureScope scope, long offset);
}
