package androidx.media3.decoder.flac;

import android.os.Handler;

import androidx.media3.decoder.UnavailableExtensionAudioRenderer;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;

/** Stand-in for Media3's flac decoder extension (not served): a renderer that supports no format. */
public class NonFinalLibflacAudioRenderer extends UnavailableExtensionAudioRenderer {
    public NonFinalLibflacAudioRenderer(Handler eventHandler, AudioRendererEventListener eventListener, AudioSink audioSink) {
        super("LibflacAudioRenderer", eventHandler, eventListener, audioSink);
    }
}
