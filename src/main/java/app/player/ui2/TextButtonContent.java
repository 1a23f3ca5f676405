/*
 * Draws the captured text through m5_2.b, using a copy of theme text style n with j3.l_2.G set
 * when enabled is true, and a color taken from colorState.
 */
package app.player.ui2;

import androidx.compose.foundation.layout.RowScope;
import f1.m5_2;
import f1.q5_2;
import f1.r5_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import tk.Intrinsics;

/**
 * TextButton label, drawn bold while the flag is set.
 */
public final class TextButtonContent implements Function3 {

    public final boolean enabled;
    public final String text;
    public final j1.w2 colorState;

    public TextButtonContent(boolean enabled, String text, j1.w2 state) {
        this.enabled = enabled;
        this.text = text;
        this.colorState = state;
    }

    @Override
    public Object invoke(Object secondArg, Object thirdArg, Object fourthArg) {
        RowScope rowScope = (RowScope) secondArg;
        j1.s_2 composer = (j1.s_2) thirdArg;
        int changed = ((Integer) fourthArg).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
        // When R rejects the flags, composer.U is called and nothing is drawn; the second argument
        // is false only when bit 4 is set and bit 0 is clear, so changed 16 gives false and 17
        // gives true.
        if (composer.R(changed & 1, (changed & 17) != 16)) {
            f3.p0_2 textStyleValue = f3.p0_2.a(((q5_2) composer.j(r5_2.a)).n, 0L, 0L, enabled ? j3.l_2.G : null, null, 0L, null, 0L, null, null, 16777211);
            // colorState's value is read on each invoke, not at construction.
            long color = c2.s_2.of(this.colorState.getValue()).a;
            m5_2.b(this.text, null, color, 0L, 0L, null, 0L, 0, false, 0, 0, null, textStyleValue, composer, 0, 0, 131066);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
