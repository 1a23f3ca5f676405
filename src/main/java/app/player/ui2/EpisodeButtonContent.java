/*
 * Composable content that writes a label for one episode through f1.m5_2.b. The label is the
 * episode number when it is non-empty, otherwise the title, otherwise an empty string.
 */
package app.player.ui2;

import com.ixvivan.player.models.DanmuAnimeDetailsData;

public final class EpisodeButtonContent implements sk.o_2 {

    public final DanmuAnimeDetailsData.Episode episode;

    public EpisodeButtonContent(DanmuAnimeDetailsData.Episode episode) {
        this.episode = episode;
    }

    @Override
    public final Object invoke(Object scope, Object rawComposer, Object rawChanged) {
        String it;
        j1.s_2 composer = (j1.s_2) rawComposer;
        int changed = ((Number) rawChanged).intValue();
        // When this check on the changed bits fails, composer.U() runs and nothing is drawn on
        // this pass.
        if (!composer.R(changed & 1, (changed & 17) != 16)) {
            composer.U();
            return fk.c0_2.a;
        }
        DanmuAnimeDetailsData.Episode episode = this.episode;
        String episodeNumber = episode.getEpisodeNumber();
        // An empty number counts as absent: number "" with title "Pilot" yields "Pilot", and a
        // null number with a null title yields "".
        if (((episodeNumber == null || episodeNumber.length() <= 0) ? null : episodeNumber) != null) {
            it = episodeNumber;
        } else {
            it = episode.getEpisodeTitle();
            if (it == null) it = "";
        }
        f1.m5_2.b(it, null,
                0L, 0L, 0L,
                null, 0L, 2,
                false, 1, 0,
                null, null, composer, 0,
                24960, 241662);
        return fk.c0_2.a;
    }
}
