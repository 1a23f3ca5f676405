/*
 * Applies one numeric mpv property change to the player, as a two-argument coroutine body that
 * never suspends. Zoom, subtitle scale and speed are written into state flows. The two delays and
 * time-pos/full are multiplied by 1000 and passed with a millisecond unit to a player setter.
 * video-params/aspect only triggers refreshTracks, and any other name is ignored.
 */
package player;

import a.a_2;

import app.player.BasePlayer;
import app.player.PlayerBase;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class MpvDoublePropertyUpdate extends lk.i_2
    implements sk.n_2 {

    public final String propertyName;
    public final MpvPlayerSession controller;
    public final double value;

    public MpvDoublePropertyUpdate(String propertyName, MpvPlayerSession controller, double value, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.propertyName = propertyName;
        this.controller = controller;
        this.value = value;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation completion) {
        return new MpvDoublePropertyUpdate(propertyName, controller, value, completion);
    }

    /**
     * Builds a copy bound to the completion and runs its body at once, returning Unit.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        MpvDoublePropertyUpdate update = (MpvDoublePropertyUpdate) this.create(scope, (kotlin.coroutines.Continuation) completion);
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
        double newValue = this.value;

        // Dispatch on the hash of the mpv property name, then confirm the name.
        switch (name.hashCode()) {
            case -1663842843: {
                if (!name.equals("video-zoom")) {
                    break;
                }

                // The flow receives 2 raised to the mpv value, as a float. So 0 gives 1.0, 1 gives
                // 2.0 and -1 gives 0.5.
                float zoom = (float) Math.pow(2.0, newValue);
                MutableStateFlow flow = state.videoZoomFlow;
                Object previous;
                // Rereads and retries until flow.compareAndSet accepts the value read just before. A
                // concurrent write in between causes another pass.
                do {
                    previous = flow.getValue();
                } while (!flow.compareAndSet(previous, zoom));
                break;
            }
            case -1488659530: {
                if (!name.equals("sub-delay")) {
                    break;
                }

                int ignored = ln.a_2.F;
                // The value is treated as seconds: 0.25 becomes 250.0 with a millisecond unit, and
                // the result goes to setDuration.
                player.setDuration(a_2.m0(newValue * 1000, kotlin.time.DurationUnit.MILLISECONDS));
                break;
            }
            case -1474876547: {
                if (!name.equals("sub-scale")) {
                    break;
                }

                // subScale yields a StateFlow that must also be a MutableStateFlow, or the cast in
                // the loop throws ClassCastException. The double is stored boxed.
                StateFlow scaleFlow = (StateFlow) state.subScale.getValue();
                MutableStateFlow flow;
                Object previous;
                do {
                    flow = (MutableStateFlow) scaleFlow;
                    previous = flow.getValue();
                } while (!flow.compareAndSet(previous, newValue));
                break;
            }
            case -660754228: {
                if (!name.equals("audio-delay")) {
                    break;
                }

                int ignored = ln.a_2.F;
                // Same seconds-to-milliseconds scaling as sub-delay, here passed to
                // setBufferedPosition, so -0.1 becomes -100.0.
                player.setBufferedPosition(a_2.m0(newValue * 1000, kotlin.time.DurationUnit.MILLISECONDS));
                break;
            }
            case -430838993:
                if (!name.equals("video-params/aspect")) {
                    break;
                }

                // Only the fact of a change is used; the aspect number itself is not stored.
                player.refreshTracks();
                break;
            case 109641799: {
                if (!name.equals("speed")) {
                    break;
                }

                // getSpeedState must return a MutableStateFlow for the cast in the loop to
                // succeed. A retry overwrites any concurrent write.
                StateFlow speedFlow = state.getSpeedState();
                MutableStateFlow flow;
                Object previous;
                do {
                    flow = (MutableStateFlow) speedFlow;
                    previous = flow.getValue();
                } while (!flow.compareAndSet(previous, newValue));
                break;
            }
            case 989338730: {
                if (!name.equals("time-pos/full")) {
                    break;
                }

                int ignored = ln.a_2.F;
                // Scaled the same way, so 12.5 becomes 12500.0, and handed to
                // setSeekIntervalSeconds.
                player.setSeekIntervalSeconds(a_2.m0(newValue * 1000, kotlin.time.DurationUnit.MILLISECONDS));
                break;
            }
            default:
                break;
        }

        return fk.c0_2.a;
    }
}
