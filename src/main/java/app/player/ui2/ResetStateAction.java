package app.player.ui2;

import app.player.PlayerViewModel;
import kotlin.Unit;
import sk.Function0;

/**
 * The end (kind 0) and cancel of the horizontal seek drag (PointerEventHandler's SeekHandler): the player seeks to the
 * captured target (the engine's seek), then the drag's indicator hides (muted, errorState).
 */
public final class ResetStateAction implements Function0 {

    /** Switch selector; both branches do the same work. */
    public final int kind;

    public final PlayerViewModel viewModel;
    public final kotlin.jvm.internal.Ref.IntRef args;

    public ResetStateAction(PlayerViewModel viewModel, kotlin.jvm.internal.Ref.IntRef args, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.args = args;
    }

    @Override
    public Object invoke() {
        // Both branches run the same steps, so a change made to one must also be made to the
        // other, or kinds 0 and other values will start to behave differently.
        switch (kind) {
            case 0: {
                int lambdaParam = this.args.element;
                PlayerViewModel model = this.viewModel;
                // The seek comes first. The muted reset comes next, and the error reset
                // comes last.
                model.getPlayer().getPlayer().seekTo(lambdaParam);
                kotlinx.coroutines.flow.MutableStateFlow mutedFlow = model.muted;
                // Compare-and-set loop until the flag is stored as false.
                while (true) {
                    Object value = mutedFlow.getValue();
                    // The cast result is never used. It only makes a value that is not a Boolean
                    // throw ClassCastException before g is attempted.
                    Boolean value2 = (Boolean) value;
                    if (mutedFlow.compareAndSet(value, Boolean.FALSE)) {
                        break;
                    }
                }
                kotlinx.coroutines.flow.MutableStateFlow stateFlow = model.errorState;
                // This is the same retry shape as the muted loop, storing null. The method returns
                // only from inside this loop, so Unit is returned only after both stores have
                // succeeded.
                while (true) {
                    Object expectedValue = stateFlow.getValue();
                    // The cast is unused. A null already held in the flow passes the cast and is
                    // compared as the expected value.
                    Integer unwrapped = (Integer) expectedValue;
                    if (stateFlow.compareAndSet(expectedValue, null)) {
                        Unit unit = Unit.INSTANCE;
                        return unit;
                    }
                }
            }
            default: {
                int lambdaParam2 = this.args.element;
                PlayerViewModel model2 = this.viewModel;
                model2.getPlayer().getPlayer().seekTo(lambdaParam2);
                kotlinx.coroutines.flow.MutableStateFlow mutedFlow2 = model2.muted;
                while (true) {
                    Object value3 = mutedFlow2.getValue();
                    Boolean value4 = (Boolean) value3;
                    if (mutedFlow2.compareAndSet(value3, Boolean.FALSE)) {
                        break;
                    }
                }
                kotlinx.coroutines.flow.MutableStateFlow stateFlow2 = model2.errorState;
                while (true) {
                    Object expectedValue2 = stateFlow2.getValue();
                    Integer unwrapped2 = (Integer) expectedValue2;
                    if (stateFlow2.compareAndSet(expectedValue2, null)) {
                        Unit unit2 = Unit.INSTANCE;
                        return unit2;
                    }
                }
            }
        }
    }
}
