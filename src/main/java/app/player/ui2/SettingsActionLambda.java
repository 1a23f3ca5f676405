/*
 * Re-enters one of two SourceInfo composables with the captured modifier and PlayerViewModel2:
 * kind 0 calls sourceInfo and any other kind calls sourceDetails.
 */
package app.player.ui2;

import functions.Function2;
import kotlin.Unit;
import modifier.Modifier;
import runtime.Composer;
import runtime.ComposerKt;
import app.player4.PlayerViewModel2;

public final class SettingsActionLambda implements Function2 {
    public final int kind;
    public final Modifier owner;
    public final PlayerViewModel2 settings;

    public SettingsActionLambda(Modifier modifier, PlayerViewModel2 playerViewModel2, int i, int i2) {
        this.kind = i2;
        this.owner = modifier;
        this.settings = playerViewModel2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The caller's flags are discarded; updateChangedFlags receives 1 here and 7 for
                // sourceDetails.
                SourceInfo.sourceInfo(this.owner, this.settings, composer, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                SourceInfo.sourceDetails(this.owner, this.settings, composer2, ComposerKt.updateChangedFlags(7));
                return Unit.INSTANCE;
        }
    }
}
