/*
 * A cold Flow that, on each collection, wraps the downstream collector in a new
 * MediaSourceCollector. That collector carries the session, the playable item, the preload
 * preparation and the item, source, track and size parameters, and the source flow is then
 * collected through it.
 */
package playback;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import app.playback2.PreloadPreparation;

public final class FilteredFlow implements Flow {
    public final String itemId;
    public final String mediaSourceId;
    /**
     * audioIndex, subtitleIndex, maxWidth and maxHeight may be null and are handed on unchanged.
     */
    public final Integer audioIndex;
    public final Integer subtitleIndex;
    public final Integer maxWidth;
    public final Integer maxHeight;
    /**
     * Upstream flow whose values pass through the MediaSourceCollector before reaching the
     * caller's collector.
     */
    public final Flow source;
    public final EmbyPlaybackSession sessionState;
    public final EmbyPlayableItem resolver;
    public final PreloadPreparation repository;

    public FilteredFlow(Flow flow, EmbyPlaybackSession embyPlaybackSession, EmbyPlayableItem embyPlayableItem, PreloadPreparation preloadPreparation, 
    String str, String str2, Integer num, Integer num2, Integer num3, Integer num4) {
        this.source = flow;
        this.sessionState = embyPlaybackSession;
        this.resolver = embyPlayableItem;
        this.repository = preloadPreparation;
        this.itemId = str;
        this.mediaSourceId = str2;
        this.audioIndex = num;
        this.subtitleIndex = num2;
        this.maxWidth = num3;
        this.maxHeight = num4;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object collect = source.collect(new MediaSourceCollector(collector, sessionState, resolver, repository, itemId, mediaSourceId, audioIndex, subtitleIndex, maxWidth, maxHeight), continuation);
        // Passes COROUTINE_SUSPENDED through so the caller suspends; any other completion is
        // reported as Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
