/*
 * Defers one of twelve panel composables until it is invoked with a composer, choosing the panel
 * by kind. Each case forwards the stored model, action function and modifier to its panel, along
 * with flags from B. Kind 5 calls PlayerComposables.playerScreen with B(1), and every other kind
 * passes B(7). The kind numbers do not follow the Panels ordinals used by PanelListContent: kind 0
 * here is SourceSelector, while ordinal 0 there shows no panel.
 */
package app.player.ui2;

import app.player.PlayerViewModel;

public final class PlayerPanelContent implements sk.n_2 {
    public final int kind;
    public final sk.a_2 $onAction;
    public final PlayerViewModel $playerModel;
    public final v1.r $modifier;

    /**
     * This constructor always sets kind 5, which selects playerScreen; its int argument is not
     * stored.
     */
    public PlayerPanelContent(PlayerViewModel playerViewModel, sk.a_2 function0, v1.r modifier, int i) {
        this.kind = 5;
        this.$playerModel = playerViewModel;
        this.$onAction = function0;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                j1.s_2 composer = (j1.s_2) obj;
                ((Integer) obj2).intValue();
                // The constant 7 is passed to B rather than a value derived from the incoming
                // integer; cases 0 to 4 and 6 to the default share this.
                int updateChangedFlags = j1.b_2.B(7);
                v1.r modifier = this.$modifier;
                SourceInfo.SourceSelector(updateChangedFlags, this.$playerModel, composer, this.$onAction, modifier);
                return fk.c0_2.a;
            case 1:
                j1.s_2 composer2 = (j1.s_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = j1.b_2.B(7);
                v1.r modifier2 = this.$modifier;
                SourceInfo.StatsPanel(updateChangedFlags2, this.$playerModel, composer2, this.$onAction, modifier2);
                return fk.c0_2.a;
            case 2:
                j1.s_2 composer3 = (j1.s_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags3 = j1.b_2.B(7);
                v1.r modifier3 = this.$modifier;
                SourceInfo.VolumeControl(updateChangedFlags3, this.$playerModel, composer3, this.$onAction, modifier3);
                return fk.c0_2.a;
            case 3:
                j1.s_2 composer4 = (j1.s_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags4 = j1.b_2.B(7);
                v1.r modifier4 = this.$modifier;
                DanmuScreens.dialog(updateChangedFlags4, this.$playerModel, composer4, this.$onAction, modifier4);
                return fk.c0_2.a;
            case 4:
                j1.s_2 composer5 = (j1.s_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags5 = j1.b_2.B(7);
                v1.r modifier5 = this.$modifier;
                SourceInfo.AudioPanel(updateChangedFlags5, this.$playerModel, composer5, this.$onAction, modifier5);
                return fk.c0_2.a;
            case 5:
                j1.s_2 composer6 = (j1.s_2) obj;
                ((Integer) obj2).intValue();
                // Unlike every other case, playerScreen gets B(1) instead of B(7).
                int updateChangedFlags6 = j1.b_2.B(1);
                v1.r modifier6 = this.$modifier;
                sk.a_2 function0 = this.$onAction;
                PlayerViewModel playerViewModel = this.$playerModel;
                PlayerComposables.playerScreen(updateChangedFlags6, playerViewModel, composer6, function0, modifier6);
                return fk.c0_2.a;
            case 6:
                j1.s_2 composer7 = (j1.s_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags7 = j1.b_2.B(7);
                v1.r modifier7 = this.$modifier;
                PlayerComposables.drawRoutingDialog(updateChangedFlags7, this.$playerModel, composer7, this.$onAction, modifier7);
                return fk.c0_2.a;
            case 7:
                j1.s_2 composer8 = (j1.s_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags8 = j1.b_2.B(7);
                v1.r modifier8 = this.$modifier;
                IntroSkipComposables.IntroSkipSettings(updateChangedFlags8, this.$playerModel, composer8, this.$onAction, modifier8);
                return fk.c0_2.a;
            case 8:
                j1.s_2 composer9 = (j1.s_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags9 = j1.b_2.B(7);
                v1.r modifier9 = this.$modifier;
                PlayerComposables.showSpeedDialog(updateChangedFlags9, this.$playerModel, composer9, this.$onAction, modifier9);
                return fk.c0_2.a;
            case 9:
                j1.s_2 composer10 = (j1.s_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags10 = j1.b_2.B(7);
                v1.r modifier10 = this.$modifier;
                SubtitleUiKt.SubtitleDialog(updateChangedFlags10, this.$playerModel, composer10, this.$onAction, modifier10);
                return fk.c0_2.a;
            case 10:
                j1.s_2 composer11 = (j1.s_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags11 = j1.b_2.B(7);
                v1.r modifier11 = this.$modifier;
                PlayerComposables.TimedShutdownDialog(updateChangedFlags11, this.$playerModel, composer11, this.$onAction, modifier11);
                return fk.c0_2.a;
            // Any kind not matched above, including 11, larger values and negative values, shows
            // AspectRatioSheet.
            default:
                j1.s_2 composer12 = (j1.s_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags12 = j1.b_2.B(7);
                v1.r modifier12 = this.$modifier;
                PlayerComposables.AspectRatioSheet(updateChangedFlags12, this.$playerModel, composer12, this.$onAction, modifier12);
                return fk.c0_2.a;
        }
    }

    /**
     * Takes kind from i2 and ignores i; note that the modifier comes first here, unlike the other
     * constructor.
     */
    public PlayerPanelContent(v1.r modifier, PlayerViewModel playerViewModel, sk.a_2 function0, int i, int i2) {
        this.kind = i2;
        this.$modifier = modifier;
        this.$playerModel = playerViewModel;
        this.$onAction = function0;
    }
}
