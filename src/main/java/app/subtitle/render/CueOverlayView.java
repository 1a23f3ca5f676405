package app.subtitle.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Size;
import android.view.View;

import db.CompositionLocals;

import io.github.peerless2012.ass.AssFrame;
import io.github.peerless2012.ass.AssTex;

/**
 * The libass overlay that ExoPlayerActivity adds to the SubtitleView (the sources also call it
 * AssView). SubtitleCallback hands it the handler's renderer (kept as renderTask, sized to the view)
 * and each rendered frame, which is drawn on the main thread through frameCallback.
 */
public final class CueOverlayView extends View {
    public final rj.b_2 assHandler;
    public AssFrame currentFrame;
    public final Runnable frameCallback = this::invalidate;
    public CompositionLocals renderTask;
    public Size frameSize;

    public CueOverlayView(Context context, rj.b_2 assHandler) {
        super(context);
        this.assHandler = assHandler;
    }

    /** The renderer follows the view's size, as SubtitleCallback sets it for a new renderer. */
    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        CompositionLocals task = this.renderTask;
        if (task != null && width > 0 && height > 0) {
            frameSize = new Size(width, height);
            task.render.setFrameSize(width, height);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        AssFrame frame = this.currentFrame;
        if (frame == null || frame.getImages() == null) {
            return;
        }
        for (AssTex tex : frame.getImages()) {
            Bitmap bitmap = tex.getBitmap();
            if (bitmap != null && !bitmap.isRecycled()) {
                canvas.drawBitmap(bitmap, tex.getX(), tex.getY(), null);
            }
        }
    }
}
