/*
 * Supplies the content lambdas for two composable slots, chosen by the constructor that built the
 * instance. caseId 0 draws the h1.j indicator inside a PullToRefreshBox from an h1.s_2 state,
 * aligned within the box scope. caseId 1 writes an ElevatedButton label from the
 * countdownSkipIntro or countdownSkipOutro resource, filled in from a j1.g1_2 state. In both cases
 * the work runs only when composer.R accepts the call flags, and composer.U is called otherwise.
 */
package app.player.ui2;

import com.ixvivan.hills.R;

import f1.m5_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.ui.LocaleUtils;

public final class ContentSlotFunction implements Function3 {
    public final int caseId;
    /**
     * Holds an h1.s_2 when caseId is 0 and a j1.g1_2 when caseId is 1. invoke casts it according
     * to caseId, so the pairing set by the constructors must hold.
     */
    public final Object stateHolder;
    public final boolean intro;

    public ContentSlotFunction(h1.s_2 state, boolean z) {
        this.caseId = 0;
        this.stateHolder = state;
        this.intro = z;
    }

    public ContentSlotFunction(boolean z, j1.g1_2 stateValue) {
        this.caseId = 1;
        this.intro = z;
        this.stateHolder = stateValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.caseId) {
            case 0:
                androidx.compose.foundation.layout.BoxScope pullToRefreshScope = (androidx.compose.foundation.layout.BoxScope) obj;
                j1.s_2 composer = (j1.s_2) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(pullToRefreshScope, "$this$PullToRefreshBox");
                // If the bits under mask 6 are clear, 4 or 2 is added based on composer.f(scope).
                // For example, 0 becomes 4 or 2, and either makes (x & 19) != 18 true below, while
                // a passed 18 stays 18 and makes it false.
                if ((intValue & 6) == 0) {
                    intValue |= composer.f(pullToRefreshScope) ? 4 : 2;
                }
                if (composer.R(intValue & 1, (intValue & 19) != 18)) {
                    h1.j pullToRefreshIndicator = h1.j.a;
                    androidx.compose.ui.Modifier modifierA = pullToRefreshScope.align(v1.o_2.C,
                            v1.c_2.D);
                    pullToRefreshIndicator.a((h1.s_2) stateHolder, intro, modifierA, 0L, 0L, 64, composer, 196608, 24);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) obj;
                j1.s_2 composer2 = (j1.s_2) obj2;
                int intValue2 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(rowScope, "$this$ElevatedButton");
                if (composer2.R(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // intro picks between the two string resources, and the state's g() value is
                    // the single format argument.
                    String formattedString = LocaleUtils.getFormattedString(intro ? R.string.countdownSkipIntro : R.string.countdownSkipOutro, new Object[]{((j1.g1_2) stateHolder).g()}, composer2);
                    m5_2.b(formattedString, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                    return Unit.INSTANCE;
                }
                composer2.U();
                return Unit.INSTANCE;
        }
    }
}
