package app.player.ui2;

import app.player.PlayerViewModel;

/** The danmaku sync row's reset action (kind 1): the danmaku offset goes back to zero. */
public final class SyncActionReference implements sk.a_2 {
    public final PlayerViewModel viewModel;
    public final int kind;

    public SyncActionReference(PlayerViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        viewModel.getDanmuManager().setOffset(0L);
        return fk.c0_2.a;
    }
}
