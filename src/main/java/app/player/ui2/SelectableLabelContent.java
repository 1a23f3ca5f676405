/*
 * Wraps a fixed set of arguments as a two-argument composable lambda that forwards them to
 * DanmuScreens.numberSetting each time it is invoked.
 */
package app.player.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectableLabelContent implements Function2 {
    public final boolean selected;
    public final String title;
    public final String subtitle;
    public final float size;
    public final sk.k_2 onClick;
    public final zk.a_2 range;
    public final int flags;

    public SelectableLabelContent(boolean selected, String title, String subtitle, float size, sk.k_2 onClick, zk.a_2 range, int flags, int changedFlags) {
        this.selected = selected;
        this.title = title;
        this.subtitle = subtitle;
        this.size = size;
        this.onClick = onClick;
        this.range = range;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        j1.s_2 composer = (j1.s_2) composerArg;
        // The restart call always passes the same fixed changed bits.
        int updatedChangedFlags = j1.b_2.B(1572865);
        DanmuScreens.numberSetting(this.selected, this.title, this.subtitle, this.size, this.onClick, this.range, this.flags, composer, updatedChangedFlags);
        return Unit.INSTANCE;
    }
}
