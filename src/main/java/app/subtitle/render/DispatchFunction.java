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
            case 16:
                // The horizontal seek drag's start (PointerEventHandler kind 1): its packed Offset, from which f1.p2_2
                // kind 5 measures the drag.
                ((kotlin.jvm.internal.Ref.LongRef) captured).element = ((b2.b_2) value).a;
                return kotlin.Unit.INSTANCE;
            case 25: {
                // ExoPlayerSession's screenshot: the frame PixelCopy gave (null when the copy failed) goes to the
                // gallery through a JPEG file in the cache, off the main thread, as the mpv screenshot does; the
                // result shows as a message.
                app.player4.ExoPlayerSession session = (app.player4.ExoPlayerSession) captured;
                android.graphics.Bitmap frame = (android.graphics.Bitmap) value;
                new Thread(() -> {
                    boolean saved = false;
                    java.io.File photo = new java.io.File(new java.io.File(session.application.getCacheDir(), "screenshot"), System.currentTimeMillis() + ".jpg");
                    try {
                        photo.getParentFile().mkdirs();
                        if (frame != null) {
                            try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
                                frame.compress(android.graphics.Bitmap.CompressFormat.JPEG, 100, out);
                            }
                            saved = app.playback2.ImageStoreUtil.insertImageFromFile(session.application, photo.getAbsolutePath());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        photo.delete();
                    }
                    session.state.showFormattedMessage(saved ? com.ixvivan.hills.R.string.saveSuccess : com.ixvivan.hills.R.string.saveFailed);
                }).start();
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("DispatchFunction kind " + kind + " is not in the build yet");
        }
    }
}
