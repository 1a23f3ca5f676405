/*
 * Handles each drag event of a vertical player gesture, turning the distance from the drag start
 * into a brightness or volume change. The start position, gesture kind, base brightness, volume
 * mode and start volume come from holders shared with the code that builds this handler, and
 * sizeState gives the area size used to scale the drag. Kind 0 changes brightness when the
 * brightness gesture is enabled, kind 1 changes volume when the volume gesture is enabled, and any
 * other kind, or a disabled gesture, does nothing.
 */
package app.player.ui2;

import androidx.compose.ui.input.pointer.PointerInputChange;
import app.jobs2.CoroutineLauncher;
import app.player.PlayerViewModel;
import coercion.RangeUtils;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import sk.n_2;
import kotlin.jvm.internal.Ref.FloatRef;
import tk.k_2;
import j1.a1;
import app.coroutines.ViewModelCoroutine;

public final class GestureDragHandler implements n_2 {
    public final tk.w_2 $startPosition;
    public final tk.v_2 $gestureKind;
    public final PlayerViewModel $playerState;
    public final FloatRef $baseOffset;
    public final tk.s_2 $volumeMode;
    public final tk.v_2 $startVolume;
    public final a1 sizeState;

    public GestureDragHandler(
            PlayerViewModel playerViewModel,
            a1 mutableState,
            tk.s_2 booleanRef,
            FloatRef floatRef,
            tk.v_2 intRef,
            tk.v_2 intRef2,
            tk.w_2 longRef
    ) {
        this.$startPosition = longRef;
        this.$gestureKind = intRef;
        this.$playerState = playerViewModel;
        this.$baseOffset = floatRef;
        this.$volumeMode = booleanRef;
        this.$startVolume = intRef2;
        this.sizeState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PointerInputChange change = (PointerInputChange) obj;
        ((Float) obj2).getClass();
        k_2.f(change, "change");
        // The low 32 bits of each packed position are read as a float; start minus current makes
        // an upward drag positive.
        float delta = Float.intBitsToFloat((int) (this.$startPosition.C & 0xffffffffL)) - Float.intBitsToFloat((int) (pointer.PointerKt.position(change) & 0xffffffffL));
        a1 mutableState = this.sizeState;
        // Dividing by the smaller of the two packed size halves scales the drag by the shorter
        // side; a zero size gives infinity or NaN here, since this is float division.
        float fraction = delta / Math.min((int) (SourceInfo.readSize(mutableState) >> 32), (int) (SourceInfo.readSize(mutableState) & 0xffffffffL));
        int gesture = this.$gestureKind.C;
        PlayerViewModel playerViewModel = this.$playerState;
        if (gesture == 0 && playerViewModel.getPlayerConfig().getBrightnessGesture()) {
            // Two thirds of the fraction is added to the base level and clamped to 0..1; for
            // example a 270-pixel drag on a 1080-pixel side gives 0.25, so a base of 0.5 becomes
            // about 0.667.
            float coerceInFloat = RangeUtils.coerceInFloat(fraction / 3 * 2 + this.$baseOffset.element, 0.0f, 1.0f);
            CoroutineLauncher.launch(androidx.lifecycle.t0_2.h(playerViewModel), null, new ViewModelCoroutine(playerViewModel, coerceInFloat, null, 1), 3);
            // Both flags are written without regard to their old values; this branch sets locked
            // to false and buffering to true, and the volume branch sets them the other way round.
            MutableStateFlow mutableStateFlow = playerViewModel.locked;
            Object value;
            do {
                value = mutableStateFlow.getValue();
                ((Boolean) value).getClass();
            } while (!mutableStateFlow.compareAndSet(value, Boolean.FALSE));
            MutableStateFlow mutableStateFlow2 = playerViewModel.buffering;
            Object value2;
            do {
                value2 = mutableStateFlow2.getValue();
                ((Boolean) value2).getClass();
            } while (!mutableStateFlow2.compareAndSet(value2, Boolean.TRUE));
        } else if (this.$gestureKind.C == 1 && playerViewModel.getPlayerConfig().getVolumeGesture()) {
            tk.s_2 volumeMode = this.$volumeMode;
            // Boost mode scales against getMaxVolumeLevel and otherwise against maxVolumeScaled,
            // and the same flag picks the setter below.
            int maxVolumeLevel = volumeMode.C ? playerViewModel.getMaxVolumeLevel() : playerViewModel.maxVolumeScaled;
            // The int cast truncates toward zero before clamping; with a maximum of 15, a start of
            // 5 and a fraction of 0.25 the level is (int) 8.75, which is 8.
            int coerceInInt = RangeUtils.coerceInInt((int) (fraction * maxVolumeLevel + this.$startVolume.C), 0, maxVolumeLevel);
            if (volumeMode.C) {
                playerViewModel.setVolumeWithBoost(coerceInInt);
            } else {
                playerViewModel.setVolumeLevel(coerceInInt);
            }
            MutableStateFlow mutableStateFlow3 = playerViewModel.buffering;
            Object value3;
            do {
                value3 = mutableStateFlow3.getValue();
                ((Boolean) value3).getClass();
            } while (!mutableStateFlow3.compareAndSet(value3, Boolean.FALSE));
            MutableStateFlow mutableStateFlow4 = playerViewModel.locked;
            Object value4;
            do {
                value4 = mutableStateFlow4.getValue();
                ((Boolean) value4).getClass();
            } while (!mutableStateFlow4.compareAndSet(value4, Boolean.TRUE));
        }
        return Unit.INSTANCE;
    }
}
