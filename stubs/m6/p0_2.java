package m6;

/**
 * Stand-in for DefaultAudioSink's private state under R8's name `m6.p0_2` (its current output listener
 * `j` and its AudioSink.Listener `n`), which Media3 does not expose. Only the library's own position
 * callback, merged into the app's ImageDecodeListener, reads it, and TaskDispatcher kind 4 (the skipped-silence
 * report); the app never hands one over.
 */
public final class p0_2 {
    public n0_2 j;
    public y_2 n;
    /** The skipped silence not yet reported, in microseconds (TaskDispatcher kind 4 reports it from 300 ms). */
    public long b0;
}
