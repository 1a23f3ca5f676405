/*
 * Writes values from a flow into state held by EmbyPlaybackSession. Index 0 merges an Item's IMDb,
 * TMDb and TVDb ids into the current playable item, and any other index replaces the playlist with
 * the mapped items of an ItemList. Both update their MutableStateFlow with a compare-and-set retry
 * loop and return Unit without suspending.
 */
package playback;

import com.ixvivan.player.models.Item;
import com.ixvivan.player.models.ItemList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import emby.EmbyPlaybackMapping;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ItemsCollector implements FlowCollector {
    public final int caseIndex;
    public final EmbyPlaybackSession owner;

    public ItemsCollector(EmbyPlaybackSession embyPlaybackSession, int i) {
        this.caseIndex = i;
        this.owner = embyPlaybackSession;
    }

    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                Item item = (Item) obj;
                EmbyPlaybackSession embyPlaybackSession = this.owner;
                Object state = embyPlaybackSession.getItemState();
                MutableStateFlow mutableStateFlow;
                Object value;
                // Reads the current item and builds its copy with the new ids in one step,
                // retrying whenever another writer changed the value in between.
                do {
                    mutableStateFlow = (MutableStateFlow) state;
                } while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(),
                        EmbyPlayableItem.copyWith$default((EmbyPlayableItem) value, item.getImdb(), item.getTmdb(), item.getTvdb())));
                return unit;
            default:
                ItemList itemList = (ItemList) obj;
                EmbyPlaybackSession embyPlaybackSession2 = this.owner;
                MutableStateFlow mutableStateFlow2 = embyPlaybackSession2.getPlaylistItemsFlow();
                Object value2;
                ArrayList arrayList;
                // The list is mapped afresh on each retry, so a lost race never stores a list
                // built from stale input; an empty ItemList stores an empty list.
                do {
                    value2 = mutableStateFlow2.getValue();
                    List<Item> list = itemList.getItems();
                    // Sizes the ArrayList to the item count, so adding never grows it.
                    arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                    Iterator<Item> it = list.iterator();
                    while (it.hasNext()) {
                        arrayList.add(EmbyPlaybackMapping.map(embyPlaybackSession2.getEmbyData(), it.next()));
                    }
                } while (!mutableStateFlow2.compareAndSet(value2, arrayList));
                return unit;
        }
    }
}
