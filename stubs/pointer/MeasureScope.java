package pointer;

/** Stand-in: the scope ScreenContentLambda kind 6 is called with, handed on to its LayoutState. */
public interface MeasureScope {
}
