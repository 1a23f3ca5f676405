package androidx.media3.decoder.mpegh;

import android.os.Handler;

import androidx.media3.decoder.UnavailableExtensionAudioRenderer;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;

/** Stand-in for Media3's mpegh decoder extension (not served): a renderer that supports no format. */
public class NonFinalMpeghAudioRenderer extends UnavailableExtensionAudioRenderer {
    public NonFinalMpeghAudioRenderer(Handler eventHandler, AudioRendererEventListener eventListener, AudioSink audioSink) {
        super("MpeghAudioRenderer", eventHandler, eventListener, audioSink);
    }
}
