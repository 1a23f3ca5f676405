/*
 * Routes one numeric property change, captured as a name and a long, into matching state on the
 * session's player. A string switch picks the target. Six names write an int and one name writes a
 * long into a MutableStateFlow through a compare-and-set loop. Two names set skip durations in
 * seconds on the session itself. Names that match no case leave all state untouched. invoke builds
 * a copy through create and runs it at once with no suspension.
 */
package player;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.time.DurationUnit;
import app.player.BasePlayer;
import app.player.PlayerBase;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import durations.DurationConverter;
import vd.ResultUtils;

public final class MpvPropertyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The three captured values are fixed at construction. create copies them into each new
     * instance, so every run applies the same property and value.
     */
    public final String $property;
    public final MpvPlayerSession $this_trackChanges;
    public final long $value;

    public MpvPropertyCoroutine(String $property, MpvPlayerSession $this_trackChanges, long $value, Continuation $completion) {
        super(2, $completion);
        this.$property = $property;
        this.$this_trackChanges = $this_trackChanges;
        this.$value = $value;
    }

    public final Object invokeSuspend(Object $result) {
        // The session is used in two ways: as PlayerBase for the skip setters, and through its
        // state field for the flows.
        PlayerBase playerBase = this.$this_trackChanges;
        BasePlayer basePlayer = playerBase.state;
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure($result);
        String str = this.$property;
        long j = this.$value;
        // hashCode narrows the choice and equals confirms it, since distinct strings can share a
        // hash. A colliding name that is not equal falls to a break and changes nothing.
        switch (str.hashCode()) {
            case -2107021842:
                if (str.equals("secondary-sub-pos")) {
                    // Narrowing keeps only the low 32 bits of the long, so 4294967297 becomes 1
                    // and 2147483648 becomes -2147483648.
                    int newValue = (int) j;
                    // The holder's current value is cast to StateFlow and then to MutableStateFlow. A value of
                    // another type throws ClassCastException.
                    StateFlow flow = (StateFlow) basePlayer.proxyState.getValue();
                    MutableStateFlow stateFlow = (MutableStateFlow) flow;
                    Object current;
                    // Repeats until compareAndSet returns true for the value read in the same pass.
                    do {
                        current = stateFlow.getValue();
                        ((Number) current).intValue();
                    } while (!stateFlow.compareAndSet(current, Integer.valueOf(newValue)));
                    break;
                }
                break;
            case -1992012396:
                if (str.equals("duration")) {
                    // The long is read as whole seconds, so a value of 90 becomes a 90-second
                    // duration.
                    playerBase.setSkipBackwardSeconds(DurationConverter.toDuration(j, DurationUnit.SECONDS));
                    break;
                }
                break;
            case -1869691577:
                if (str.equals("sub-pos")) {
                    int newValue = (int) j;
                    StateFlow flow = (StateFlow) basePlayer.outroState.getValue();
                    MutableStateFlow stateFlow = (MutableStateFlow) flow;
                    Object current;
                    do {
                        // The intValue result is discarded. The unboxing still throws
                        // ClassCastException if the flow holds a non-Number, and
                        // NullPointerException if it holds null.
                        current = stateFlow.getValue();
                        ((Number) current).intValue();
                    } while (!stateFlow.compareAndSet(current, Integer.valueOf(newValue)));
                    break;
                }
                break;
            case -799400357:
                if (str.equals("cache-buffering-state")) {
                    int newValue = (int) j;
                    // This flow comes straight from the field, with no unwrapping or cast.
                    MutableStateFlow stateFlow = basePlayer.cacheBufferingState;
                    Object current;
                    do {
                        current = stateFlow.getValue();
                        ((Number) current).intValue();
                    } while (!stateFlow.compareAndSet(current, Integer.valueOf(newValue)));
                    break;
                }
                break;
            case -530671044:
                if (str.equals("cache-speed")) {
                    // This is the only long-valued case, so j is stored whole, without narrowing.
                    MutableStateFlow stateFlow = basePlayer.cacheSpeedState;
                    Object current;
                    do {
                        current = stateFlow.getValue();
                        ((Number) current).longValue();
                    } while (!stateFlow.compareAndSet(current, Long.valueOf(j)));
                    break;
                }
                break;
            case 760942867:
                if (str.equals("sub-shadow-offset")) {
                    int newValue = (int) j;
                    StateFlow flow = (StateFlow) basePlayer.danmuState.getValue();
                    MutableStateFlow stateFlow = (MutableStateFlow) flow;
                    Object current;
                    do {
                        current = stateFlow.getValue();
                        ((Number) current).intValue();
                    } while (!stateFlow.compareAndSet(current, Integer.valueOf(newValue)));
                    break;
                }
                break;
            case 989339506:
                if (str.equals("sub-font-size")) {
                    int newValue = (int) j;
                    StateFlow flow = (StateFlow) basePlayer.skipIntroState.getValue();
                    MutableStateFlow stateFlow = (MutableStateFlow) flow;
                    Object current;
                    do {
                        current = stateFlow.getValue();
                        ((Number) current).intValue();
                    } while (!stateFlow.compareAndSet(current, Integer.valueOf(newValue)));
                    break;
                }
                break;
            case 1247165449:
                if (str.equals("demuxer-cache-time")) {
                    // As in the duration case, the value is taken as seconds, here passed to the
                    // forward skip setter.
                    playerBase.setSkipForwardSeconds(DurationConverter.toDuration(j, DurationUnit.SECONDS));
                    break;
                }
                break;
            case 1875009817:
                if (str.equals("sub-outline-size")) {
                    int newValue = (int) j;
                    StateFlow flow = (StateFlow) basePlayer.subtitleStyleState.getValue();
                    MutableStateFlow stateFlow = (MutableStateFlow) flow;
                    Object current;
                    do {
                        current = stateFlow.getValue();
                        ((Number) current).intValue();
                    } while (!stateFlow.compareAndSet(current, Integer.valueOf(newValue)));
                    break;
                }
                break;
        }
        // Every path returns Unit, including names that match no case.
        return Unit.INSTANCE;
    }

    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Each call gets a fresh instance, so runs stay independent. The first argument is
        // ignored.
        return new MpvPropertyCoroutine(this.$property, this.$this_trackChanges, this.$value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MpvPropertyCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
