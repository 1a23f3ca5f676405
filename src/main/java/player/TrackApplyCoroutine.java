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
    public final boolean $reloadAll;
    public final BaseTrack $selectedVideoTrack;
    public final boolean $reloadAudio;
    public final BaseTrack $selectedAudioTrack;
    public final boolean $reloadSubtitle;
    public final BaseTrack $selectedSubtitleTrack;

    public TrackApplyCoroutine(boolean $reloadAll, PlayerViewModel playerViewModel, BaseTrack $selectedVideoTrack, boolean $reloadAudio, BaseTrack $selectedAudioTrack, boolean $reloadSubtitle, BaseTrack $selectedSubtitleTrack, Continuation $completion) {
        super(2, $completion);
        this.$reloadAll = $reloadAll;
        this.$viewModel = playerViewModel;
        this.$selectedVideoTrack = $selectedVideoTrack;
        this.$reloadAudio = $reloadAudio;
        this.$selectedAudioTrack = $selectedAudioTrack;
        this.$reloadSubtitle = $reloadSubtitle;
        this.$selectedSubtitleTrack = $selectedSubtitleTrack;
    }

    /**
     * Video is applied only on a full reload, while audio and subtitle also apply when their own
     * flag is set. The order is always video, then audio, then subtitle.
     */
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure($result);
        if (this.$reloadAll) {
            this.$viewModel.selectTrack(this.$selectedVideoTrack);
        }
        if (this.$reloadAll || this.$reloadAudio) {
            this.$viewModel.onTrackSelected(this.$selectedAudioTrack);
        }
        if (this.$reloadAll || this.$reloadSubtitle) {
            this.$viewModel.removeTrack(this.$selectedSubtitleTrack);
        }
        return Unit.INSTANCE;
    }

    /**
     * Copies every captured flag and track into a new instance bound to the given continuation.
     * The first argument is ignored.
     */
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new TrackApplyCoroutine(this.$reloadAll, this.$viewModel, this.$selectedVideoTrack, this.$reloadAudio, this.$selectedAudioTrack, this.$reloadSubtitle, this.$selectedSubtitleTrack, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance and runs its body at once with Unit as the initial
        // result.
        return ((TrackApplyCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
