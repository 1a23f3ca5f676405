/*
 * Installs one of four pointer gesture setups for the player, chosen by kind, each time Compose
 * calls invoke with a pointer scope. Kinds 0 and 2 pass action lambdas and a DelayedStateCollector
 * to z.f2_2.d, kind 1 passes seek handlers to uh.a_2.e, and any other kind hands a DelayedToggle
 * to nn.w_2.i. The four Object fields are cast to different types per kind, so the caller must
 * pass values that match the kind or invoke throws ClassCastException.
 */
package app.player.ui2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import app.subtitle.render.DispatchFunction;
import app.player.PlayerViewModel;
import app.ui.DelayedToggle;
import app.ui.StateSetter;
import app.ui.actions.ActionLambda;
import com.ixvivan.player.models.DecodingType;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Ref;
import player.MpvViewModel;

public final class PointerEventHandler implements PointerInputEventHandler {
    public final int kind;
    /**
     * The type held here depends on kind: k2.a_2 for kinds 0 and 2, PlayerViewModel for kind 1 and
     * nn.u_2 for any other kind. The other three fields vary by kind in the same way.
     */
    public final Object player;
    public final Object scope;
    public final Object interactionSource;
    public final Object state;

    public PointerEventHandler(Object player, Object scope, Object interactionSource, Object state, int kind) {
        this.kind = kind;
        this.player = player;
        this.scope = scope;
        this.interactionSource = interactionSource;
        this.state = state;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        switch (this.kind) {
            case 0:
                Object tapResult = z.f2_2.d(pointerInputScope, null, new ActionLambda(19, (k2.a_2) this.player, (MpvViewModel) this.scope), new DelayedStateCollector((b0.k_2) this.interactionSource, null, 0), new ActionLambda(20, (DecodingType) this.state, (MpvViewModel) this.scope), continuation, 1);
                // A COROUTINE_SUSPENDED result must be returned as is so that the caller suspends.
                // Any finished result collapses to Unit.
                return tapResult == CoroutineSingletons.COROUTINE_SUSPENDED ? tapResult : Unit.INSTANCE;
            case 1:
                PlayerViewModel playerViewModel = (PlayerViewModel) this.player;
                // Seeking is set up only when the scope flag is false, the interactionSource flag
                // is true and the player config enables the seek gesture. Otherwise the branch
                // returns Unit at once and installs no drag handling.
                if (!((Boolean) ((j1.a1) this.scope).getValue()) && ((Boolean) ((j1.a1) this.interactionSource).getValue()) && playerViewModel.getPlayerConfig().getSeekGesture()) {
                    // longRef starts at 0 and is shared by DispatchFunction and f1.p2_2. refHolder
                    // is shared by f1.p2_2 and both SeekHandler variants, so these callbacks
                    // exchange values through the two holders.
                    Ref.LongRef longRef = new Ref.LongRef();
                    longRef.element = 0L;
                    tk.v_2 refHolder = new tk.v_2();
                    // The value is unused; only the static read remains.
                    float dragDefault = z.c0_2.a;
                    z.y_2 dragParams = new z.y_2(new DispatchFunction(longRef, 16), new f1.p2_2(longRef, refHolder, playerViewModel, (j1.a1) this.state, 5), new SeekHandler(playerViewModel, refHolder, 0), new SeekHandler(playerViewModel, refHolder, 1), null, 0);
                    Object dragResult = uh.a_2.e(pointerInputScope, dragParams, continuation);
                    if (dragResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
                        dragResult = Unit.INSTANCE;
                    }
                    return dragResult == CoroutineSingletons.COROUTINE_SUSPENDED ? dragResult : Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 2:
                Object tapResult2 = z.f2_2.d(pointerInputScope, null, new ActionLambda(23, (k2.a_2) this.player, (PlayerViewModel) this.scope), new DelayedStateCollector((b0.k_2) this.interactionSource, null, 1), new VideoAspectAction((PlayerViewModel) this.scope, (j1.w2) this.state, 1), continuation, 1);
                return tapResult2 == CoroutineSingletons.COROUTINE_SUSPENDED ? tapResult2 : Unit.INSTANCE;
            default:
                DelayedToggle delayedToggle = new DelayedToggle((nn.u_2) this.player, (j1.a1) this.scope, (b0.k_2) this.interactionSource, null);
                StateSetter stateSetter = new StateSetter((j1.a1) this.state, 18);
                // The value is unused; only the static read remains.
                pi.n_2 tapDefault = z.f2_2.a;
                Object launchResult = nn.w_2.i(new androidx.lifecycle.l0_2(pointerInputScope, delayedToggle, stateSetter, new z.c1(pointerInputScope), null), continuation);
                if (launchResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    launchResult = Unit.INSTANCE;
                }
                return launchResult == CoroutineSingletons.COROUTINE_SUSPENDED ? launchResult : Unit.INSTANCE;
        }
    }
}
