package v2;

/**
 * Stand-in for Compose ui's owner step (R8's v2.a0) that TaskDispatcher kind 19 runs: the view d it
 * measures and lays out, the semantics check n and the pending flag L. No app code makes one.
 */
public class a0 {
    public v_2 d;
    public boolean L;

    public void n() {
    }
}
