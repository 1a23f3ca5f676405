/*
 * Runs a captured set of track calls on a PlayerViewModel inside a coroutine: the audio track goes
 * to selectTrack, the primary subtitle to onTrackSelected and the secondary subtitle to
 * removeTrack. The captured isPlaying flag and the two keep flags, all fixed when the lambda is
 * built, decide which calls happen. invoke copies the captured values through create and runs the
 * body at once, ignoring its first argument.
 */
package player;

import com.ixvivan.player.models.BaseTrack;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import vd.ResultUtils;

public final class TrackApplyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerViewModel $viewModel;
    public final boolean $isPlaying;
    public final BaseTrack $audioTrack;
    public final boolean $keepPrimarySubtitleOn;
    public final BaseTrack $primarySubtitleTrack;
    public final boolean $keepSecondarySubtitleOn;
    public final BaseTrack $secondarySubtitleTrack;

    public TrackApplyCoroutine(boolean $isPlaying, PlayerViewModel playerViewModel, BaseTrack $audioTrack, boolean $keepPrimarySubtitleOn, BaseTrack $primarySubtitleTrack, boolean $keepSecondarySubtitleOn, BaseTrack $secondarySubtitleTrack, Continuation $completion) {
        super(2, $completion);
        this.$isPlaying = $isPlaying;
        this.$viewModel = playerViewModel;
        this.$audioTrack = $audioTrack;
        this.$keepPrimarySubtitleOn = $keepPrimarySubtitleOn;
        this.$primarySubtitleTrack = $primarySubtitleTrack;
        this.$keepSecondarySubtitleOn = $keepSecondarySubtitleOn;
        this.$secondarySubtitleTrack = $secondarySubtitleTrack;
    }

    /**
     * While playing, the audio and both subtitle tracks are applied; otherwise only a subtitle
     * track whose flag is set is. The order is always audio, then primary, then secondary subtitle.
     */
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure($result);
        // When not playing, the audio call is skipped even if both keep flags are set.
        if (this.$isPlaying) {
            this.$viewModel.selectTrack(this.$audioTrack);
        }
        // For example, with isPlaying false, keepPrimary true and keepSecondary false, only
        // onTrackSelected runs.
        if (this.$isPlaying || this.$keepPrimarySubtitleOn) {
            this.$viewModel.onTrackSelected(this.$primarySubtitleTrack);
        }
        if (this.$isPlaying || this.$keepSecondarySubtitleOn) {
            this.$viewModel.removeTrack(this.$secondarySubtitleTrack);
        }
        return Unit.INSTANCE;
    }

    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Arguments follow the constructor's order, with isPlaying before the view model, which
        // differs from the field order.
        return new TrackApplyCoroutine(this.$isPlaying, this.$viewModel, this.$audioTrack, this.$keepPrimarySubtitleOn, this.$primarySubtitleTrack, this.$keepSecondarySubtitleOn, this.$secondarySubtitleTrack, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TrackApplyCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
