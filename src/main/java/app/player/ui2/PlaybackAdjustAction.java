/*
 * One no-argument action with three behaviours chosen by kind. Kind 0 sets the player's audio
 * delay from the stored duration and a 100 millisecond step. Kind 1 raises playback speed by 0.1
 * while it is below 8.0. Kind 2 pauses playback and launches an open-document request for any file
 * type. The first constructor takes kind from its argument together with a state; the second fixes
 * kind 2 and stores a launcher in the same field.
 */
package app.player.ui2;

import android.content.Intent;

import java.util.Arrays;
import java.util.Locale;

import app.player.PlayerViewModel;
import player.MpvViewModel;

public final class PlaybackAdjustAction extends tk.i_2 implements sk.a_2 {
    public final int kind;
    public final PlayerViewModel $model;
    /**
     * Holds a j1.w2 state for kinds 0 and 1 and a d.r launcher for kind 2; a() casts it according
     * to kind.
     */
    public final Object $this_SpeedControls;

    public PlaybackAdjustAction(int i, PlayerViewModel playerViewModel, j1.a1 mutableState) {
        // The name and signature passed to super depend on i: 1 gives the increaseSpeed labels,
        // and any other value gives the decreaseAudioDelay labels.
        super(0, tk.j.class, i == 1 ? "increaseSpeed" : "decreaseAudioDelay", i == 1 ? "SpeedControls$increaseSpeed(Lcom/ixvivan/player/BasePlayerViewModel;Landroidx/compose/runtime/State;)V" : "AudioDelayControl$decreaseAudioDelay(Lcom/ixvivan/player/BasePlayerViewModel;Landroidx/compose/runtime/State;)V", 0);
        this.kind = i;
        this.$model = playerViewModel;
        this.$this_SpeedControls = mutableState;
    }

    @Override
    public final Object a() {
        kotlin.Unit unit = fk.c0_2.a;
        Object target = this.$this_SpeedControls;
        PlayerViewModel model = this.$model;
        switch (this.kind) {
            case 0:
                long rawValue = ln.a_2.raw((kotlin.time.Duration) ((j1.w2) target).getValue());
                // h combines the stored duration with 100 milliseconds, and the audio delay is set to that
                // result rather than the stored value.
                long shifted = ln.a_2.h(rawValue, a.a_2.n0(100, kotlin.time.DurationUnit.MILLISECONDS));
                model.getPlayer().getPlayer().setAudioDelay(shifted);
                return unit;
            case 1:
                j1.w2 state = (j1.w2) target;
                try {
                    kotlinx.coroutines.flow.MutableStateFlow stateFlow = model.speedChanged;
                    // The compare-and-set loop re-reads and retries until it writes TRUE over
                    // whatever value it last read.
                    do {
                    } while (!stateFlow.compareAndSet(stateFlow.getValue(), Boolean.TRUE));
                    // Speeds of 8.0 or more are left unchanged. Below that, the state plus 0.1 is
                    // formatted to one decimal with Locale.ROOT, so the decimal point is a dot,
                    // and parsed back. For example, 1.0 + 0.1 = 1.1000000000000001 becomes "1.1"
                    // and then 1.1.
                    if (!(((Number) state.getValue()).doubleValue() >= 8.0d)) {
                        String format = String.format(Locale.ROOT, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(((Number) state.getValue()).doubleValue() + 0.1d)}, 1));
                        double parseDouble = Double.parseDouble(format);
                        // setPlayerSpeed and setPlaybackSpeed both receive the same rounded value.
                        model.setPlayerSpeed(parseDouble);
                        model.setPlaybackSpeed(parseDouble);
                    }
                } catch (Throwable th) {
                    // Any throwable from the block goes to vd.e_2.w instead of propagating to the
                    // caller.
                    vd.e_2.w(th);
                }
                return unit;
            default:
                // Kind 2 casts the model to MpvViewModel; this holds for objects made by the
                // second constructor.
                PlayerViewModel playerViewModel2 = (MpvViewModel) model;
                d.r launcher = (d.r) target;
                try {
                    Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                    intent.setType("*/*");
                    // Playback is paused before the launch, and an exception from either step is
                    // printed and not rethrown.
                    playerViewModel2.pausePlayback();
                    launcher.a(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return unit;
        }
    }

    public PlaybackAdjustAction(MpvViewModel mpvViewModel, d.r launcher) {
        super(0, tk.j.class, "addSubtitle", "MpvSubtitleTrackList$addSubtitle(Lcom/ixvivan/player/mpv/MpvPlayerViewModel;Landroidx/activity/compose/ManagedActivityResultLauncher;)V", 0);
        this.kind = 2;
        this.$model = mpvViewModel;
        this.$this_SpeedControls = launcher;
    }
}
