package app.player.ui2;

import com.ixvivan.player.models.MpvTrack;

import player.MpvViewModel;

/**
 * Applies one track selection and then notifies onSelected.
 */
public final class TrackSelectAction implements sk.a_2 {
    public final boolean useHelper;
    public final MpvViewModel viewModel;
    public final MpvTrack track;
    public final sk.a_2 onSelected;

    public TrackSelectAction(boolean useHelper, MpvViewModel playerModel, MpvTrack track, sk.a_2 onSelected) {
        this.useHelper = useHelper;
        this.viewModel = playerModel;
        this.track = track;
        this.onSelected = onSelected;
    }

    @Override
    public final Object a() {
        MpvTrack track = this.track;
        MpvViewModel model = this.viewModel;
        // useHelper selects the track as the secondary subtitle, and otherwise as the main track.
        // onSelected runs after either path, but is skipped if the selection call throws.
        if (this.useHelper) {
            model.getClass();
            model.player.removeTrack(track);
        } else {
            model.getClass();
            model.player.selectTrack(track);
        }
        this.onSelected.a();
        return fk.c0_2.a;
    }
}
