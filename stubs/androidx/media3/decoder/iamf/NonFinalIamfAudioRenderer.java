package androidx.media3.decoder.iamf;

import android.os.Handler;

import androidx.media3.decoder.UnavailableExtensionAudioRenderer;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;

/** Stand-in for Media3's IAMF decoder extension (not served): a renderer that supports no format. */
public class NonFinalIamfAudioRenderer extends UnavailableExtensionAudioRenderer {
    public NonFinalIamfAudioRenderer(Builder builder) {
        super("IamfAudioRenderer", builder.eventHandler, builder.eventListener, builder.audioSink);
    }

    public static final class Builder {
        final AudioSink audioSink;
        Handler eventHandler;
        AudioRendererEventListener eventListener;

        public Builder(AudioSink audioSink) {
            this.audioSink = audioSink;
        }

        public Builder setEventHandlerAndListener(Handler eventHandler, AudioRendererEventListener eventListener) {
            this.eventHandler = eventHandler;
            this.eventListener = eventListener;
            return this;
        }
    }
}
