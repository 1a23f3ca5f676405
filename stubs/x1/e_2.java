package x1;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Compose ui's content-capture manager (R8's x1.e_2), with what TaskDispatcher kind 21 reads:
 * whether it is on (e), its view C, its tracked ids N and current ids d(), its event queue F and signal J,
 * its appear-event pass j, its update passes c and n, and the pending flag P. No app code makes one.
 */
public class e_2 {
    public v2.v_2 C;
    public s.l_2 N = new s.l_2();
    public final List F = new ArrayList();
    public Object M;
    public Object O;
    public Signal J = new Signal();
    public boolean P;

    public boolean e() {
        return false;
    }

    public Ids d() {
        return new Ids();
    }

    public void j(Object node, Object previous) {
    }

    public void c(Ids ids) {
    }

    public void n() {
    }

    /** The current semantics ids: a(id) tells whether one is present. */
    public static class Ids {
        public boolean a(int id) {
            return false;
        }
    }

    /** The change signal: k sends a value. */
    public static class Signal {
        public void k(Object value) {
        }
    }
}
