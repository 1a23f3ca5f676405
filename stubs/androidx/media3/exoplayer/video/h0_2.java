package androidx.media3.exoplayer.video;

/** Stand-in for the target of a frame dispatch under R8's name `h0_2` (no Media3 class of that shape is public). */
public class h0_2 {
}
