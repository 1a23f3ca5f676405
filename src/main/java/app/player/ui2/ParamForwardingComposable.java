/*
 * Function2 that re-invokes SubtitleUiKt.SwitchRow with the stored enabled, label, selected and
 * callback values. Its last two arguments are j1.b_2.B(1) and the stored defaultFlags.
 */
package app.player.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ParamForwardingComposable implements Function2 {
    public final boolean enabled;
    public final String label;
    public final boolean selected;
    public final Function1 content;
    public final int defaultFlags;

    public ParamForwardingComposable(boolean z, String str, boolean z2, Function1 function1, int i, int i2) {
        this.enabled = z;
        this.label = str;
        this.selected = z2;
        this.content = function1;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        j1.s_2 composer = (j1.s_2) obj;
        ((Integer) obj2).getClass();
        int i = j1.b_2.B(1);
        SubtitleUiKt.SwitchRow(this.enabled, this.label, this.selected, (sk.k_2) this.content, composer, i, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
