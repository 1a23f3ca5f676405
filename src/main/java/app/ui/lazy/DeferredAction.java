/*
 * Runs one of fifteen deferred, argument-free actions chosen by variant, and each reads its inputs
 * from the three stored objects cast to the types that case needs. Most cases are UI callbacks
 * that act on a player view model, launch a coroutine or update a MutableState, and then return
 * Unit. Cases 0, 10, 12 and 13 instead compute and return a value: a new item provider, a
 * rectangle or null, a list of items, or a converted result. The four-argument constructor sets
 * variant 11 and does not keep its MovableContent argument.
 */
package app.ui.lazy;


import app.core.PooledHolder;

import app.player.ui2.LoadDetailsEffect;

import b2.c_2;

import checks.Preconditions;

import com.ixvivan.player.models.BaseTrack;
import com.ixvivan.player.models.Chapter;
import com.ixvivan.player.models.DanmuAnimeData;
import com.ixvivan.player.models.OnlineSubtitleDownloadProgress;
import com.ixvivan.player.models.Panels;

import app.player.BasePlayer;
import app.player.MediaUtils;
import app.player.PlayerViewModel;

import kotlin.Pair;
import kotlin.Unit;

import collections.CollectionBuilders;
import collections.ListExtensions;


import app.player.ui2.MenuOption;
import app.player.ui2.SubtitleSearchTask;

import i0.BringIntoViewModifier;

import j1.s_2;
import j1.GroupState;
import j1.ItemKey;
import j1.LazyListState;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.List;
import java.util.NoSuchElementException;

import k1.ContextHolder;
import k1.PrefetchState;
import k1.SnapshotStack;

import collections.ItemVector;

import app.player4.PlayerViewModel2;

import kotlin.time.DurationUnit;

import player.MpvViewModel;

import app.jobs2.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.playback2.DanmuAnimeDetailsViewModel;

import androidx.compose.runtime.SlotTable;


import androidx.navigation.NavController;

import sk.Function0;
import kotlin.jvm.functions.Function1;

import so.SearchContext;
import so.SearchRequest;
import so.SearchResults;

import tk.Intrinsics;

import u1.ItemInfo;

import androidx.compose.ui.layout.LayoutCoordinates;

import vd.ResultUtils;

import vk.NumberConverter;

import androidx.compose.foundation.gestures.BringIntoViewSpec;
import z.g_2;
import z.PendingRequest;
import z.ResultHolder;

import kotlin.ranges.IntRange;

public final class DeferredAction implements Function0 {
    /**
     * Values 0 to 13 select a case; any other value runs the default case, which resumes pending
     * bring-into-view requests.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    public DeferredAction(s_2 composer, ContextHolder contextHolder, GroupState groupState, MovableContent movableContent) {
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
                State state = (State) this.first;
                PreloadController preloadController = (PreloadController) this.second;
                SessionLogger sessionLogger = (SessionLogger) this.third;
                IntervalList intervalList = (IntervalList) state.getValue();
                // The interval list is read from state at each call, and every call builds a new
                // provider and a new PooledHolder.
                // LazyItemProviderImpl stays out with the project's LazyList copy (README): reached by name.
                try {
                return Class.forName("app.ui.lazy.LazyItemProviderImpl").getConstructors()[0].newInstance(preloadController, intervalList, sessionLogger, new PooledHolder((IntRange) preloadController.loader.contentState.getValue(), intervalList));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            case 1:
                Chapter chapter = (Chapter) this.first;
                PlayerViewModel playerViewModel = (PlayerViewModel) this.second;
                // The seek happens only when the state reads true. The chapter start is converted
                // from ticks to a duration and then to seconds, and the int cast drops any
                // fraction.
                if (((Boolean) ((State) this.third).getValue()).booleanValue()) {
                    long startPosition = MediaUtils.ticksToDuration(chapter.getStartPositionTicks());
                    BasePlayer basePlayer = playerViewModel.getPlayer();
                    basePlayer.getClass();
                    int defaultDuration = ln.a_2.F;
                    basePlayer.getPlayer().seekTo((int) ln.a_2.k(startPosition, DurationUnit.SECONDS));
                }
                // The panel is closed whether or not a seek happened.
                MutableStateFlow stateFlow = playerViewModel.panel;
                Object value;
                // Retries compareAndSet until it succeeds, so the flow ends at Panels.None even if
                // another writer changes it between the read and the write.
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value, Panels.None));
                return unit;
            case 2:
                PlayerViewModel playerViewModel2 = (PlayerViewModel) this.first;
                String animeTitle = (String) this.second;
                DanmuAnimeData.Anime anime = (DanmuAnimeData.Anime) this.third;
                DanmuAnimeDetailsViewModel controls = playerViewModel2.getDanmuManager();
                String bangumiId = anime.getBangumiId();
                // With no bangumi id, nothing is launched. The load is the details page's own
                // (LoadDetailsEffect), which reads the episodes by the anime's bangumi id.
                if (bangumiId == null) {
                    controls.getClass();
                } else {
                    CoroutineLauncher.launch(controls.getScope(), null, new LoadDetailsEffect(playerViewModel2, animeTitle, anime, null), 3);
                }
                return unit;
            case 3:
                CoroutineScope coroutineScope = (CoroutineScope) this.first;
                PlayerViewModel playerViewModel3 = (PlayerViewModel) this.second;
                MutableState mutableState = (MutableState) this.third;
                // Starts the subtitle search in the given scope and returns without waiting for
                // it.
                CoroutineLauncher.launch(coroutineScope, null, new SubtitleSearchTask(playerViewModel3, mutableState, null, 2), 3);
                return unit;
            case 4:
                Function1 function1 = (Function1) this.first;
                Pair keyValuePair = (Pair) this.second;
                MutableState mutableState2 = (MutableState) this.third;
                // The selection callback is optional. The dismiss state is set to false either
                // way, so the menu closes even when there is no callback.
                if (function1 != null) {
                    function1.invoke(keyValuePair.getFirst());
                }
                mutableState2.setValue(Boolean.FALSE);
                return unit;
            case 5:
                PlayerViewModel playerViewModel4 = (PlayerViewModel) this.first;
                BaseTrack baseTrack = (BaseTrack) this.second;
                kotlin.jvm.functions.Function0 onSelected = (kotlin.jvm.functions.Function0) this.third;
                playerViewModel4.getClass();
                // onSelected runs only after onTrackSelected has returned.
                playerViewModel4.getPlayer().onTrackSelected(baseTrack);
                onSelected.invoke();
                return unit;
            case 6:
                Function1 function12 = (Function1) this.first;
                MenuOption labelValuePair = (MenuOption) this.second;
                MutableState mutableState3 = (MutableState) this.third;
                // Follows the same steps as case 4 but passes the option's key instead of the
                // pair's first value.
                if (function12 != null) {
                    function12.invoke(labelValuePair.key);
                }
                mutableState3.setValue(Boolean.FALSE);
                return unit;
            case 7:
                PlayerViewModel2 playerViewModel5 = (PlayerViewModel2) this.first;
                String url = (String) this.second;
                MutableState mutableState4 = (MutableState) this.third;
                // A null url throws here before the player is touched, and in that case the dialog
                // state is left unchanged.
                Intrinsics.checkNotNull(url);
                playerViewModel5.getClass();
                BasePlayer basePlayer2 = playerViewModel5.getPlayer();
                basePlayer2.getClass();
                basePlayer2.getPlayer().setSubtitleFont(url);
                mutableState4.setValue(Boolean.FALSE);
                return unit;
            case 8:
                MpvViewModel mpvViewModel = (MpvViewModel) this.first;
                String url2 = (String) this.second;
                MutableState mutableState5 = (MutableState) this.third;
                // Follows the same steps as case 7 but goes through MpvViewModel.
                Intrinsics.checkNotNull(url2);
                mpvViewModel.getClass();
                BasePlayer basePlayer3 = mpvViewModel.getPlayer();
                basePlayer3.getClass();
                basePlayer3.getPlayer().setSubtitleFont(url2);
                mutableState5.setValue(Boolean.FALSE);
                return unit;
            case 9:
                NavController downloadCallback = (NavController) this.first;
                PlayerViewModel playerViewModel6 = (PlayerViewModel) this.second;
                // Back navigation and hiding the overlay happen only when no download progress is
                // present. While a progress value exists, the action does nothing.
                if (((OnlineSubtitleDownloadProgress) ((State) this.third).getValue()) == null) {
                    downloadCallback.popBackStack();
                    playerViewModel6.hideOverlay();
                }
                return unit;
            case 10:
                BringIntoViewModifier bringIntoViewModifier = (BringIntoViewModifier) this.first;
                c_2 result = null;
                c_2 rect = BringIntoViewModifier.computeRect(bringIntoViewModifier, (LayoutCoordinates) this.second, (kotlin.jvm.functions.Function0) this.third);
                // When computeRect yields null, the case returns null without checking the
                // viewport.
                if (rect != null) {
                    g_2 node = bringIntoViewModifier.node;
                    // A zero viewport value is rejected through Preconditions.throwIllegalState
                    // before any offset is computed.
                    if (node.viewport == 0L) {
                        Preconditions.throwIllegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // The XOR flips the sign bits of both packed offset components.
                    result = rect.translate(node.computeScrollOffset(rect, node.viewport) ^ 0x8000000080000000L);
                }
                return result;
            case 11:
                s_2 composer = (s_2) this.first;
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
                    // groups and slotTable are set to null while the inner block runs. The middle
                    // finally restores them together with groupState.
                    composer.groups = null;
                    composer.slotTable = null;
                    try {
                        composer.groupState = groupState;
                        boolean active = snapshotStack.active;
                        try {
                            // active is forced to false inside this block, and the innermost
                            // finally restores the previous flag.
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
                // With a key, the list first scrolls by the distance from pivotOffset to that
                // key's index. A null key skips the scroll.
                if (itemKey != null) {
                    lazyListState.scrollBy(lazyListState.indexOf(itemKey) - lazyListState.pivotOffset);
                }
                // The index of the first visible item anchors the prefetch list; with no visible
                // items the index is null.
                List visibleItems = ResultUtils.getVisibleItems(lazyListState, null, lazyListState.pivotOffset, null);
                ItemInfo itemInfo = (ItemInfo) ListExtensions.firstOrNull(visibleItems);
                Integer index = itemInfo != null ? itemInfo.index : null;
                List prefetchItems = prefetchState.getPrefetchItems(index);
                // When both the anchor and prefetch items are present, the list is rotated: the
                // first prefetch entry is dropped and an entry for the anchor index is appended.
                // For example, prefetch [a, b, c] with anchor 5 becomes [b, c, (null, 5)].
                if (index != null && !prefetchItems.isEmpty()) {
                    ItemInfo itemInfo2 = (ItemInfo) ListExtensions.lastOrNull(prefetchItems);
                    List drop = ListExtensions.drop(1, prefetchItems);
                    itemInfo2.getClass();
                    prefetchItems = ListExtensions.plus(drop, CollectionBuilders.listOf(new ItemInfo(null, index)));
                }
                // In the returned list, the prefetch items come before the visible ones.
                return ListExtensions.plus(prefetchItems, visibleItems);
            case 13:
                SearchContext searchContext = (SearchContext) this.first;
                SearchResults searchResults = (SearchResults) this.second;
                SearchRequest searchRequest = (SearchRequest) this.third;
                NumberConverter numberConverter = searchContext.converter;
                // The converter must be set on the context; a null converter throws before the
                // items are read.
                Intrinsics.checkNotNull(numberConverter);
                List items = searchResults.getItems();
                return numberConverter.convert(searchRequest.request.query, items);
            default:
                g_2 bringIntoViewNode = (g_2) this.first;
                ResultHolder resultHolder = (ResultHolder) this.second;
                BringIntoViewSpec bringIntoViewItem = (BringIntoViewSpec) this.third;
                g_2.Requests pendingVector = bringIntoViewNode.T;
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
                    // Only the last request is examined in each round. A null bounds value counts
                    // as visible and that request is resumed. Non-null bounds outside the viewport
                    // stop the loop and leave all earlier requests pending.
                    c_2 bounds = (c_2) ((PendingRequest) itemVector.content[size]).bounds.invoke();
                    if (bounds == null ? false : !bringIntoViewNode.isInside(bounds, bringIntoViewNode.viewport)) {
                        break;
                    }
                    // The request is removed before it is resumed, so the loop never looks at that
                    // continuation again.
                    ItemVector itemVector2 = pendingVector.items;
                    ((PendingRequest) itemVector2.removeAt(itemVector2.size - 1)).continuation.resumeWith(unit);
                }
                // V (tracking the focused child) is cleared only when a current rect exists and lies inside the
                // viewport.
                if (bringIntoViewNode.V) {
                    c_2 currentRect = bringIntoViewNode.currentRect();
                    if (currentRect != null ? bringIntoViewNode.isInside(currentRect, bringIntoViewNode.viewport) : false) {
                        bringIntoViewNode.V = false;
                    }
                }
                // The new target is computed only after the queue and the flag are settled, using
                // the node and the given spec.
                resultHolder.target = g_2.computeTarget(bringIntoViewNode, bringIntoViewItem);
                return unit;
        }
    }
}
