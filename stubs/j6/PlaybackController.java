package j6;

import androidx.media3.common.GlTextureInfo;

/**
 * Stand-in for media3-effect's GlShaderProgram.InputListener (media3-effect is not served), under the
 * name the sources give it: onReadyToAcceptInput = onReadyToAcceptInputFrame, onInputProcessed =
 * onInputFrameProcessed.
 */
public interface PlaybackController {
    void onReadyToAcceptInput();

    void onInputProcessed(GlTextureInfo inputTexture);

    void onFlush();
}
