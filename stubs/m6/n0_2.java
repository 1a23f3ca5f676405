package m6;

/**
 * Stand-in for DefaultAudioSink.AudioOutputListener (package-private in Media3) under R8's name
 * `m6.n0_2`: the listener of one audio output, with its sink `b`.
 */
public final class n0_2 {
    public final p0_2 b;

    public n0_2(p0_2 b) {
        this.b = b;
    }
}
