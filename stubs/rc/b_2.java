package rc;

/**
 * Stand-in under R8's name `rc.b_2`, a class into which R8 merged several library classes; here the
 * datatransport ClientMetrics builder (kind 14: window `D`, log source metrics `E`, storage metrics `F`,
 * app namespace `G`), which CallbackAdapter's merged kind 18 fills.
 */
public class b_2 {
    public final int kind;
    public Object D;
    public Object E;
    public Object F;
    public Object G;

    public b_2(int kind, boolean unused) {
        this.kind = kind;
    }
}
