package app.player.ui2;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.State;

import player.MpvViewModel;

/**
 * The mpv subtitle track list as SubtitleUiKt.TrackPanel hands it to AnimatedVisibility (scope, composer, changed):
 * runs the Kotlin TrackSelectionContent (its navigator is the file picker's launcher, its useSecondarySelection the
 * panel's primary flag) with the runtime's Composer.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class TrackListLambda implements sk.o_2 {
    private final TrackSelectionContent content;

    public TrackListLambda(MpvViewModel viewModel, d.r launcher, j1.a1 tracks, boolean primary, sk.a_2 onDismissRequest) {
        this.content = new TrackSelectionContent(viewModel, launcher, (State) tracks, primary, onDismissRequest);
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        content.invoke((AnimatedVisibilityScope) scope, j1.s_2.unwrap(composer), 0);
        if (composer instanceof j1.s_2) {
            ((j1.s_2) composer).sync();
        }
        return kotlin.Unit.INSTANCE;
    }
}
