package z9;

/** Plain stand-in for Coil's AsyncImagePainter.State.Loading (`z9.e_2`): its painter a. */
public class e_2 extends g_2 {
    public final h2.b_2 a;

    public e_2(h2.b_2 painter) {
        this.a = painter;
    }
}
