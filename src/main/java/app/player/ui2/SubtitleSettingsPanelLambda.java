package app.player.ui2;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.player4.PlayerViewModel2;

/**
 * The Exo subtitle settings body as SubtitleUiKt.SubtitleOptions hands it to AnimatedVisibility (scope, composer,
 * changed): runs the Kotlin SubtitleSettingsPanel with the runtime's Composer. The arguments come in the caller's
 * order; the panel's names for them are given beside each.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SubtitleSettingsPanelLambda implements sk.o_2 {
    private final SubtitleSettingsPanel panel;

    public SubtitleSettingsPanelLambda(PlayerViewModel2 viewModel, j1.a1 fontMenuExpanded, j1.a1 font, j1.a1 fonts,
            j1.a1 delay, j1.a1 delayDialogVisible, j1.a1 fontSize, j1.a1 position, j1.a1 bold, j1.a1 assOverride) {
        // enabled, fontState, alignState, elapsedState, onToggleState, fontSize, position, bold, overrideAss
        this.panel = new SubtitleSettingsPanel(viewModel, (MutableState) fontMenuExpanded, (State) font, (State) fonts,
                (State) delay, (MutableState) delayDialogVisible, (State) fontSize, (State) position, (State) bold,
                (State) assOverride);
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        panel.invoke((AnimatedVisibilityScope) scope, j1.s_2.unwrap(composer), 0);
        if (composer instanceof j1.s_2) {
            ((j1.s_2) composer).sync();
        }
        return kotlin.Unit.INSTANCE;
    }
}
