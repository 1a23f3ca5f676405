/*
 * Function reference used as a handler that moves the danmu offset by a 100 millisecond step from
 * the Duration held in a Compose state. kind selects both the name and signature given to
 * FunctionReference and which a_2 helper combines the current value with the step. The result goes
 * to the danmu manager through setOffset.
 */
package app.player.ui2;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import durations.DurationConverter;
import app.playback2.DanmuAnimeDetailsViewModel;
import ln.a_2;
import kotlin.time.DurationUnit;
import sk.Function0;
import tk.FunctionReference;
import app.player.PlayerViewModel;

public final class DanmuDelayAction extends FunctionReference implements Function0 {
  public final int kind;
  public final PlayerViewModel viewModel;
  public final State var1;

  // Kind 1 increases the danmu delay, any other kind decreases it.
  public DanmuDelayAction(int kind, PlayerViewModel viewModel, MutableState delayState) {
    // The strings are chosen by whether kind is 1, while invoke chooses its branch by whether kind
    // is 0.
    super(0, 0, DanmuScreens.class, null,
        kind == 1 ? "increaseDanmuDelay" : "decreaseDanmuDelay",
        kind == 1
            ? "DanmuSettings$increaseDanmuDelay(Lcom/ixvivan/player/BasePlayerViewModel;Landroidx/compose/runtime/State;I)V"
            : "DanmuSettings$decreaseDanmuDelay(Lcom/ixvivan/player/BasePlayerViewModel;Landroidx/compose/runtime/State;I)V");
    this.kind = kind;
    this.viewModel = viewModel;
    this.var1 = delayState;
  }

  @Override
  public Object invoke() {
    switch (kind) {
      case 0: {
        DanmuAnimeDetailsViewModel controls = viewModel.getDanmuManager();
        // The state's Duration is unwrapped to a raw long before it is combined with the 100 ms
        // step built by DurationConverter.
        long l = a_2.raw((kotlin.time.Duration) var1.getValue());
        int i = a_2.F;
        controls.setOffset(a_2.minus(l, DurationConverter.toDuration(100, DurationUnit.MILLISECONDS)));
        return Unit.INSTANCE;
      }
      default: {
        State state = var1;
        DanmuAnimeDetailsViewModel controls = viewModel.getDanmuManager();
        long l = a_2.raw((kotlin.time.Duration) state.getValue());
        int i = a_2.F;
        controls.setOffset(a_2.h(l, DurationConverter.toDuration(100, DurationUnit.MILLISECONDS)));
        return Unit.INSTANCE;
      }
    }
  }
}
