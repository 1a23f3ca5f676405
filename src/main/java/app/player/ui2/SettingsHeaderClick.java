package app.player.ui2;

import app.player4.PlayerViewModel2;

/** Click on the Exo subtitle panel's settings header (SubtitleUiKt.SubtitleOptions); kind 1 folds or unfolds the section. */
public final class SettingsHeaderClick implements sk.a_2 {
    private final PlayerViewModel2 viewModel;
    private final int kind;

    public SettingsHeaderClick(PlayerViewModel2 viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        if (kind != 1) {
            throw new IllegalStateException("SettingsHeaderClick kind " + kind + " is not written yet");
        }
        kotlinx.coroutines.flow.MutableStateFlow expanded = viewModel.settingsExpanded;
        Object current;
        do {
            current = expanded.getValue();
        } while (!expanded.compareAndSet(current, !(Boolean) current));
        return kotlin.Unit.INSTANCE;
    }
}
