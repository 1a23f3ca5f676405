package app.player.ui2;

import dev.jdtech.mpv.MPVLib;

import java.util.Arrays;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import player.MpvLibAccess;
import player.MpvViewModel;

/**
 * Callback whose action depends on kind. 0 sets bold, 1 sets bold when it differs from mpv's sub-bold, 2 sets the subtitle delay, 3 sets font size, 4
 * sets border size, 5 sets shadow offset, and any other kind sets sub-scale. Every path returns
 * Unit.
 */
public final class SubtitleSettingsListener implements sk.k_2 {
    public final int kind;
    public final MpvViewModel player;

    public SubtitleSettingsListener(MpvViewModel mpvViewModel, int i) {
        this.kind = i;
        this.player = mpvViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        MpvViewModel mpvViewModel = this.player;
        switch (this.kind) {
            case 0:
                mpvViewModel.player.getPlayer().setSubtitleBold(((Boolean) obj).booleanValue());
                break;
            case 1:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // setSubtitleBold is only called when the value differs from mpv's sub-bold,
                // so repeated events with the same value write nothing.
                if (((Boolean) ((kotlinx.coroutines.flow.StateFlow) mpvViewModel.getPlayer().subBold.getValue()).getValue()).booleanValue() != booleanValue) {
                    mpvViewModel.getPlayer().getPlayer().setSubtitleBold(booleanValue);
                }
                return Unit.INSTANCE;
            case 2:
                mpvViewModel.player.getPlayer().setSubtitleDelay(ln.a_2.raw((kotlin.time.Duration) obj));
                break;
            case 3:
                // The Float is turned into an int before the comparison, so slider values that map
                // to the same int cause no write.
                int fontSize = vk.b_2.E((Float) obj);
                if (((Number) ((kotlinx.coroutines.flow.StateFlow) mpvViewModel.getPlayer().skipIntroState.getValue()).getValue()).intValue() != fontSize) {
                    mpvViewModel.getPlayer().getPlayer().setSubtitleFontSize(fontSize);
                }
                return Unit.INSTANCE;
            case 4: {
                int borderSize = vk.b_2.E((Float) obj);
                if (((Number) ((kotlinx.coroutines.flow.StateFlow) mpvViewModel.getPlayer().subtitleStyleState.getValue()).getValue()).intValue() != borderSize) {
                    // MPV is only used while it exists and has not been destroyed
                    MPVLib mpv = MpvLibAccess.lib;
                    // The instance is read once into a local, so the null and destroyed check and
                    // the later call use the same object.
                    if (mpv == null || MpvLibAccess.disabled) {
                        mpv = null;
                    }
                    if (mpv != null) {
                        mpv.setPropertyInt("sub-border-size", borderSize);
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                int shadowOffset = vk.b_2.E((Float) obj);
                if (((Number) ((kotlinx.coroutines.flow.StateFlow) mpvViewModel.getPlayer().danmuState.getValue()).getValue()).intValue() != shadowOffset) {
                    MPVLib mpv = MpvLibAccess.lib;
                    if (mpv == null || MpvLibAccess.disabled) {
                        mpv = null;
                    }
                    if (mpv != null) {
                        mpv.setPropertyInt("sub-shadow-offset", shadowOffset);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // The Float is widened to double, e.g. 1.26f becomes 1.2599999904632568, and both
                // format to "1.3".
                double floatValue = ((Float) obj).floatValue();
                // both values are compared after rounding to one decimal place
                if (Double.parseDouble(String.format(Locale.ROOT, "%.1f", Arrays.copyOf(new Object[]{((kotlinx.coroutines.flow.StateFlow) mpvViewModel.getPlayer().subScale.getValue()).getValue()}, 1))) != Double.parseDouble(String.format(Locale.ROOT, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(floatValue)}, 1)))) {
                    // Locale.ROOT keeps '.' as the decimal separator, so parseDouble accepts the
                    // text. The value sent is the rounded one, e.g. 1.26 is sent as 1.3.
                    double parseDouble = Double.parseDouble(String.format(Locale.ROOT, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(floatValue)}, 1)));
                    MPVLib mpv = MpvLibAccess.lib;
                    if (mpv == null || MpvLibAccess.disabled) {
                        mpv = null;
                    }
                    if (mpv != null) {
                        mpv.setPropertyDouble("sub-scale", parseDouble);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
