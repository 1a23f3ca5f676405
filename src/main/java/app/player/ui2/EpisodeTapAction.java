package app.player.ui2;

import com.ixvivan.player.models.DanmuAnimeDetailsData;

/**
 * Content of an episode row in the danmaku details' list (a Function3 of row scope, composer and changed): the
 * episode's title on one line across the row, or its number when it has no title.
 */
public final class EpisodeTapAction implements sk.o_2 {
    public final DanmuAnimeDetailsData.Episode episode;

    public EpisodeTapAction(DanmuAnimeDetailsData.Episode episode) {
        this.episode = episode;
    }

    @Override
    public final Object invoke(Object scope, Object rawComposer, Object rawChanged) {
        j1.s_2 composer = (j1.s_2) rawComposer;
        int changed = ((Number) rawChanged).intValue();
        if (!composer.R(changed & 1, (changed & 17) != 16)) {
            composer.U();
            return fk.c0_2.a;
        }
        String title = episode.getEpisodeTitle();
        if (title == null || title.length() == 0) {
            title = episode.getEpisodeNumber() != null ? episode.getEpisodeNumber() : "";
        }
        // Ellipsis overflow (2), one line, the rest at their defaults.
        f1.m5_2.b(title, androidx.compose.foundation.layout.d_2.c(v1.o_2.C, 1.0F), 0L, 0L, 0L, null, 0L, 2, false, 1, 0,
                null, null, composer, 0, 24960, 241660);
        return fk.c0_2.a;
    }
}
