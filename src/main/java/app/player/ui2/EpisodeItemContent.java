/*
 * Re-invokes SourceInfo.EpisodeItem with the model, index and item captured at construction, so it
 * can be run later with only a composer; the integer it receives is unboxed and ignored.
 */
package app.player.ui2;

import app.player.PlayerViewModel;
import playback.MediaItemInfo;

public final class EpisodeItemContent implements sk.n_2 {
    public final int $$changed;
    public final int $index;
    public final MediaItemInfo $item;
    public final PlayerViewModel $model;

    public EpisodeItemContent(PlayerViewModel playerViewModel, int i, MediaItemInfo mediaItemInfo, int i2) {
        this.$model = playerViewModel;
        this.$index = i;
        this.$item = mediaItemInfo;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The stored flags are ORed with 1 before being passed to B; for example, $$changed = 4
        // becomes 5.
        int updateChangedFlags = j1.b_2.B(this.$$changed | 1);
        SourceInfo.EpisodeItem(this.$model, this.$index, this.$item, (j1.s_2) obj, updateChangedFlags);
        return fk.c0_2.a;
    }
}
