/*
 * Wraps one of five no-argument player actions as a function-reference object, picked by the kind
 * fixed at construction. The constructor hands the superclass a name and JVM signature chosen from
 * kind, and a() runs the matching action on the stored view model, then returns Unit. Two separate
 * switches do the choosing. Kind 0 and any unlisted kind get the audio-delay name, while in a()
 * kind 4 and any unlisted kind reach SubtitleUiKt.resetState.
 */
package app.player.ui2;

import app.playback2.DanmuAnimeDetailsViewModel;
import app.player.PlayerViewModel;

public final class PlayerActionRef extends tk.i_2 implements sk.a_2 {
    /**
     * Drives both the reported function name and the branch a() takes; being final, one instance
     * always runs the same action.
     */
    public final int kind;
    public final PlayerViewModel viewModel;

    public PlayerActionRef(PlayerViewModel viewModel, int kind) {
        super(0, tk.j.class, functionName(kind), functionSignature(kind), 0);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    // Name of the referenced function for each kind
    private static String functionName(int kind) {
        switch (kind) {
            case 1:
                return "resetDanmuDelay";
            case 2:
                return "toggleControlsLocked";
            case 3:
                return "screenshot";
            case 4:
                return "closeSubtitleSearchDialog";
            default:
                return "resetAudioDelay";
        }
    }

    // JVM signature of the referenced function for each kind
    private static String functionSignature(int kind) {
        switch (kind) {
            case 1:
                return "DanmuSettings$resetDanmuDelay(Lcom/ixvivan/player/BasePlayerViewModel;)V";
            case 2:
                return "LockControls$toggleControlsLocked(Lcom/ixvivan/player/BasePlayerViewModel;)V";
            case 3:
                return "ScreenshotButton$screenshot(Lcom/ixvivan/player/BasePlayerViewModel;)V";
            case 4:
                return "SubtitleSearchDialog$closeSubtitleSearchDialog(Lcom/ixvivan/player/BasePlayerViewModel;)V";
            default:
                return "AudioDelayControl$resetAudioDelay(Lcom/ixvivan/player/BasePlayerViewModel;)V";
        }
    }

    @Override
    public final Object a() {
        int currentKind = kind;
        kotlin.Unit unit = fk.c0_2.a;
        PlayerViewModel target = viewModel;
        switch (currentKind) {
            case 0:
                {
                    int ignored = ln.a_2.F;
                    // The player is looked up through getPlayer() on each call, so the
                    // reset goes to whichever player is current at that moment.
                    target.getPlayer().getPlayer().setAudioDelay(0L);
                    return unit;
                }
            case 1:
                {
                    // As in kind 0, the manager is fetched through getPlayer() when the action
                    // runs, so the zero offset lands on the current one.
                    DanmuAnimeDetailsViewModel danmuController = target.getPlayer().getDanmuManager();
                    int ignored = ln.a_2.F;
                    danmuController.setOffset(0L);
                    return unit;
                }
            case 2:
                {
                    // Atomically flip the locked flag
                    kotlinx.coroutines.flow.MutableStateFlow lockedState = target.controlsLocked;
                    Object current;
                    // If another writer changes the flag between getValue and compareAndSet, the
                    // exchange fails and the loop reads again; the stored value must be a Boolean
                    // or the cast throws.
                    do {
                        current = lockedState.getValue();
                    } while (!lockedState.compareAndSet(current, !(Boolean) target.controlsLocked.getValue()));
                    return unit;
                }
            case 3:
                target.getPlayer().getPlayer().reset();
                return unit;
            default:
                // Reached by kind 4 and by any kind below 0 or above 4.
                SubtitleUiKt.resetState(target);
                return unit;
        }
    }
}
