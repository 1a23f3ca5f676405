/*
 * Composes a row of subtitle controls from the states passed in. It emits the row's layout node,
 * then adds a title action button only when the title state holds a non-empty string. Only when
 * the provider state is OpenSubtitles does it add a box holding a second action button and an
 * f1.q.a menu; the menu's shown flag and dismiss action both come from subtitleEnabledState. The
 * menu content is a TrackMenuContent built from the view model, the enabled and title states, and
 * selectionState. When composer.R rejects the call flags, composer.U is called and nothing is
 * emitted.
 */
package app.player.ui2;

import com.ixvivan.player.models.OnlineSubtitleProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.player.PlayerViewModel;

public final class SubtitleSettingsContent implements Function2 {
    public final j1.a1 titleState;
    public final j1.a1 providerState;
    public final j1.a1 subtitleEnabledState;
    public final PlayerViewModel playerHolder;
    public final j1.a1 selectionState;

    public SubtitleSettingsContent(PlayerViewModel playerViewModel, j1.a1 mutableState, j1.a1 mutableState2, j1.a1 mutableState3, j1.a1 mutableState4) {
        this.titleState = mutableState;
        this.providerState = mutableState2;
        this.subtitleEnabledState = mutableState3;
        this.playerHolder = playerViewModel;
        this.selectionState = mutableState4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        j1.s_2 composer = (j1.s_2) obj;
        int intValue = (Integer) obj2;
        if (composer.R(intValue & 1, (intValue & 3) != 2)) {
            // The node setup that follows writes the measure policy, local map, key hash and
            // modifier in that order through the u2.j setters. The box below repeats the sequence
            // with the same setter objects.
            d0.m1_2 rowPolicy = d0.k1_2.a(d0.j.a, v1.c_2.L, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            j1.p1_2 localMap = composer.l();
            v1.o_2 modifierCompanion = v1.o_2.C;
            v1.r modifier = v1.a_2.c(composer, modifierCompanion);
            u2.i_2 nodeFactory = u2.j.b;
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            u2.h_2 setMeasurePolicy = u2.j.f;
            j1.b_2.y(composer, rowPolicy, setMeasurePolicy);
            u2.h_2 setLocalMap = u2.j.e;
            j1.b_2.y(composer, localMap, setLocalMap);
            u2.h_2 setKeyHash = u2.j.g;
            // The key hash is written only when composer.S is set or when the value from
            // composer.O() differs from the hash just computed.
            if (composer.S || !Intrinsics.areEqual(composer.O(), hashCode)) {
                mi.a_2.t(hashCode, composer, hashCode, setKeyHash);
            }
            u2.h_2 setModifier = u2.j.d;
            j1.b_2.y(composer, modifier, setModifier);
            j1.a1 title = titleState;
            int length = ((String) title.getValue()).length();
            j1.v0_2 empty = j1.n_2.a;
            if (length > 0) {
                // Each side of the if/else calls composer.a0, the skipped side with key
                // -190389652, so a single composer.p(false) follows either way.
                composer.a0(-121869732);
                boolean changed = composer.f(title);
                Object titleAction = composer.O();
                // The title action is rebuilt when composer.f(title) is true or the slot holds the
                // j1.n_2.a marker. The open and dismiss actions below are built only when the slot
                // holds the marker, with no change check.
                if (changed || titleAction == empty) {
                    titleAction = new e1.k_2(title, 23);
                    composer.l0(titleAction);
                }
                f1.h3_2.g((Function0) titleAction, null, false, null, null, ComposableSingletons.textActionIcon, composer, 1572864, 62);
            } else {
                composer.a0(-190389652);
            }
            composer.p(false);
            // The provider menu is only offered for OpenSubtitles
            if ((OnlineSubtitleProvider) providerState.getValue() == OnlineSubtitleProvider.OpenSubtitles) {
                composer.a0(-121383497);
                s2.r0_2 boxPolicy = d0.p_2.d(v1.c_2.C, false);
                int hashCode1 = Long.hashCode(composer.T);
                j1.p1_2 localMap1 = composer.l();
                v1.r modifier2 = v1.a_2.c(composer, modifierCompanion);
                composer.e0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.o0();
                }
                j1.b_2.y(composer, boxPolicy, setMeasurePolicy);
                j1.b_2.y(composer, localMap1, setLocalMap);
                if (composer.S || !Intrinsics.areEqual(composer.O(), hashCode1)) {
                    mi.a_2.t(hashCode1, composer, hashCode1, setKeyHash);
                }
                j1.b_2.y(composer, modifier2, setModifier);
                Object openAction = composer.O();
                j1.a1 enabled = subtitleEnabledState;
                if (openAction == empty) {
                    openAction = new e1.k_2(enabled, 24);
                    composer.l0(openAction);
                }
                f1.h3_2.g((Function0) openAction, null, false, null, null, ComposableSingletons.providerActionIcon, composer, 1572870, 62);
                // The menu's shown flag is read from the same enabled state that the open action
                // (tag 24) and the dismiss action (tag 25) are built around.
                boolean booleanValue = (Boolean) enabled.getValue();
                Object dismissAction = composer.O();
                if (dismissAction == empty) {
                    dismissAction = new e1.k_2(enabled, 25);
                    composer.l0(dismissAction);
                }
                f1.q.a(booleanValue, (Function0) dismissAction, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                        r1.d_2.e(-1269771047, new TrackMenuContent(playerHolder, enabled, title, selectionState), composer), composer, 48, 2044);
                composer.p(true);
            } else {
                composer.a0(-190389652);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
