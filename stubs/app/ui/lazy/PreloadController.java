package app.ui.lazy;

/**
 * Stand-in for Compose foundation's LazyListState as the project's LazyList copy (app.ui.lazy) sees it: its scroll
 * position's nearest-range state (`loader.contentState`). No app code makes one.
 */
public class PreloadController {
    public final Loader loader = new Loader();

    /** Stand-in for the scroll position that holds the nearest-range state (an IntRange). */
    public static class Loader {
        public androidx.compose.runtime.State<?> contentState;
    }
}
