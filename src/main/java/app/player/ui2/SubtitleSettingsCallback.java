/*
 * Value-change callback for the subtitle settings of either the primary or the secondary track.
 * Kind 0 takes a String ASS override and any other kind takes a Float position. Each compares the
 * new value with the player's current StateFlow value and writes only when they differ. The
 * primary track is updated through the player object, and the secondary track by setting an mpv
 * property directly on the shared MPVLib.
 */
package app.player.ui2;

import kotlin.Unit;
import dev.jdtech.mpv.MPVLib;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import math.NumberConverter;
import player.MpvLibAccess;
import player.MpvViewModel;

public final class SubtitleSettingsCallback implements Function1 {
  public final int kind;
  public final boolean isPrimary;
  public final MpvViewModel playerState;

  public SubtitleSettingsCallback(boolean isPrimary, MpvViewModel playerState, int kind) {
    this.kind = kind;
    this.isPrimary = isPrimary;
    this.playerState = playerState;
  }

  @Override
  public Object invoke(Object arg) {
    switch (kind) {
      case 0: {
        String string = (String) arg;
        if (isPrimary) {
          // Comparing first avoids resending a value the player already reports, for example when
          // the same choice is picked twice.
          if (!Intrinsics.areEqual(
              ((StateFlow) playerState.getPlayer().assOverrideState.getValue()).getValue(), string)) {
            playerState.getPlayer().getPlayer().setSubtitleAssOverride(string);
          }
        } else if (!Intrinsics.areEqual(
            ((StateFlow) playerState.getPlayer().secondarySubAssOverride.getValue()).getValue(), string)) {
          // The library is only used while it exists and has not been released.
          MPVLib player = MpvLibAccess.lib;
          if (player == null || MpvLibAccess.disabled) {
            player = null;
          }
          if (player != null) {
            player.setPropertyString("secondary-sub-ass-override", string);
          }
        }
        return Unit.INSTANCE;
      }
      default: {
        float floatValue = (Float) arg;
        if (isPrimary) {
          // The float is converted to an int by NumberConverter.roundToInt before comparing, so a
          // move that converts to the current position causes no write.
          int intValue = NumberConverter.roundToInt(floatValue);
          if (((Number) ((StateFlow) playerState.getPlayer().outroState.getValue()).getValue()).intValue()
              != intValue) {
            playerState.getPlayer().getPlayer().setSubtitlePosition(intValue);
          }
        } else {
          int model = NumberConverter.roundToInt(floatValue);
          if (((Number) ((StateFlow) playerState.getPlayer().proxyState.getValue()).getValue())
                  .intValue()
              != model) {
            // The same availability guard as the ASS branch applies; if the library is missing or
            // disabled, the position is not applied.
            MPVLib player = MpvLibAccess.lib;
            if (player == null || MpvLibAccess.disabled) {
              player = null;
            }
            if (player != null) {
              player.setPropertyInt("secondary-sub-pos", model);
            }
          }
        }
        return Unit.INSTANCE;
      }
    }
  }
}
