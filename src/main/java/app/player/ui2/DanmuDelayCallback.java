/*
 * Composable callback that renders player settings content for playerState: kind 0 calls
 * SourceInfo.settingsPanel and any other kind calls SourceInfo.settingsRow.
 */
package app.player.ui2;

import kotlin.Unit;
import composeruntime.ChangedFlags;
import composeruntime.Composer;
import functions.Function2;
import mpv.PlayerUiState;

public final class DanmuDelayCallback implements Function2 {
  public final int kind;
  public final PlayerUiState playerState;

  public DanmuDelayCallback(PlayerUiState playerState, int changed, int kind) {
    this.kind = kind;
    this.playerState = playerState;
  }

  @Override
  public Object invoke(Object composerArg, Object changedArg) {
    // changedArg is ignored; the flags passed on are fixed, 9 for the panel and 1 for the row.
    Composer sounds = (Composer) composerArg;
    switch (kind) {
      case 0:
        SourceInfo.settingsPanel(playerState, sounds, ChangedFlags.update(9));
        break;
      default:
        SourceInfo.settingsRow(playerState, sounds, ChangedFlags.update(1));
        break;
    }
    return Unit.INSTANCE;
  }
}
