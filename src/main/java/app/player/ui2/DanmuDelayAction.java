package app.player.ui2;

import kotlin.Unit;
import composeruntime.MutableState;
import composeruntime.State;
import conversions.DurationConverter;
import app.playback2.DanmuAnimeDetailsViewModel;
import durations.Duration;
import durations.DurationUnit;
import functions.Function0;
import jvminternal.FunctionReference;
import viewmodels.BasePlayerViewModel;

/**
 * Function reference that shifts the danmu delay by 100 ms per call through the view model's
 * controls.
 */
public final class DanmuDelayAction extends FunctionReference implements Function0 {
  public final int kind;
  public final BasePlayerViewModel viewModel;
  public final State var1;

  // Kind 1 increases the danmu delay, any other kind decreases it.
  public DanmuDelayAction(int kind, BasePlayerViewModel viewModel, MutableState delayState) {
    // Name and signature are picked from kind, so they must stay in step with the branches in run.
    super(
        kind == 1 ? "increaseDanmuDelay" : "decreaseDanmuDelay",
        kind == 1
            ? "DanmuSettings$increaseDanmuDelay(Lcom/ixvivan/player/BasePlayerViewModel;Landroidx/compose/runtime/State;I)V"
            : "DanmuSettings$decreaseDanmuDelay(Lcom/ixvivan/player/BasePlayerViewModel;Landroidx/compose/runtime/State;I)V");
    this.kind = kind;
    this.viewModel = viewModel;
    this.var1 = delayState;
  }

  @Override
  public Object run() {
    // Kind 0 subtracts 100 ms; every other kind adds it.
    switch (kind) {
      case 0: {
        DanmuAnimeDetailsViewModel controls = viewModel.getControls();
        // The new delay is based on the value read from the state, e.g. 1500 ms becomes 1400 ms.
        long l = ((Duration) var1.getValue()).rawValue;
        int i = Duration.SENTINEL;
        controls.setDelay(Duration.minus(l, DurationConverter.toDuration(100, DurationUnit.MILLISECONDS)));
        return Unit.INSTANCE;
      }
      default: {
        State state = var1;
        DanmuAnimeDetailsViewModel controls = viewModel.getControls();
        long l = ((Duration) state.getValue()).rawValue;
        int i = Duration.SENTINEL;
        // e.g. 1500 ms becomes 1600 ms. No limit is applied here.
        controls.setDelay(Duration.plus(l, DurationConverter.toDuration(100, DurationUnit.MILLISECONDS)));
        return Unit.INSTANCE;
      }
    }
  }
}
