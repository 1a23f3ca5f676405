/*
 * Replays one SubtitleUiKt.SliderRow call with the enabled flag, title, second string, value,
 * callback, range and two flag ints captured by the constructor. It takes the composer and an
 * Integer at invoke time.
 */
package app.player.ui2;

import kotlin.Unit;


import sk.Function1;
import sk.Function2;

public final class SettingsRowContent implements Function2 {
    public final /* synthetic */ String changed;
    public final /* synthetic */ int changedFlags;
    public final /* synthetic */ Function1 onValueChange;
    public final /* synthetic */ zk.a_2 valueRange;
    public final /* synthetic */ float value;
    public final /* synthetic */ String title;
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ int defaultFlags;
    @Override public final Object invoke(Object p1, Object p2) {
        j1.s_2 composer = (j1.s_2) p1;
        ((Integer) p2).getClass();
        // The Integer is only checked for null. SliderRow always receives j1.b_2.B(1572865) in the
        // slot after the composer, while changedFlags goes in just before it and defaultFlags
        // last.
        SubtitleUiKt.SliderRow(enabled, title, changed, value, onValueChange, valueRange, changedFlags, composer, j1.b_2.B(1572865), defaultFlags);
        return Unit.INSTANCE;
    }

    // The second int argument is not used.
    public SettingsRowContent(boolean z, String str, String str2, float f, Function1 function1, zk.a_2 range, int i, int i1, int i2) {
        this.enabled = z;
        this.title = str;
        this.changed = str2;
        this.value = f;
        this.onValueChange = function1;
        this.valueRange = range;
        // i fills changedFlags and i2 fills defaultFlags.
        this.changedFlags = i;
        this.defaultFlags = i2;
    }
}
