package j6;

import androidx.media3.common.GlTextureInfo;

/**
 * Stand-in for media3-effect's GlShaderProgram.OutputListener (media3-effect is not served), under the
 * name the sources give it: onOutputAvailable = onOutputFrameAvailable, onCurrentStreamEnded =
 * onCurrentOutputStreamEnded.
 */
public interface PlayerState {
    void onOutputAvailable(GlTextureInfo outputTexture, long presentationTimeUs);

    void onCurrentStreamEnded();
}
