package w0;

/** Plain stand-in for Compose foundation's select-all and autofill actions (internal there) under R8's `w0.s0_2`: kind 0 the condition, 1 select all, 2 autofill, on a selection manager. */
public class s0_2 {
    public final p0_2 manager;
    public final int kind;

    public s0_2(p0_2 manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }
}
