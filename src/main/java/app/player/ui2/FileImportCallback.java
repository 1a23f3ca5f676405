/*
 * The two constructors fix kind to 0 or 1 and put their arguments into the shared Object fields,
 * so invoke casts $first and $second back to the types its kind expects. For kind 0, an OK result
 * leads to copying the returned URI into the external subtitle directory and adding the copy to
 * the player as a subtitle. Playback is then stopped and the callback run whatever the result. For
 * kind 1, the callback's Boolean decides whether anything is drawn.
 */
package app.player.ui2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

import app.player.MediaUtils;
import player.MpvViewModel;
import tracks.TrackUtils;

/**
 * Kind 0 handles an activity result by loading the chosen file. Kind 1 (foundation's text selection
 * handle) draws the handle image with its color filter, mirrored when flipX is true. $first and $second change type with kind, and each
 * constructor fixes its kind.
 */
public final class FileImportCallback implements sk.k_2 {
    public final sk.a_2 $callback;
    public final Object $first;
    public final boolean $flipX;
    /**
     * 0 is set by the MpvViewModel constructor and 1 by the ImageBitmap constructor; invoke treats
     * every value other than 0 as kind 1.
     */
    public final int kind;
    public final Object $second;

    public FileImportCallback(MpvViewModel mpvViewModel, sk.a_2 function0, Context context, boolean z) {
        this.kind = 0;
        this.$first = mpvViewModel;
        this.$callback = function0;
        this.$second = context;
        this.$flipX = z;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                MpvViewModel mpvViewModel = (MpvViewModel) this.$first;
                Context context = (Context) this.$second;
                boolean z = this.$flipX;
                androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) obj;
                tk.k_2.f(activityResult, "result");
                // -1 is Activity.RESULT_OK; any other code, such as a cancel, skips the import but
                // still reaches the stop and callback steps.
                if (activityResult.getResultCode() == -1) {
                    try {
                        Intent intent = activityResult.getData();
                        Uri data = intent != null ? intent.getData() : null;
                        if (data != null) {
                            // The file is copied into the directory given by
                            // TrackUtils.externalSubtitleDir; a null result from copyUriToFile
                            // means no subtitle is added.
                            File copyUriToFile = MediaUtils.copyUriToFile(data, context, TrackUtils.INSTANCE.externalSubtitleDir(context));
                            if (copyUriToFile != null) {
                                // In this kind the stored $flipX value has nothing to do with
                                // mirroring: it is passed straight to addSubtitle as the second
                                // argument.
                                mpvViewModel.getPlayer().addSubtitle(copyUriToFile, z);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Runs for every result code, after any import attempt.
                mpvViewModel.stopPlayback();
                this.$callback.a();
                return fk.c0_2.a;
            default:
                androidx.compose.ui.graphics.ImageBitmap brush = (androidx.compose.ui.graphics.ImageBitmap) this.$first;
                androidx.compose.ui.graphics.ColorFilter shadow = (androidx.compose.ui.graphics.ColorFilter) this.$second;
                u2.j0_2 drawResult = u2.j0_2.of(obj);
                drawResult.b();
                e2.d_2 cacheDrawScope = drawResult.C;
                // The callback is run on each draw, and its Boolean result gates drawing; when it
                // returns false, nothing is drawn on that pass.
                if (((Boolean) this.$callback.a()).booleanValue()) {
                    boolean z2 = this.$flipX;
                    if (z2) {
                        // Mirror on the x axis around the pivot, then restore the previous state
                        long pivot = cacheDrawScope.p0();
                        androidx.compose.ui.graphics.drawscope.DrawContext drawContext = cacheDrawScope.real.getDrawContext();
                        long size = e2.d_2.contextSize(drawContext);
                        // The canvas state is saved before scaling, and the finally block runs
                        // v0.h_2.q with the size captured above even if drawing throws.
                        drawContext.getCanvas().save();
                        try {
                            // Scaling by -1 on x and 1 on y about the pivot from p0 mirrors the
                            // image horizontally.
                            e2.d_2.scale(drawContext, -1.0f, 1.0f, pivot);
                            cacheDrawScope.d(brush, shadow);
                        } finally {
                            v0.h_2.q(drawContext, size);
                        }
                    } else {
                        cacheDrawScope.d(brush, shadow);
                    }
                }
                return fk.c0_2.a;
        }
    }

    public FileImportCallback(sk.a_2 function0, boolean z, androidx.compose.ui.graphics.ImageBitmap brush, androidx.compose.ui.graphics.ColorFilter shadow) {
        this.kind = 1;
        this.$callback = function0;
        this.$flipX = z;
        this.$first = brush;
        this.$second = shadow;
    }
}
