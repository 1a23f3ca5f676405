package v2;

/** Plain stand-in for Compose ui's ClipEntry as R8 names it (`v2.e1_2`): its clip data a. */
public class e1_2 {
    public final android.content.ClipData a;

    public e1_2(android.content.ClipData clip) {
        this.a = clip;
    }
}
