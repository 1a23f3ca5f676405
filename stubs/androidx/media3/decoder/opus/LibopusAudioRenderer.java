package androidx.media3.decoder.opus;

import android.os.Handler;

import androidx.media3.decoder.UnavailableExtensionAudioRenderer;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;

/** Stand-in for Media3's opus decoder extension (not served): a renderer that supports no format. */
public class LibopusAudioRenderer extends UnavailableExtensionAudioRenderer {
    public LibopusAudioRenderer(Handler eventHandler, AudioRendererEventListener eventListener, AudioSink audioSink) {
        super("LibopusAudioRenderer", eventHandler, eventListener, audioSink);
    }
}
