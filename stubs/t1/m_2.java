package t1;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain stand-in for compose-runtime's snapshot globals (private to the library) under R8's `t1.m_2`:
 * the lock `c`, the global write-observer list `i` (player.SwitchCallback kind 15 calls each) and the
 * apply-observer list `h` (player.PreloadListener's unregister removes its callback). These are not the runtime's own: nothing in the build registers with
 * them.
 */
public final class m_2 {
    public static final Object c = new Object();
    public static final List i = new ArrayList();
    public static List h = new ArrayList();

    private m_2() {}
}
