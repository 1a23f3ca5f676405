package app.subtitle.render;

import kotlin.jvm.functions.Function1;

/**
 * One-argument lambdas that R8 merged into one class, chosen by kind; {@code captured} is the value
 * the lambda closed over. Callers: PlayerView.captureWithSubtitles takes one as its callback;
 * ExoPlayerSession's screenshot (kind 25), PointerEventHandler's seek drag (kind 16) and
 * PlayerContentLambda (kind 7, the PiP source rect) make them. A kind's body is written here when its caller is built.
 */
public final class DispatchFunction implements sk.k_2 {
    public final Object captured;
    public final int kind;

    public DispatchFunction(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 7: {
                // PlayerContentLambda: the overlay's bounds in the window are the activity's PiP source rect.
                androidx.compose.ui.geometry.Rect bounds = androidx.compose.ui.layout.LayoutCoordinatesKt.boundsInWindow(((s2.y_2) value).real);
                android.graphics.Rect rect = new android.graphics.Rect((int) bounds.getLeft(), (int) bounds.getTop(), (int) bounds.getRight(), (int) bounds.getBottom());
                ((app.player.BasePlayerActivity) captured).pipSourceRect = rect;
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("DispatchFunction kind " + kind + " is not in the build yet");
        }
    }
}
