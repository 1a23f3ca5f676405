/*
 * Serves two lambda shapes through one d method, chosen by kind. Kind 0 is the body of a lazy-list
 * item: it reads a list from the state held in $onAction and renders SourceInfo.EpisodeItem for a
 * non-null entry at the given index. Any other kind is an AnimatedContent body. It maps the
 * ordinal of the current Panels value to a panel composable, passing each the same model, the
 * function held in $onAction and one shared modifier.
 */
package app.player.ui2;

import com.ixvivan.player.models.Panels;

import java.util.List;

import app.player.PlayerViewModel;
import playback.MediaItemInfo;
import player.MpvViewModel;

public final class PanelListContent implements sk.p_2 {
    /**
     * 0 selects the list-item body; every other value selects the panel switch.
     */
    public final int kind;
    /**
     * Holds a j1.w2 state for kind 0 and an sk.a_2 function for the other kinds; the casts in d
     * require the caller to pair kind and value correctly.
     */
    public final Object $onAction;
    public final PlayerViewModel $model;

    public PanelListContent(PlayerViewModel playerViewModel, Object obj, int i) {
        this.kind = i;
        this.$model = playerViewModel;
        this.$onAction = obj;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                j1.w2 state = (j1.w2) this.$onAction;
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int index = (Integer) obj2;
                j1.s_2 composer = (j1.s_2) obj3;
                int intValue = (Integer) obj4;
                tk.k_2.f(lazyItemScope, "$this$items");
                // When bits 0x30 are clear, they are filled in from d(index): 32 if it returns
                // true, 16 otherwise. For example, intValue = 0 with d true becomes 32.
                if ((intValue & 0x30) == 0) {
                    intValue |= composer.d(index) ? 32 : 16;
                }
                // 0x91 keeps bits 0, 4 and 7. The second argument to R is false only when exactly
                // bits 4 and 7 are set among those, that is 16 | 128 = 144.
                if (composer.R(intValue & 1, (intValue & 0x91) != 144)) {
                    // A null list or null entry renders nothing for this index. The index must lie
                    // within the list's size, because get is called without a bounds check.
                    List list = (List) state.getValue();
                    if (list != null) {
                        MediaItemInfo mediaItemInfo = (MediaItemInfo) list.get(index);
                        if (mediaItemInfo != null) {
                            // Only bits 0x70 are forwarded; this range includes the 32 or 16
                            // chosen at 257.
                            SourceInfo.EpisodeItem(this.$model, index, mediaItemInfo, composer, intValue & 0x70);
                        }
                    }
                } else {
                    composer.U();
                }
                return fk.c0_2.a;
            default:
                sk.a_2 function0 = (sk.a_2) this.$onAction;
                androidx.compose.animation.AnimatedContentScope animatedContentScope = (androidx.compose.animation.AnimatedContentScope) obj;
                Panels panels = (Panels) obj2;
                j1.s_2 composer2 = (j1.s_2) obj3;
                ((Integer) obj4).intValue();
                tk.k_2.f(animatedContentScope, "$this$AnimatedContent");
                tk.k_2.f(panels, "currentPanel");
                // One modifier, built from v1.o_2.C with the value 16, is shared by every panel
                // branch below.
                v1.r modifier = androidx.compose.foundation.layout.a_2.m(v1.o_2.C, 16, 0.0f, 2);
                // The switch depends on the declaration order of Panels, so reordering that enum
                // changes which panel each value shows.
                int ordinal = panels.ordinal();
                PlayerViewModel playerViewModel = this.$model;
                switch (ordinal) {
                    // Ordinal 0 renders only d0.p_2.a with d_2.b and shows no panel composable.
                    case 0:
                        composer2.a0(-189363943);
                        d0.p_2.a(androidx.compose.foundation.layout.d_2.b, composer2, 6);
                        composer2.p(false);
                        break;
                    case 1:
                        composer2.a0(-189253707);
                        // Every panel call passes 6 as its first argument, along with the model,
                        // composer, function and shared modifier.
                        SubtitleUiKt.SubtitleDialog(6, playerViewModel, composer2, function0, modifier);
                        composer2.p(false);
                        break;
                    case 2:
                        composer2.a0(-188988936);
                        SourceInfo.SourceSelector(6, playerViewModel, composer2, function0, modifier);
                        composer2.p(false);
                        break;
                    case 3:
                        composer2.a0(-188725002);
                        SourceInfo.StatsPanel(6, playerViewModel, composer2, function0, modifier);
                        composer2.p(false);
                        break;
                    case 4:
                        composer2.a0(-188459146);
                        SourceInfo.VolumeControl(6, playerViewModel, composer2, function0, modifier);
                        composer2.p(false);
                        break;
                    case 5:
                        composer2.a0(-188194313);
                        PlayerComposables.showSpeedDialog(6, playerViewModel, composer2, function0, modifier);
                        composer2.p(false);
                        break;
                    case 6:
                        composer2.a0(-187928395);
                        SourceInfo.AudioPanel(6, playerViewModel, composer2, function0, modifier);
                        composer2.p(false);
                        break;
                    case 7:
                        composer2.a0(-187658447);
                        // Ordinal 7 renders MpvPanel only when the model is an MpvViewModel.
                        // Otherwise a0 is called with a different key and nothing is rendered.
                        // Both paths make two a0 calls and two p(false) calls.
                        boolean z = playerViewModel instanceof MpvViewModel;
                        if (z) {
                            composer2.a0(-187602306);
                            SourceInfo.MpvPanel(modifier, (MpvViewModel) playerViewModel, function0, composer2, 6);
                        } else {
                            composer2.a0(-192837090);
                        }
                        composer2.p(false);
                        composer2.p(false);
                        break;
                    case 8:
                        composer2.a0(-187297576);
                        DanmuScreens.dialog(6, playerViewModel, composer2, function0, modifier);
                        composer2.p(false);
                        break;
                    case 9:
                        composer2.a0(-187029550);
                        PlayerComposables.AspectRatioSheet(6, playerViewModel, composer2, function0, modifier);
                        composer2.p(false);
                        break;
                    case 10:
                        composer2.a0(-186751604);
                        // Ordinal 10 follows the same pattern for MpvSettings, and both non-Mpv
                        // branches use the key -192837090.
                        boolean z2 = playerViewModel instanceof MpvViewModel;
                        if (z2) {
                            composer2.a0(-186695463);
                            SourceInfo.MpvSettings(modifier, (MpvViewModel) playerViewModel, function0, composer2, 6);
                        } else {
                            composer2.a0(-192837090);
                        }
                        composer2.p(false);
                        composer2.p(false);
                        break;
                    case 11:
                        composer2.a0(-186376721);
                        IntroSkipComposables.IntroSkipSettings(6, playerViewModel, composer2, function0, modifier);
                        composer2.p(false);
                        break;
                    case 12:
                        composer2.a0(-186098000);
                        PlayerComposables.TimedShutdownDialog(6, playerViewModel, composer2, function0, modifier);
                        composer2.p(false);
                        break;
                    case 13:
                        composer2.a0(-185826378);
                        PlayerComposables.drawRoutingDialog(6, playerViewModel, composer2, function0, modifier);
                        composer2.p(false);
                        break;
                    // An ordinal outside 0 to 13 calls a0 and p(false) and then throws a3.e_2 with
                    // 6, so each new Panels value needs its own case here.
                    default:
                        composer2.a0(-698843080);
                        composer2.p(false);
                        throw new a3.e_2(6);
                }
                return fk.c0_2.a;
        }
    }
}
