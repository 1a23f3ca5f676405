package app.player.ui2;

import android.content.Intent;

import app.player.PlayerViewModel;

/**
 * The danmaku panel's "load local danmaku" action (kind 0) and the subtitle track list's "add subtitle" row
 * (TrackMenuContent, kind 1): playback pauses and the system file picker opens through the panel's
 * activity-result launcher, whose result PlayerEventHandler kind 13 (danmaku) or androidx.datastore.core.j kind 8
 * (subtitle) loads.
 */
public final class PickLocalFileReference implements sk.a_2 {
    public final PlayerViewModel viewModel;
    public final d.r launcher;
    public final int kind;

    public PickLocalFileReference(PlayerViewModel viewModel, d.r launcher, int kind) {
        this.viewModel = viewModel;
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        try {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.setType("*/*");
            viewModel.pausePlayback();
            launcher.a(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fk.c0_2.a;
    }
}
