package androidx.media3.decoder.ffmpeg;

import android.os.Handler;

import androidx.media3.decoder.UnavailableExtensionAudioRenderer;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;

/** Stand-in for Media3's ffmpeg decoder extension (not served): a renderer that supports no format. */
public class NonFinalFfmpegAudioRenderer extends UnavailableExtensionAudioRenderer {
    public NonFinalFfmpegAudioRenderer(Handler eventHandler, AudioRendererEventListener eventListener, AudioSink audioSink) {
        super("FfmpegAudioRenderer", eventHandler, eventListener, audioSink);
    }
}
