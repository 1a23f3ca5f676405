package v2;

import android.view.MotionEvent;

/**
 * Stand-in for Compose ui's AndroidComposeView (R8's v2.v_2): the hover-exit flag c1 and event U0 with its
 * dispatch H (TaskDispatcher kind 17), measure-and-layout u and the semantics owner (kind 21). No app code
 * makes one.
 */
public class v_2 {
    public boolean c1;
    public MotionEvent U0;

    public void H(MotionEvent event) {
    }

    public void u(boolean sendPointerUpdate) {
    }

    public Semantics getSemanticsOwner() {
        return new Semantics();
    }

    /** The semantics owner: a() is its root node. */
    public static class Semantics {
        public Object a() {
            return null;
        }
    }
}
