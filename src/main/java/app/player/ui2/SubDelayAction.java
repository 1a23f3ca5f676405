package app.player.ui2;

import conversions.DurationConverter;
import functions.Function0;
import internal.FunctionReference;
import internal.MpvSubtitleSettings;
import kotlin.Unit;
import lists.LazyDslKt;
import player.MpvViewModel;
import runtime.State;
import time.Duration;
import time.TimeUnit2;

/**
 * Function reference whose reported name depends on kind: 1 reports increaseSubDelay, any other
 * value decreaseSubDelay. The name and signature strings only describe the reference; invoke does
 * the work.
 */
public final class SubDelayAction extends FunctionReference implements Function0 {
    public final int kind;
    public final MpvViewModel viewModel;
    public final State playerState;

    public SubDelayAction(MpvViewModel mpvViewModel, State state, int i) {
        super(0, MpvSubtitleSettings.class, i == 1 ? "increaseSubDelay" : "decreaseSubDelay", i == 1 ? "MpvSubtitleSettings$increaseSubDelay(Lcom/ixvivan/player/mpv/MpvPlayerViewModel;Landroidx/compose/runtime/State;)V" : "MpvSubtitleSettings$decreaseSubDelay(Lcom/ixvivan/player/mpv/MpvPlayerViewModel;Landroidx/compose/runtime/State;)V", 0);
        this.kind = i;
        this.viewModel = mpvViewModel;
        this.playerState = state;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        final State state = this.playerState;
        final MpvViewModel mpvViewModel = this.viewModel;
        switch (this.kind) {
            // Sets the subtitle delay 100 ms below the one held in the state, e.g. 1.0 s gives 0.9 s.
            // The default branch sets it 100 ms above.
            case 0:
                // Any throw from reading the state or setting the delay is passed to createFailure
                // and discarded. The action never throws and always returns Unit.
                try {
                    long j = ((Duration) state.getValue()).rawValue;
                    int i = Duration.INIT_FLAG;
                    mpvViewModel.setSubDelay(Duration.minus(j, DurationConverter.toDuration(100, TimeUnit2.MILLISECONDS)));
                } catch (Throwable th) {
                    LazyDslKt.createFailure(th);
                }
                return unit;
            default:
                try {
                    long j2 = ((Duration) state.getValue()).rawValue;
                    int i2 = Duration.INIT_FLAG;
                    mpvViewModel.setSubDelay(Duration.plus(j2, DurationConverter.toDuration(100, TimeUnit2.MILLISECONDS)));
                } catch (Throwable th2) {
                    LazyDslKt.createFailure(th2);
                }
                return unit;
        }
    }
}
