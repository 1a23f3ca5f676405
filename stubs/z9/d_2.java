package z9;

/** Plain stand-in for Coil's AsyncImagePainter.State.Error (`z9.d_2`): its painter a and its error result b. */
public class d_2 extends g_2 {
    public final h2.b_2 a;
    public final ia.e_2 b;

    public d_2(h2.b_2 painter, ia.e_2 result) {
        this.a = painter;
        this.b = result;
    }
}
