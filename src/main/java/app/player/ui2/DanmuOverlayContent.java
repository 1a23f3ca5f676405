/*
 * Composable callback that forwards its six stored values to PlayerComposables.FillProgressBar, so
 * the same call can be replayed later with identical arguments.
 */
package app.player.ui2;

import kotlin.Unit;
import composeruntime.ChangedFlags;
import composeruntime.Composer;
import functions.Function2;

public final class DanmuOverlayContent implements Function2 {
  public final float offsetX;
  public final long offsetY;
  public final float delay;
  public final long timeRemaining;
  public final int changed;
  public final int flags;

  public DanmuOverlayContent(float offsetX, long offsetY, float delay, long timeRemaining, int changed, int flags) {
    this.offsetX = offsetX;
    this.offsetY = offsetY;
    this.delay = delay;
    this.timeRemaining = timeRemaining;
    this.changed = changed;
    this.flags = flags;
  }

  @Override
  public Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    // The incoming changedArg is ignored; the stored changed bits are sent with bit 1 set, after
    // passing through ChangedFlags.update.
    PlayerComposables.FillProgressBar(offsetX, offsetY, delay, timeRemaining, composer, ChangedFlags.update(this.changed | 1), this.flags);
    return Unit.INSTANCE;
  }
}
