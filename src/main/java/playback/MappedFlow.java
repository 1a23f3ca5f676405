/*
 * A cold Flow that collects upstream through a new ItemMappingCollector tied to the downstream
 * collector and the session, so each collection gets its own collector.
 */
package playback;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlow implements Flow {
    public final Flow upstream;
    /**
     * Session handed to every collector this flow builds.
     */
    public final EmbyPlaybackSession transform;
    /**
     * 0 gives the ItemMappingCollector index 0; any other value gives it index 1.
     */
    public final int caseIndex;

    public MappedFlow(Flow flowGroup, EmbyPlaybackSession embyPlaybackSession, int i) {
        this.caseIndex = i;
        this.upstream = flowGroup;
        this.transform = embyPlaybackSession;
    }

    public final Object collect(FlowCollector collector, Continuation continuation) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                Object collect = this.upstream.collect(new ItemMappingCollector(collector, this.transform, 0), continuation);
                // COROUTINE_SUSPENDED is returned unchanged so the caller suspends; every other
                // result becomes Unit.
                return collect != coroutineSingletons ? unit : collect;
            default:
                Object collect2 = this.upstream.collect(new ItemMappingCollector(collector, this.transform, 1), continuation);
                return collect2 != coroutineSingletons ? unit : collect2;
        }
    }
}
