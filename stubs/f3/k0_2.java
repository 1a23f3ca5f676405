package f3;

/** Plain stand-in for Compose ui-text's TextLayoutInput as R8 names it (`f3.k0_2`): its style b and overflow f. Nothing in the build makes androidx.datastore.core.j kind 11 (Compose foundation's text-field draw). */
public class k0_2 {
    public Style b = new Style();
    public int f;

    /** The text style: its span style a and color b(). */
    public static class Style {
        public g0_2 a = new g0_2();
        public long color = c2.s_2.g;

        public long b() {
            return color;
        }
    }
}
