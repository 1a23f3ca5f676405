/*
 * Publishes each emitted ThumbnailSet to the session's thumbnail state flow, wrapped as
 * EmbyThumbnailSetData, and returns Unit without suspending.
 */
package playback;

import com.ixvivan.player.models.PreviewThumbnailData;
import com.ixvivan.player.models.ThumbnailSet;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ThumbnailCollector implements FlowCollector {
    public final EmbyPlaybackSession owner;

    public ThumbnailCollector(EmbyPlaybackSession embyPlaybackSession) {
        this.owner = embyPlaybackSession;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        ThumbnailSet thumbnailSet = (ThumbnailSet) obj;
        kotlinx.coroutines.flow.MutableStateFlow stateFlow = this.owner.getThumbnailDataFlow();
        // The new value ignores the old one, so this loop retries only when another writer changes
        // the flow between read and swap; each try builds a fresh wrapper.
        while (!stateFlow.compareAndSet(stateFlow.getValue(), new PreviewThumbnailData.EmbyThumbnailSetData(thumbnailSet))) {
        }
        return Unit.INSTANCE;
    }
}
