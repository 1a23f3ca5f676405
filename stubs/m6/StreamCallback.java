package m6;

import android.media.AudioTrack;

/** Stand-in for DefaultAudioSink's StreamEventCallbackV29 (private there); it keeps AudioTrack's default callbacks. */
public class StreamCallback extends AudioTrack.StreamEventCallback {
    public final Object owner;

    public StreamCallback(Object owner) {
        this.owner = owner;
    }
}
