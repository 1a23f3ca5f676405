package app.player.ui2;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import player.MpvViewModel;

/**
 * The mpv subtitle settings body as SubtitleUiKt.SubtitleOptionsPanel hands it to AnimatedVisibility (scope, composer,
 * changed): runs the Kotlin SubtitleSettingsContent2 with the runtime's Composer. The arguments come in the caller's
 * order, which is the composable's (primary is its isAss).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SubtitleOptionsPanelLambda implements sk.o_2 {
    private final boolean primary;
    private final MpvViewModel viewModel;
    private final j1.a1[] states;

    public SubtitleOptionsPanelLambda(boolean primary, MpvViewModel viewModel, j1.a1 fontMenuExpanded, j1.a1 font,
            j1.a1 fonts, j1.a1 delay, j1.a1 delayDialogVisible, j1.a1 fontSize, j1.a1 position,
            j1.a1 secondaryPosition, j1.a1 borderSize, j1.a1 shadowOffset, j1.a1 scale, j1.a1 bold,
            j1.a1 assOverride, j1.a1 secondaryAssOverride) {
        this.primary = primary;
        this.viewModel = viewModel;
        this.states = new j1.a1[] {fontMenuExpanded, font, fonts, delay, delayDialogVisible, fontSize, position,
                secondaryPosition, borderSize, shadowOffset, scale, bold, assOverride, secondaryAssOverride};
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        j1.a1[] s = states;
        SubtitleSettingsContent2Kt.SubtitleSettingsContent2((AnimatedVisibilityScope) scope, primary, viewModel,
                (MutableState) s[0], (State) s[1], (State) s[2], (State) s[3], (MutableState) s[4], (State) s[5],
                (State) s[6], (State) s[7], (State) s[8], (State) s[9], (State) s[10], (State) s[11], (State) s[12],
                (State) s[13], j1.s_2.unwrap(composer), 0, 0);
        if (composer instanceof j1.s_2) {
            ((j1.s_2) composer).sync();
        }
        return kotlin.Unit.INSTANCE;
    }
}
