package m6;

import android.media.AudioTrack;

/** Stand-in for DefaultAudioSink's state (private there) that its stream event callback registers on: the audio track. */
public class StreamHost {
    public AudioTrack track;
}
