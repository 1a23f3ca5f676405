package i0;

/**
 * Stand-in for Compose foundation's bring-into-view responder node (internal): its scroll container node and the
 * child's rectangle in its own coordinates, which app.ui.lazy.DeferredAction kind 10 reads. No app code makes one.
 */
public class BringIntoViewModifier {
    public z.g_2 node;

    /** The child's bounds (boundsProvider's, else its size) in this node's coordinates; null when detached. */
    public static b2.c_2 computeRect(BringIntoViewModifier modifier, androidx.compose.ui.layout.LayoutCoordinates child,
            kotlin.jvm.functions.Function0<?> boundsProvider) {
        return null;
    }
}
