package app.player;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * R8-merged suspend lambda of the player view model, launched as (viewModel, orientation, completion,
 * kind). Kind 1 asks the screen for an orientation (an ActivityInfo SCREEN_ORIENTATION_* value) through
 * the SetOrientation marker that the player activity applies.
 */
public final class OrientationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    private final PlayerViewModel viewModel;
    private final int orientation;
    private final int kind;
    private int label;

    public OrientationCoroutine(PlayerViewModel viewModel, int orientation, Continuation continuation, int kind) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.orientation = orientation;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new OrientationCoroutine(viewModel, orientation, continuation, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((OrientationCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (kind != 1) {
            throw new IllegalStateException("OrientationCoroutine kind " + kind + " is not in the build");
        }
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                if (viewModel.getPlayer().getEventChannel().emit(new SetOrientation(orientation), this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
