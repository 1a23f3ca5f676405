package vb;

/** Plain stand-in for Compose foundation's text drag observer (internal there) under R8's `vb.o_2`: its selection manager F; o(value, position, isStartOfSelection, adjustment) keeps the position the selection is dragged to. Nothing in the build makes the androidx.datastore.core.j kinds that read it. */
public class o_2 {
    public Object F;
    public long lastPosition;

    public void o(w0.p0_2.Value value, long position, boolean isStartOfSelection, sf.f_2 adjustment) {
        lastPosition = position;
    }
}
