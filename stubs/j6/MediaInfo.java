package j6;

import androidx.media3.common.GlTextureInfo;

/** Stand-in for media3-effect's GlShaderProgram (not served): the members its chaining listener calls. */
public interface MediaInfo {
    void queueInputFrame(android.support.v4.media.session.q glObjectsProvider, GlTextureInfo inputTexture, long presentationTimeUs);

    void releaseOutputFrame(GlTextureInfo outputTexture);

    void signalEndOfCurrentInputStream();
}
