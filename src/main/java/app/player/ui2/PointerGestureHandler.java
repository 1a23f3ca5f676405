/*
 * Pointer-input handler with two setups, chosen by the constructor. The five-state constructor
 * sets variant 0, which passes a PlayerAction and an androidx.datastore.core.j object to z.f2_2.d.
 * The ref-and-scope constructor sets variant 1, which installs drag callbacks through uh.a_2.e.
 * firstExtra and secondExtra are typed Object because variant 0 stores two a1 states there and
 * variant 1 stores a job ObjectRef and a coroutine scope, so the casts in invoke hold only for the
 * matching constructor.
 */
package app.player.ui2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.player.PlayerViewModel;
import j1.a1;

public final class PointerGestureHandler implements PointerInputEventHandler {
    public final int variant;
    public final PlayerViewModel viewModel;
    public final a1 primaryState;
    public final a1 secondaryState;
    public final Object firstExtra;
    public final Object secondExtra;

    public PointerGestureHandler(a1 primaryState, PlayerViewModel viewModel, a1 secondaryState, kotlin.jvm.internal.Ref.ObjectRef jobRef, nn.u_2 scope) {
        this.variant = 1;
        this.primaryState = primaryState;
        this.viewModel = viewModel;
        this.secondaryState = secondaryState;
        this.firstExtra = jobRef;
        this.secondExtra = scope;
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope pointerScope, kotlin.coroutines.Continuation continuation) {
        Object suspended = kk.a_2.COROUTINE_SUSPENDED;
        Object second = this.secondExtra;
        Object first = this.firstExtra;
        Object result = fk.c0_2.a;
        switch (this.variant) {
            case 0: {
                Object tapResult = z.f2_2.d(pointerScope, new app.ui.actions.PlayerAction(this.viewModel, this.primaryState, this.secondaryState, (a1) first, (a1) second), null, null, new androidx.datastore.core.j(this.viewModel, (a1) second, (a1) first, 6), continuation, 6);
                // Any non-suspended result is replaced by Unit, so invoke returns either
                // COROUTINE_SUSPENDED or Unit.
                if (tapResult != suspended) {
                    tapResult = result;
                }
                // Propagate suspension to the caller
                if (tapResult == suspended) {
                    result = tapResult;
                }
                return result;
            }
            default: {
                // Gestures are ignored while the primary flag is set
                if (((Boolean) this.primaryState.getValue()).booleanValue()) {
                    // The flag is read once when invoke starts, not on each event, so setting it
                    // later does not remove callbacks that are already installed.
                    return result;
                }
                // Fresh refs are made on every invoke and shared by SliderStateMapper and
                // GestureDragHandler, so whatever the start callback writes into the mode, flag,
                // offset and time refs is what the drag callback reads. timeRef starts at 0.
                kotlin.jvm.internal.Ref.FloatRef flagRef = new kotlin.jvm.internal.Ref.FloatRef();
                tk.v_2 firstOffsetRef = new tk.v_2();
                tk.w_2 timeRef = new tk.w_2();
                timeRef.C = 0L;
                tk.v_2 secondOffsetRef = new tk.v_2();
                tk.s_2 modeRef = new tk.s_2();
                SliderStateMapper onDragStart = new SliderStateMapper(this.viewModel, this.secondaryState, modeRef, flagRef, secondOffsetRef, firstOffsetRef, timeRef);
                kotlin.jvm.internal.Ref.ObjectRef jobRef = (kotlin.jvm.internal.Ref.ObjectRef) first;
                nn.u_2 scope = (nn.u_2) second;
                // Both JobLaunchers share the same job ref, scope and view model and differ only
                // in the last argument, 0 or 1.
                JobLauncher onDragEnd = new JobLauncher(jobRef, scope, this.viewModel, 0);
                JobLauncher onDragCancel = new JobLauncher(jobRef, scope, this.viewModel, 1);
                GestureDragHandler onDrag = new GestureDragHandler(this.viewModel, this.secondaryState, modeRef, flagRef, secondOffsetRef, firstOffsetRef, timeRef);
                Object dragResult = uh.a_2.e(pointerScope, new z.y_2(onDragStart, onDrag, onDragEnd, onDragCancel, null, 1), continuation);
                if (dragResult != suspended) {
                    dragResult = result;
                }
                // Propagate suspension to the caller
                if (dragResult == suspended) {
                    result = dragResult;
                }
                return result;
            }
        }
    }

    public PointerGestureHandler(PlayerViewModel viewModel, a1 primaryState, a1 secondaryState, a1 firstExtraState, a1 secondExtraState) {
        this.variant = 0;
        this.viewModel = viewModel;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.firstExtra = firstExtraState;
        this.secondExtra = secondExtraState;
    }
}
