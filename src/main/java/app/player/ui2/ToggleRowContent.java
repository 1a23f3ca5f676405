/*
 * Defers a labelled switch row built from its current value, label, enabled flag and toggle
 * callback. Kind 0 renders DanmuScreens.switchSetting with B(1), and any other kind renders
 * IntroSkipComposables.ToggleRow with B(3073). The constructor's i argument is not stored.
 */
package app.player.ui2;

public final class ToggleRowContent implements sk.n_2 {
    public final boolean $current;
    public final boolean $enabled;
    public final String $label;
    public final int kind;
    public final sk.k_2 $onToggle;

    public ToggleRowContent(boolean z, String str, boolean z2, sk.k_2 function1, int i, int i2) {
        this.kind = i2;
        this.$current = z;
        this.$label = str;
        this.$enabled = z2;
        this.$onToggle = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                j1.s_2 composer = (j1.s_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = j1.b_2.B(1);
                DanmuScreens.switchSetting(this.$current, this.$label, this.$enabled, this.$onToggle, composer, updateChangedFlags);
                return fk.c0_2.a;
            default:
                j1.s_2 composer2 = (j1.s_2) obj;
                ((Integer) obj2).intValue();
                // 3073 is 2048 + 1024 + 1, so bits 11, 10 and 0 are set, unlike the B(1) used by
                // kind 0.
                int updateChangedFlags2 = j1.b_2.B(3073);
                IntroSkipComposables.ToggleRow(this.$current, this.$label, this.$enabled, this.$onToggle, composer2, updateChangedFlags2);
                return fk.c0_2.a;
        }
    }
}
