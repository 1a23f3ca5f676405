/*
 * Takes values from the subtitle renderer on behalf of a CueOverlayView, with kind choosing what
 * to do. Kind 0 receives a rendered frame, stores it in the view's currentFrame and posts the
 * view's frameCallback, so the frame is picked up on the view's handler thread. Any other kind
 * swaps in a new AssRender. It first shuts down the previous render task's executor, then wraps
 * the new renderer in a fresh task, and sizes the renderer to the view when the view already has a
 * size.
 */
package app.subtitle.render;

import android.graphics.Bitmap;
import android.os.Handler;

import db.CompositionLocals;

import io.github.peerless2012.ass.AssFrame;
import io.github.peerless2012.ass.AssRender;
import io.github.peerless2012.ass.AssTex;

import java.util.concurrent.ExecutorService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.util.Size;

public final class SubtitleCallback implements Function1 {
    /**
     * 0 selects frame delivery, and every other value selects renderer replacement.
     */
    public final int kind;
    public final CueOverlayView owner;

    public SubtitleCallback(CueOverlayView owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object payload) {
        Unit unit = Unit.INSTANCE;
        int branch = kind;
        switch (branch) {
            case 0: {
                AssFrame incoming = (AssFrame) payload;
                // A non-null frame whose change flag is zero is dropped, so the view keeps its
                // current frame. A null frame still passes and clears currentFrame.
                if (incoming == null || incoming.getChanged() != 0) {
                    if (incoming != null) {
                        AssTex[] textures = incoming.getImages();
                        if (textures != null) {
                            for (AssTex tex : textures) {
                                Bitmap bitmap = tex.getBitmap();
                                if (bitmap != null) {
                                    // Each bitmap is prepared here, before the frame is handed to
                                    // the view's handler.
                                    bitmap.prepareToDraw();
                                }
                            }
                        }
                    }
                    CueOverlayView view = owner;
                    view.currentFrame = incoming;
                    Handler mainHandler = view.getHandler();
                    mainHandler.post(view.frameCallback);
                }
                break;
            }
            default: {
                AssRender incomingRender = (AssRender) payload;
                CueOverlayView view = owner;
                CompositionLocals currentTask = view.renderTask;
                // The previous task's executor is shut down before that task is dropped from the
                // view.
                if (currentTask != null) {
                    ((ExecutorService) currentTask.executor).shutdown();
                }

                view.renderTask = null;
                if (incomingRender != null) {

                    view.renderTask = new CompositionLocals(incomingRender);
                    // A view that has not been laid out reports zero width or height, and the
                    // renderer then gets no frame size from this call.
                    if (view.getWidth() > 0 && view.getHeight() > 0) {
                        rj.b_2 assHandler = view.assHandler;
                        int viewWidth = view.getWidth();
                        int viewHeight = view.getHeight();
                        assHandler.getClass();
                        Size frameSize = new Size(viewWidth, viewHeight);

                        view.frameSize = frameSize;
                        AssRender render = incomingRender;
                        render.setFrameSize(frameSize.getWidth(), frameSize.getHeight());
                    }
                }
                break;
            }
        }
        return unit;
    }
}
