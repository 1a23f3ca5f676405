package app.player.ui2;

import com.ixvivan.player.models.OpenSubtitlesLanguage;

import app.player.PlayerViewModel;

/**
 * A choice of the subtitle search's language menu (TrackMenuContent kind 2), kind 0: the menu closes, the
 * language becomes the subtitle manager's search language and the query is searched again with it, as a
 * provider chip does with its provider (PlayerViewModel.searchSubtitles).
 */
public final class LanguageMenuAction implements sk.a_2 {
    private final PlayerViewModel viewModel;
    private final OpenSubtitlesLanguage language;
    private final j1.a1 expanded;
    private final j1.a1 query;
    private final int kind;

    public LanguageMenuAction(PlayerViewModel viewModel, OpenSubtitlesLanguage language, j1.a1 expanded, j1.a1 query,
            int kind) {
        this.viewModel = viewModel;
        this.language = language;
        this.expanded = expanded;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        expanded.setValue(Boolean.FALSE);
        viewModel.getPlayer().getSubtitleManager().getLanguageFlow().setValue(language);
        viewModel.searchSubtitle((String) query.getValue());
        return fk.c0_2.a;
    }
}
