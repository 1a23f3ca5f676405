/*
 * Supplies the text label inside a button row. Kind 0 is for an ElevatedButton and reads skip
 * intro or skip outro; any other kind is for a TextButton and reads select none or select all. The
 * text comes from LocaleUtils.getFormattedString with no format arguments and is passed to m5_2.b.
 */
package app.player.ui2;

import com.ixvivan.hills.R;

import app.ui.LocaleUtils;
import f1.m5_2;

public final class SkipButtonContent implements sk.o_2 {
    /**
     * True selects the first string of each pair: skipIntro for kind 0 and selectNone for the
     * other kinds.
     */
    public final boolean $isSkipIntro;
    public final int kind;

    public SkipButtonContent(int i, boolean z) {
        this.kind = i;
        this.$isSkipIntro = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) obj;
                j1.s_2 composer = (j1.s_2) obj2;
                int intValue = (Integer) obj3;
                tk.k_2.f(buttonScope, "$this$ElevatedButton");
                // The second argument to R is false only when bits 0x11 equal exactly 16; for
                // example, intValue 16 gives false and 17 gives true.
                if (composer.R(intValue & 1, (intValue & 0x11) != 16)) {
                    String string = LocaleUtils.getFormattedString(this.$isSkipIntro ? R.string.skipIntro : R.string.skipOutro, new Object[0], composer);
                    // Both branches pass the same constant arguments to m5_2.b, so the string is
                    // the only thing that differs between them.
                    m5_2.b(string, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.U();
                }
                return fk.c0_2.a;
            default:
                androidx.compose.foundation.layout.RowScope buttonScope2 = (androidx.compose.foundation.layout.RowScope) obj;
                j1.s_2 composer2 = (j1.s_2) obj2;
                int intValue2 = (Integer) obj3;
                tk.k_2.f(buttonScope2, "$this$TextButton");
                if (composer2.R(intValue2 & 1, (intValue2 & 0x11) != 16)) {
                    String string2 = LocaleUtils.getFormattedString(this.$isSkipIntro ? R.string.selectNone : R.string.selectAll, new Object[0], composer2);
                    m5_2.b(string2, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                } else {
                    composer2.U();
                }
                return fk.c0_2.a;
        }
    }
}
