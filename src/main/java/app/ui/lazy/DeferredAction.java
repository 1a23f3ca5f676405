package app.ui.lazy;

import app.focus.BoundsProvider;

import app.core.PooledHolder;

import androidx.lifecycle.MultiCaseSuspendLambda;

import b2.Rect;

import c0.Logger;

import com.ixvivan.player.models.BaseTrack;
import com.ixvivan.player.models.Chapter;
import com.ixvivan.player.models.DanmuAnimeData;
import com.ixvivan.player.models.OnlineSubtitleDownloadProgress;
import com.ixvivan.player.models.Panels;

import app.player.BasePlayer;
import app.player.MediaUtils;
import app.player.PlayerViewModel;

import fk.KeyValuePair;
import kotlin.Unit;

import gk.CollectionBuilders;
import gk.ListExtensions;

import h0.PendingVector;

import app.player.ui2.LabelValuePair;
import app.player.ui2.SubtitleSearchTask;

import i0.BringIntoViewModifier;

import j1.Composer;
import j1.GroupState;
import j1.ItemKey;
import j1.LazyListState;
import j1.MovableContent;
import j1.MutableState;
import j1.State;
import j1.StateValue;

import java.util.List;
import java.util.NoSuchElementException;

import k1.ContextHolder;
import k1.PrefetchState;
import k1.SnapshotStack;

import l1.ItemVector;

import app.player4.PlayerViewModel2;

import ln.DurationUtils;
import ln.TimeUnit2;

import player.MpvViewModel;

import app.jobs2.CoroutineLauncher;
import app.jobs2.CoroutineScope;

import qn.MutableStateFlow;

import app.playback2.DanmuAnimeDetailsViewModel;

import s.SlotTable;

import s3.SizeValues;

import s8.DownloadCallback;

import sk.Function0;
import sk.Function1;

import so.SearchContext;
import so.SearchRequest;
import so.SearchResults;

import tk.Intrinsics;

import u1.ItemInfo;

import u2.LayoutCoordinates;

import vd.ResultUtils;

import vk.NumberConverter;

import z.BringIntoViewItem;
import z.BringIntoViewNode;
import z.PendingRequest;
import z.ResultHolder;

import zk.ItemScope;

/**
 * Function0 carrying up to three captured values, with the action chosen by variant. Most variants
 * return Unit. Variants 0, 10, 12 and 13 return a provider, a Rect or null, a list, or a
 * conversion result.
 */
public final class DeferredAction implements Function0 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Fixes variant 11. movableContent is not stored.
     */
    public DeferredAction(Composer composer, ContextHolder contextHolder, GroupState groupState, MovableContent movableContent) {
        this.variant = 11;
        this.first = composer;
        this.second = contextHolder;
        this.third = groupState;
    }

    public DeferredAction(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                StateValue state = (StateValue) this.first;
                PreloadController preloadController = (PreloadController) this.second;
                SessionLogger sessionLogger = (SessionLogger) this.third;
                IntervalList intervalList = (IntervalList) state.getValue();
                // The interval list is read from state at each call, and every call builds a new
                // provider and a new PooledHolder.
                return new LazyItemProviderImpl(preloadController, intervalList, sessionLogger, new PooledHolder((ItemScope) preloadController.loader.contentState.getValue(), intervalList));
            case 1:
                Chapter chapter = (Chapter) this.first;
                PlayerViewModel playerViewModel = (PlayerViewModel) this.second;
                if (((Boolean) ((State) this.third).getValue()).booleanValue()) {
                    long startPosition = MediaUtils.ticksToDuration(chapter.getStartPositionTicks());
                    BasePlayer basePlayer = playerViewModel.getPlayer();
                    basePlayer.getClass();
                    int defaultDuration = DurationUtils.DEFAULT;
                    basePlayer.setVolume((int) DurationUtils.convert(startPosition, TimeUnit2.SECONDS));
                }
                MutableStateFlow stateFlow = playerViewModel.panel;
                Object value;
                // Retries until compareAndSet succeeds, so panel ends as None even if another
                // write lands between the read and the set.
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value, Panels.None));
                return unit;
            case 2:
                PlayerViewModel playerViewModel2 = (PlayerViewModel) this.first;
                String animeTitle = (String) this.second;
                DanmuAnimeData.Anime anime = (DanmuAnimeData.Anime) this.third;
                DanmuAnimeDetailsViewModel controls = playerViewModel2.getControls();
                String bangumiId = anime.getBangumiId();
                // With no bangumi id, nothing is launched.
                if (bangumiId == null) {
                    controls.getClass();
                } else {
                    CoroutineLauncher.launch(controls.scope, null, new MultiCaseSuspendLambda(animeTitle, bangumiId, controls, null, 17), 3);
                }
                return unit;
            case 3:
                CoroutineScope coroutineScope = (CoroutineScope) this.first;
                PlayerViewModel playerViewModel3 = (PlayerViewModel) this.second;
                MutableState mutableState = (MutableState) this.third;
                CoroutineLauncher.launch(coroutineScope, null, new SubtitleSearchTask(playerViewModel3, mutableState, null, 2), 3);
                return unit;
            case 4:
                Function1 function1 = (Function1) this.first;
                KeyValuePair keyValuePair = (KeyValuePair) this.second;
                MutableState mutableState2 = (MutableState) this.third;
                // The callback is optional, but the flag is reset to false even when it is null.
                // The same holds for variant 6.
                if (function1 != null) {
                    function1.invoke(keyValuePair.key);
                }
                mutableState2.setValue(Boolean.FALSE);
                return unit;
            case 5:
                PlayerViewModel playerViewModel4 = (PlayerViewModel) this.first;
                BaseTrack baseTrack = (BaseTrack) this.second;
                Function0 onSelected = (Function0) this.third;
                playerViewModel4.getClass();
                playerViewModel4.getPlayer().onTrackSelected(baseTrack);
                onSelected.invoke();
                return unit;
            case 6:
                Function1 function12 = (Function1) this.first;
                LabelValuePair labelValuePair = (LabelValuePair) this.second;
                MutableState mutableState3 = (MutableState) this.third;
                if (function12 != null) {
                    function12.invoke(labelValuePair.label);
                }
                mutableState3.setValue(Boolean.FALSE);
                return unit;
            case 7:
                PlayerViewModel2 playerViewModel5 = (PlayerViewModel2) this.first;
                String url = (String) this.second;
                MutableState mutableState4 = (MutableState) this.third;
                // A null url throws here, before the player or the flag is touched.
                Intrinsics.checkNotNull(url);
                playerViewModel5.getClass();
                BasePlayer basePlayer2 = playerViewModel5.getPlayer();
                basePlayer2.getClass();
                basePlayer2.getPlayableMedia().setUrl(url);
                mutableState4.setValue(Boolean.FALSE);
                return unit;
            case 8:
                MpvViewModel mpvViewModel = (MpvViewModel) this.first;
                String url2 = (String) this.second;
                MutableState mutableState5 = (MutableState) this.third;
                Intrinsics.checkNotNull(url2);
                mpvViewModel.getClass();
                BasePlayer basePlayer3 = mpvViewModel.getPlayer();
                basePlayer3.getClass();
                basePlayer3.getPlayableMedia().setUrl(url2);
                mutableState5.setValue(Boolean.FALSE);
                return unit;
            case 9:
                DownloadCallback downloadCallback = (DownloadCallback) this.first;
                PlayerViewModel playerViewModel6 = (PlayerViewModel) this.second;
                // Only a null progress value dismisses the dialog and hides the overlay. While a
                // download is in progress nothing happens.
                if (((OnlineSubtitleDownloadProgress) ((State) this.third).getValue()) == null) {
                    downloadCallback.dismiss();
                    playerViewModel6.hideOverlay();
                }
                return unit;
            case 10:
                BringIntoViewModifier bringIntoViewModifier = (BringIntoViewModifier) this.first;
                Rect result = null;
                Rect rect = BringIntoViewModifier.computeRect(bringIntoViewModifier, (LayoutCoordinates) this.second, (BoundsProvider) this.third);
                if (rect != null) {
                    BringIntoViewNode node = bringIntoViewModifier.node;
                    if (SizeValues.isEqual(node.viewport, 0L)) {
                        Logger.fail("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // The XOR flips the sign bits of both packed offset components.
                    result = rect.translate(node.computeScrollOffset(rect, node.viewport) ^ 0x8000000080000000L);
                }
                // Returns null when computeRect gives no rectangle.
                return result;
            case 11:
                Composer composer = (Composer) this.first;
                ContextHolder contextHolder = (ContextHolder) this.second;
                GroupState groupState = (GroupState) this.third;
                SnapshotStack snapshotStack = composer.snapshotStack;
                ContextHolder previousContext = snapshotStack.current;
                // Each piece of composer state is swapped in and restored on the way out.
                try {
                    snapshotStack.current = contextHolder;
                    GroupState previousGroupState = composer.groupState;
                    int[] groups = composer.groups;
                    SlotTable slotTable = composer.slotTable;
                    composer.groups = null;
                    composer.slotTable = null;
                    try {
                        composer.groupState = groupState;
                        boolean active = snapshotStack.active;
                        try {
                            snapshotStack.active = false;
                            throw null;
                        } finally {
                            snapshotStack.active = active;
                        }
                    } finally {
                        composer.groupState = previousGroupState;
                        composer.groups = groups;
                        composer.slotTable = slotTable;
                    }
                } finally {
                    snapshotStack.current = previousContext;
                }
            case 12:
                ItemKey itemKey = (ItemKey) this.first;
                LazyListState lazyListState = (LazyListState) this.second;
                PrefetchState prefetchState = (PrefetchState) this.third;
                if (itemKey != null) {
                    // Scrolls by the key's index minus pivotOffset. For example, index 12 with
                    // pivot 2 scrolls by 10.
                    lazyListState.scrollBy(lazyListState.indexOf(itemKey) - lazyListState.pivotOffset);
                }
                List visibleItems = ResultUtils.getVisibleItems(lazyListState, null, lazyListState.pivotOffset, null);
                ItemInfo itemInfo = (ItemInfo) ListExtensions.firstOrNull(visibleItems);
                Integer index = itemInfo != null ? itemInfo.index : null;
                List prefetchItems = prefetchState.getPrefetchItems(index);
                // With a first visible index and a non-empty prefetch list, the first prefetch
                // entry is dropped and an entry for that index is appended. For example, [a, b, c]
                // with index 7 becomes [b, c, 7].
                if (index != null && !prefetchItems.isEmpty()) {
                    ItemInfo itemInfo2 = (ItemInfo) ListExtensions.lastOrNull(prefetchItems);
                    List drop = ListExtensions.drop(1, prefetchItems);
                    itemInfo2.getClass();
                    prefetchItems = ListExtensions.plus(drop, CollectionBuilders.listOf(new ItemInfo(null, index)));
                }
                // Prefetch entries always come before the visible items.
                return ListExtensions.plus(prefetchItems, visibleItems);
            case 13:
                SearchContext searchContext = (SearchContext) this.first;
                SearchResults searchResults = (SearchResults) this.second;
                SearchRequest searchRequest = (SearchRequest) this.third;
                NumberConverter numberConverter = searchContext.converter;
                // converter must be set before this runs; a null converter throws.
                Intrinsics.checkNotNull(numberConverter);
                List items = searchResults.getItems();
                return numberConverter.convert(searchRequest.request.query, items);
            default:
                BringIntoViewNode bringIntoViewNode = (BringIntoViewNode) this.first;
                ResultHolder resultHolder = (ResultHolder) this.second;
                BringIntoViewItem bringIntoViewItem = (BringIntoViewItem) this.third;
                PendingVector pendingVector = bringIntoViewNode.pendingRequests;
                // Resume pending requests from the end while their bounds are already visible.
                while (true) {
                    ItemVector itemVector = pendingVector.items;
                    int size = itemVector.size;
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        throw new NoSuchElementException("MutableVector is empty.");
                    }
                    size--;
                    Rect bounds = (Rect) ((PendingRequest) itemVector.content[size]).bounds.invoke();
                    // A request whose bounds are null counts as visible and is resumed. The loop
                    // stops at the first request outside the viewport, leaving it and the older
                    // requests pending.
                    if (bounds == null ? false : !bringIntoViewNode.isInside(bounds, bringIntoViewNode.viewport)) {
                        break;
                    }
                    ItemVector itemVector2 = pendingVector.items;
                    ((PendingRequest) itemVector2.removeAt(itemVector2.size - 1)).continuation.resumeWith(unit);
                }
                // needsReset is cleared only when a current rect exists and lies inside the
                // viewport.
                if (bringIntoViewNode.needsReset) {
                    Rect currentRect = bringIntoViewNode.currentRect();
                    if (currentRect != null ? bringIntoViewNode.isInside(currentRect, bringIntoViewNode.viewport) : false) {
                        bringIntoViewNode.needsReset = false;
                    }
                }
                // The target is computed after the visible requests have been resumed.
                resultHolder.target = BringIntoViewNode.computeTarget(bringIntoViewNode, bringIntoViewItem);
                return unit;
        }
    }
}
