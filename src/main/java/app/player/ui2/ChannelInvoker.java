/*
 * Wraps a renderer, a list of entries and a LinkedHashMap as a one-argument function. It takes a
 * Compose Placeable.PlacementScope and forwards it to renderer.e together with the stored list and
 * map.
 */
package app.player.ui2;

import java.util.LinkedHashMap;
import java.util.List;

public final class ChannelInvoker extends tk.m_2 implements sk.k_2 {
    public final int kind;
    public final y3.l_2 renderer;
    public final List entries;
    public final LinkedHashMap cache;

    /**
     * n is stored as kind, but both branches of invoke make the same call, so its value does not
     * change the result.
     */
    public ChannelInvoker(y3.l_2 renderer, List list, LinkedHashMap map, int n) {
        super(1);
        this.kind = n;
        this.renderer = renderer;
        this.entries = list;
        this.cache = map;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a PlacementScope or the cast throws, and the same list and map
        // instances are passed on every call.
        switch (this.kind) {
            case 0: {
                androidx.compose.ui.layout.Placeable.PlacementScope c = (androidx.compose.ui.layout.Placeable.PlacementScope) o;
                List list = entries;
                LinkedHashMap map = cache;
                renderer.e(c, list, map);
                return fk.c0_2.a;
            }

            default: {
                androidx.compose.ui.layout.Placeable.PlacementScope c = (androidx.compose.ui.layout.Placeable.PlacementScope) o;
                List list = entries;
                LinkedHashMap map = cache;
                renderer.e(c, list, map);
                return fk.c0_2.a;
            }
        }
    }
}
