package q3;

/** Plain stand-in for Compose ui-text's TextForegroundStyle (internal there) under R8's `q3.o_2`: its brush c(), alpha a() and color b(). Nothing in the build makes androidx.datastore.core.j kind 11 (Compose foundation's text-field draw). */
public class o_2 {
    public c2.o_2 brush;
    public float alpha = 1.0F;
    public long color = c2.s_2.g;

    public c2.o_2 c() {
        return brush;
    }

    public float a() {
        return alpha;
    }

    public long b() {
        return color;
    }
}
