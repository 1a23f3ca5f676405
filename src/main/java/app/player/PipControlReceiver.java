/*
 * A broadcast receiver tied to a player activity that works in one of two modes, fixed at
 * construction. In mode 0 it handles "pip_control" broadcasts: it pauses, stops or starts player
 * coroutines according to the "media_control" extra, then rebuilds the activity's
 * picture-in-picture params. In any other mode it handles system volume-change broadcasts, maps
 * the music stream volume onto the view model's scaled range and writes the result into the view
 * model's volume state flow.
 */
package app.player;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PipControlReceiver extends BroadcastReceiver {
    public boolean registered;
    // 0 handles picture-in-picture media controls, any other value handles volume changes
    public final int mode;
    /**
     * Every branch acts on this activity's view model and player.
     */
    public final BasePlayerActivity activity;

    public PipControlReceiver(BasePlayerActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.mode) {
            case 0: {
                // A null intent, or a broadcast with any other action, is ignored.
                if (intent != null && Intrinsics.areEqual(intent.getAction(), "pip_control")) {
                    // A missing extra reads as 0, which matches none of codes 1 to 4, so only the
                    // picture-in-picture params refresh below runs.
                    int int1 = intent.getIntExtra("media_control", 0);
                    BasePlayerActivity target = this.activity;
                    if (int1 != 1) {
                        if (int1 != 2) {
                            if (int1 != 3) {
                                if (int1 == 4) {
                                    // Code 4 passes the player's scope and a kind-7
                                    // PlaybackCoroutine to nn.w_2.u; code 3 below does the same
                                    // with kind 6.
                                    nn.w_2.u(target.getViewModel().getPlayer().scope, null, new PlaybackCoroutine(target.getViewModel().getPlayer(), null, 7), 3);
                                }
                            } else {
                                BasePlayer player = target.getViewModel().getPlayer();
                                nn.w_2.u(player.scope, null, new PlaybackCoroutine(player, null, 6), 3);
                            }
                        } else {
                            target.getViewModel().stopPlayback();
                        }
                    } else {
                        target.getViewModel().pausePlayback();
                    }
                    // setPictureInPictureParams exists only from API 26, hence the version check;
                    // any Throwable is caught and handed to vd.e_2.w, so onReceive still returns
                    // normally.
                    if (target.isPipSupported() && Build.VERSION.SDK_INT >= 26) {
                        try {
                            target.setPictureInPictureParams(target.createPipParams());
                        } catch (Throwable e) {
                            vd.e_2.w(e);
                        }
                    }
                }
                return;
            }
            default: {
                String action;
                volumeChange:
                {
                    if (intent != null) {
                        action = intent.getAction();
                    } else {
                        action = null;
                    }

                    if (Intrinsics.areEqual(action, "android.media.VOLUME_CHANGED_ACTION")) {
                        PlayerViewModel viewModel = this.activity.getViewModel();
                        MutableStateFlow volumeState = viewModel.volumeState;
                        int maxVolume = viewModel.maxVolume;
                        int maxVolumeScaled = viewModel.maxVolumeScaled;
                        // Stream 3 is AudioManager.STREAM_MUSIC.
                        int streamVolume = ((AudioManager) viewModel.audioManager.getValue()).getStreamVolume(3);
                        if (viewModel.isBoostAllowed()) {
                            // Integer math maps device volume onto the scaled range; for example
                            // stream volume 7 with max 15 and a scaled max of 30 gives 7*30/15 =
                            // 14.
                            int scaledVolume = streamVolume * maxVolumeScaled / maxVolume;
                            // Below the top of the scaled range, the player gets state 100 and the
                            // new value is stored; the compare-and-set loop retries until no
                            // concurrent write gets in between.
                            if (scaledVolume < maxVolumeScaled) {
                                viewModel.getPlayer().onStateChanged(100);
                                Object value;
                                Object next;
                                do {
                                    value = volumeState.getValue();
                                    ((Number) value).intValue();
                                    next = Integer.valueOf(scaledVolume);
                                } while (!volumeState.compareAndSet(value, next));
                                // Leaving the labelled block skips the comparison further down.
                                break volumeChange;
                            }

                            // At full device volume with boost allowed, a stored value already
                            // above the scaled maximum is left alone.
                            if (((Number) volumeState.getValue()).intValue() > maxVolumeScaled) {
                                return;
                            }
                        }

                        // Writes only when the device volume differs from volumeFlow converted
                        // back to stream units; for example volumeFlow 14 with max 15 and scaled
                        // max 30 gives 14*15/30 = 7, so a stream volume of 7 causes no write.
                        if (streamVolume != ((Number) viewModel.volumeFlow.getValue()).intValue() * maxVolume / maxVolumeScaled) {
                            int scaledVolume = streamVolume * maxVolumeScaled / maxVolume;
                            Object value;
                            Object next;
                            do {
                                value = volumeState.getValue();
                                ((Number) value).intValue();
                                next = Integer.valueOf(scaledVolume);
                            } while (!volumeState.compareAndSet(value, next));
                        }
                    }

                    return;
                }

                return;
            }
        }
    }
}
