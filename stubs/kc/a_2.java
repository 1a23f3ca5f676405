package kc;

/**
 * Plain stand-in for Compose foundation's deletion targets (internal there; R8 merged them under `kc.a_2`): the
 * offset a deletion of kind 6 (previous character), 7 (next character), 8 (previous word), 9 (next word), 10 (line
 * start) or 11 (line end) reaches from the cursor, or null.
 */
public class a_2 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    public Integer target(w0.g0_2 edit) {
        int cursor = (int) edit.f;
        switch (kind) {
            case 6: return cursor > 0 ? cursor - 1 : null;
            case 7: return cursor < edit.g.D.length() ? cursor + 1 : null;
            case 8: return edit.e();
            case 9: return edit.d();
            case 10: return edit.c();
            default: return edit.b();
        }
    }
}
