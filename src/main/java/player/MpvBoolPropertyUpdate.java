/*
 * Applies one boolean mpv property change to the player, as a two-argument coroutine body that
 * never suspends. The property name picks the target. sub-bold and pause are written into state
 * flows, while paused-for-cache and seeking are both passed to setKeepScreenOn. Any other name is
 * ignored, including one that only shares a hash with a known name.
 */
package player;

import app.player.BasePlayer;
import app.player.PlayerBase;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class MpvBoolPropertyUpdate extends lk.i_2
    implements sk.n_2 {

    public final String propertyName;
    public final MpvPlayerSession controller;
    public final boolean value;

    public MpvBoolPropertyUpdate(String propertyName, MpvPlayerSession controller, boolean value, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.propertyName = propertyName;
        this.controller = controller;
        this.value = value;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation completion) {
        return new MpvBoolPropertyUpdate(propertyName, controller, value, completion);
    }

    /**
     * Builds a copy bound to the completion, runs its body at once and returns Unit; the scope
     * argument is only forwarded.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        MpvBoolPropertyUpdate update = (MpvBoolPropertyUpdate) this.create(scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = fk.c0_2.a;
        update.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        PlayerBase player = this.controller;
        BasePlayer state = player.state;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        vd.e_2.c0(result);
        String name = this.propertyName;
        boolean enabled = this.value;

        // Dispatch on the hash of the mpv property name, then confirm the name.
        switch (name.hashCode()) {
            case -2126281230: {
                if (!name.equals("sub-bold")) {
                    break;
                }

                // subBold yields a StateFlow that must also be a MutableStateFlow, or the cast in
                // the loop throws ClassCastException.
                StateFlow boldFlow = (StateFlow) state.subBold.getValue();
                MutableStateFlow flow;
                Object previous;
                // Rereads and retries until flow.compareAndSet accepts the value read just before.
                do {
                    flow = (MutableStateFlow) boldFlow;
                    previous = flow.getValue();
                } while (!flow.compareAndSet(previous, enabled));
                break;
            }
            case 106440182: {
                if (!name.equals("pause")) {
                    break;
                }

                MutableStateFlow flow = state.paused;
                Object previous;
                do {
                    previous = flow.getValue();
                } while (!flow.compareAndSet(previous, enabled));
                break;
            }
            case 1029320607:
                if (!name.equals("paused-for-cache")) {
                    break;
                }

                // The flag is passed as it is. The seeking case does the same, so whichever of the
                // two properties changed last decides the value passed.
                player.setKeepScreenOn(enabled);
                break;
            case 1971820138:
                if (!name.equals("seeking")) {
                    break;
                }

                player.setKeepScreenOn(enabled);
                break;
            default:
                break;
        }

        return fk.c0_2.a;
    }
}
