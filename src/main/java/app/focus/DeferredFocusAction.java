/*
 * Runs one deferred action against a bound receiver, with the kind code choosing which action.
 * Kind 0 is the focus-invalidation pass that NodeInvalidator queues. It pushes focus states to the
 * listeners in the invalidator's targets set and releases focus when nothing holds it. It then
 * empties both sets and clears the scheduled flag so that another pass can be queued. The other
 * kinds forward to player, subtitle, preload, danmu, content-capture and focus calls on the
 * receiver; kinds 14 to 17 and the default return a computed value, and every other kind returns
 * Unit.INSTANCE.
 */
package app.focus;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import com.google.android.gms.internal.measurement.bg_2;
import com.ixvivan.player.models.EmbyPlaybackData;
import com.ixvivan.player.models.OnlineSubtitlePageRequest;
import com.ixvivan.player.models.OnlineSubtitlePagination;
import com.ixvivan.player.models.OnlineSubtitleProvider;
import com.ixvivan.player.models.OnlineSubtitleSearchRequest;
import com.ixvivan.player.models.PlaybackData;
import com.ixvivan.player.models.SubtitleSearchState;

import app.player.PlayerBase;
import app.player.PlayerSessionOptions;
import app.player.BasePlayer;

import kotlin.Unit;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.StateFlow;

import app.playback2.SubtitleLoadMore;
import app.playback2.SubtitleManager;

import androidx.collection.MutableScatterSet;

import u2.TailModifierNode;

/**
 * Each instance carries its receiver already bound. Only kind is read here; the arity, flags,
 * owner, name and signature go to the superclass.
 */
public final class DeferredFocusAction extends tk.FunctionReference implements sk.Function0 {
    public final int kind;

    public DeferredFocusAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        // The superclass takes the arguments in the order arity, flags, owner, receiver, name,
        // signature, which differs from this constructor's parameter order; keep that mapping when
        // passing new values.
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override // sk.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // The invalidator owns both sets and the focus owner; this pass reads the sets and
                // empties them at the end whichever branch runs.
                NodeInvalidator nodeInvalidator = (NodeInvalidator) this.receiver;
                MutableScatterSet pendingNodes = nodeInvalidator.pendingNodes;
                MutableScatterSet targets = nodeInvalidator.targets;
                FocusOwner focusOwner = nodeInvalidator.node;
                FocusTargetNode focusedNode = focusOwner.focusedNode;
                if (focusedNode == null) {
                    // Nothing is focused: every remaining listener becomes inactive.
                    Object[] elements = targets.elements;
                    long[] metadata = targets.metadata;
                    // The scatter set keeps one metadata byte per slot, eight per long; groups 0
                    // through metadata.length - 2 are scanned, so a metadata array of length 3
                    // gives lastGroup 1 and scans groups 0 and 1.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            // The mask equals 0x8080808080808080 only when all eight bytes in the
                            // group are empty or deleted, so such groups are skipped without a
                            // per-slot loop.
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // slotCount is 8 for every group before lastGroup and 7 for
                                // lastGroup: with group 0 and lastGroup 1, ~(-1) >>> 31 is 0,
                                // giving 8; with group 1, ~0 >>> 31 is 1, giving 7.
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // A byte below 128 marks an occupied slot, and its element
                                    // sits at group * 8 + slot, so group 1 slot 2 is index 10.
                                    if ((slots & 0xffL) < 128L) {
                                        ((FocusStateListener) elements[(group << 3) + slot]).onFocusStateChanged(FocusState.Inactive);
                                    }
                                    slots >>= 8;
                                }
                                // Only the last group yields fewer than 8 slots, so this stops the
                                // scan right after it.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                } else if (focusedNode.isAttached) {
                    // A focused node still waiting in pendingNodes is invalidated first, so the
                    // state read on the next line already reflects that refresh.
                    if (pendingNodes.contains(focusedNode)) {
                        focusedNode.invalidateFocus();
                    }
                    FocusState focusState = focusedNode.getFocusState();
                    if (!focusedNode.node.isAttached) {
                        r2.Checks.reportIllegalState("visitAncestors called on an unattached node");
                    }
                    v1.ModifierNode current = focusedNode.node;
                    u2.LayoutNode layoutNode = u2.FocusManager.requireLayoutNode(focusedNode);
                    // targetCount counts the nodes with bit 0x400 in kindSet that have been passed
                    // so far, starting from focusedNode.node and moving upward.
                    int targetCount = 0;
                    // Walk up the ancestors, notifying listeners that sit above the focused node.
                    while (layoutNode != null) {
                        // The inner walk runs only when this layout node's aggregateChildKindSet,
                        // read through nodes.g, shares a bit with 0x1400; otherwise the whole
                        // chain is skipped and the loop moves on to the parent layout node.
                        if ((((v1.ModifierNode) layoutNode.nodes.g).aggregateChildKindSet & 0x1400) != 0) {
                            for (; current != null; current = current.parent) {
                                int kindSet = current.kindSet;
                                if ((kindSet & 0x1400) != 0) {
                                    if ((kindSet & 0x400) != 0) {
                                        targetCount++;
                                    }
                                    if (current instanceof FocusStateListener && targets.contains(current)) {
                                        // The count is raised before the listener test on the same
                                        // node. A listener reached while targetCount is 0 or 1
                                        // gets the focused node's own state, and once a second
                                        // 0x400 node has been counted (the listener itself
                                        // included), it gets ActiveParent instead.
                                        if (targetCount <= 1) {
                                            ((FocusStateListener) current).onFocusStateChanged(focusState);
                                        } else {
                                            ((FocusStateListener) current).onFocusStateChanged(FocusState.ActiveParent);
                                        }
                                        // Removing the listener keeps the Inactive sweep below
                                        // from overwriting the state just sent, and limits each
                                        // listener to one notification per pass.
                                        targets.remove(current);
                                    }
                                }
                            }
                        }
                        // The walk resumes from the node held in nodes.f of the parent layout
                        // node; when there is no parent, current becomes null and the outer loop
                        // ends.
                        layoutNode = layoutNode.getParent();
                        if (layoutNode != null) {
                            bg_2 nodes = layoutNode.nodes;
                            if (nodes != null) {
                                current = (TailModifierNode) nodes.f;
                                continue;
                            }
                        }
                        current = null;
                    }
                    // Listeners not reached above are no longer part of the focused path.
                    Object[] elements = targets.elements;
                    long[] metadata = targets.metadata;
                    // This is the same group scan as the branch where nothing is focused, but it
                    // runs over whatever the ancestor walk left in targets.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((slots & 0xffL) < 128L) {
                                        ((FocusStateListener) elements[(group << 3) + slot]).onFocusStateChanged(FocusState.Inactive);
                                    }
                                    slots >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                }
                // This check runs on every branch, including a detached focused node for which no
                // listener was notified.
                if (focusOwner.focusedNode == null || focusOwner.rootNode.getFocusState() == FocusState.Inactive) {
                    focusOwner.releaseFocus();
                }
                // Both sets are emptied even when the focused node was detached, so listeners that
                // were not notified in this pass are dropped rather than carried into the next
                // one.
                pendingNodes.clear();
                targets.clear();
                // Clearing scheduled lets scheduleInvalidation queue a fresh pass; while it is
                // true, further requests are ignored.
                nodeInvalidator.scheduled = false;
                return Unit.INSTANCE;
            }
            // Kinds 1 to 6 are one-line forwards: 1 finishes the activity, 2 and 5 start playback,
            // 3 and 4 pause, and 6 refreshes.
            case 1:
                ((app.player.BasePlayerActivity) this.receiver).finish();
                return Unit.INSTANCE;
            case 2:
                ((BasePlayer) this.receiver).getPlayer().startPlayback();
                return Unit.INSTANCE;
            case 3:
                ((BasePlayer) this.receiver).getPlayer().pause();
                return Unit.INSTANCE;
            case 4:
                ((BasePlayer) this.receiver).getPlayer().pause();
                return Unit.INSTANCE;
            case 5:
                ((BasePlayer) this.receiver).getPlayer().startPlayback();
                return Unit.INSTANCE;
            case 6:
                ((BasePlayer) this.receiver).refresh();
                return Unit.INSTANCE;
            case 7: {
                BasePlayer playerViewModel = (BasePlayer) this.receiver;
                // The PlaybackCoroutine is launched on the view model's scope, and the returned
                // job is not kept.
                app.jobs2.CoroutineLauncher.launch(playerViewModel.scope, null, new app.player.PlaybackCoroutine(playerViewModel, null, 7), 3);
                return Unit.INSTANCE;
            }
            case 8: {
                SubtitleManager subtitleManager = ((app.player.PlayerViewModel) this.receiver).getPlayer().getSubtitleManager();
                // Only a SuccessState counts; any other value from the flow, null included,
                // becomes null here, so nothing loads.
                Object value = ((StateFlow) subtitleManager.getSearchStateFlow()).getValue();
                SubtitleSearchState.SuccessState state;
                if (value instanceof SubtitleSearchState.SuccessState) {
                    state = (SubtitleSearchState.SuccessState) value;
                } else {
                    state = null;
                }
                // Loading more runs only for the Assrt provider, and only when pagination reports
                // more results and is not already loading.
                if (state != null && state.getProvider() == OnlineSubtitleProvider.Assrt) {
                    OnlineSubtitlePagination pagination = state.getPagination();
                    if (pagination != null && pagination.getHasMore() && !pagination.isLoadingMore()) {
                        Job loadMoreJob = subtitleManager.loadMoreJob;
                        // Both the load-more job and the search job must be absent or inactive, so
                        // a page fetch started here never overlaps a running search or an earlier
                        // fetch.
                        if (loadMoreJob == null || !loadMoreJob.isActive()) {
                            Job searchJob = subtitleManager.getSearchJob();
                            if (searchJob == null || !searchJob.isActive()) {
                                // The request is rebuilt from the current media item plus the state's
                                // keyword and language, then keyed with the provider for the
                                // cache.
                                OnlineSubtitleSearchRequest request = subtitleManager.buildSearchRequest(
                                        subtitleManager.mediaItemSource.invoke(), state.getKeyword(),
                                        state.getLanguage());
                                subtitle.OnlineSubtitleSearchCacheKey cacheKey = subtitle.SearchCacheKeyFactory.createCacheKey(request, state.getProvider());
                                // The page request carries the pagination's next position followed
                                // by its count.
                                OnlineSubtitlePageRequest pageRequest = new OnlineSubtitlePageRequest(pagination.getNextPosition(),
                                        pagination.getCount());
                                // Storing the job in loadMoreJob is what makes the isActive check
                                // above reject repeat calls until this fetch ends.
                                subtitleManager.loadMoreJob = app.jobs2.CoroutineLauncher.launch(subtitleManager.scope, null,
                                        (scope, continuation) -> new SubtitleLoadMore(subtitleManager, state, cacheKey, pagination, request, pageRequest).run((kotlin.coroutines.Continuation) continuation), 3);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 9:
                ((danmu.DanmuSurfaceView) this.receiver).updateRefreshRate();
                return Unit.INSTANCE;
            case 10: {
                app.player4.PlayerViewModel session = (app.player4.PlayerViewModel) this.receiver;
                // A released session does nothing. Otherwise, preloading needs session options,
                // with both the pro flag and the Exo preload setting set.
                if (!session.getReleased()) {
                    PlayerSessionOptions settingsStore = ((app.player.BasePlayer) session).getPlayer().sessionOptions;
                    if (settingsStore != null) {
                        PlayerSessionOptions options = settingsStore;
                        if (options.isPro && options.enableExoPreload) {
                            repository.MediaRepository currentItem = session.getPlayableMedia();
                            playback.EmbyPlaybackSession embySession;
                            // Preloading applies only to an EmbyPlaybackSession with
                            // EmbyPlaybackData; any other media or data falls through to return
                            // Unit.
                            if (currentItem instanceof playback.EmbyPlaybackSession) {
                                embySession = (playback.EmbyPlaybackSession) currentItem;
                            } else {
                                embySession = null;
                            }
                            if (embySession != null) {
                                PlaybackData data = session.getPlaybackData();
                                EmbyPlaybackData embyData;
                                if (data instanceof EmbyPlaybackData) {
                                    embyData = (EmbyPlaybackData) data;
                                } else {
                                    embyData = null;
                                }
                                // The current item must be playing (its duration known).
                                if (embyData != null && session.durationSeconds.getValue() > 0) {
                                    Job preloadJob = session.getPreloadJob();
                                    // Any earlier preload job is cancelled and the pending item is
                                    // cleared before the new job starts, so the session keeps only
                                    // the newest job.
                                    if (preloadJob != null) {
                                        preloadJob.cancel(null);
                                    }
                                    session.setPendingItem(null);
                                    // findSourceIndex gives a pair: its first element is read as
                                    // an int index and its second is cast to String, which can be
                                    // null in this branch.
                                    kotlin.Pair target = session.findSourceIndex();
                                    int intValue = ((Number) target.getFirst()).intValue();
                                    String targetId = (String) target.getSecond();
                                    session.setPreloadJob(app.jobs2.CoroutineLauncher.launch(session.scope, null, (scope, continuation) ->
                                            new app.player.PreloadNextItem(embySession, session, embyData, intValue, targetId).run((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation), 3));
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 11:
                ((app.player4.PlayerViewModel) this.receiver).resetPlaybackState();
                return Unit.INSTANCE;
            case 12: {
                player.PlayerViewModel engine = (player.PlayerViewModel) this.receiver;
                // Kind 12 mirrors kind 10 for the other engine. It is gated by the Mpv preload
                // setting and by the session having a next item, instead of by a known duration.
                if (!engine.getReleased()) {
                    PlayerSessionOptions settingsStore = engine.getEngine().sessionOptions;
                    if (settingsStore != null) {
                        PlayerSessionOptions options = settingsStore;
                        if (options.isPro && options.enableMpvPreload) {
                            repository.MediaRepository currentItem = engine.getPlayableMedia();
                            playback.EmbyPlaybackSession embySession;
                            if (currentItem instanceof playback.EmbyPlaybackSession) {
                                embySession = (playback.EmbyPlaybackSession) currentItem;
                            } else {
                                embySession = null;
                            }
                            if (embySession != null) {
                                PlaybackData data = engine.getPlaybackData();
                                EmbyPlaybackData embyData;
                                if (data instanceof EmbyPlaybackData) {
                                    embyData = (EmbyPlaybackData) data;
                                } else {
                                    embyData = null;
                                }
                                // Same as kind 10, while the session has a next item.
                                if (embyData != null && embySession.hasNextItem()) {
                                    Job preloadJob = engine.getPreloadJob();
                                    if (preloadJob != null) {
                                        preloadJob.cancel(null);
                                    }
                                    engine.setPendingPlayback(null);
                                    // The state generation is raised before launch and the new
                                    // value is handed to the coroutine; a generation of 4 becomes
                                    // 5, and the job runs with 5 until a later call raises it
                                    // again.
                                    long generation = engine.getStateGeneration() + 1L;
                                    engine.setStateGeneration(generation);
                                    kotlin.Pair target = engine.findSourceIndex();
                                    int intValue = ((Number) target.getFirst()).intValue();
                                    // Unlike kind 10, a null id here becomes the empty string.
                                    String targetId = java.util.Objects.toString(target.getSecond(), "");
                                    engine.setPreloadJob(app.jobs2.CoroutineLauncher.launch(engine.scope, null, (scope, continuation) ->
                                            player.PreloadNextItemKt.preloadNextItem(engine, embySession, embyData, intValue, targetId, generation, (kotlin.coroutines.Continuation) continuation), 3));
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 13:
                ((player.PlayerViewModel) this.receiver).reset();
                return Unit.INSTANCE;
            case 14:
                // Kind 14 returns whatever createValue produces rather than Unit.
                return ((s0.ValueHolder) this.receiver).createValue();
            case 15: {
                // Kinds 15 and 16 pass the current thread's name, a Firebase thread-name prefix
                // and false to n0, and return its result.
                String name = Thread.currentThread().getName();
                return kn.o_2.n0(name, "Firebase Background Thread #", false);
            }
            case 16: {
                String name = Thread.currentThread().getName();
                return kn.o_2.n0(name, "Firebase Blocking Thread #", false);
            }
            case 17: {
                View view = (View) this.receiver;
                // Content-capture setup runs on API 30 and above, while the session lookup needs
                // API 29, so below 29 the result is always null.
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 30) {
                    a5.ContentCaptureSupport.setup(view);
                }
                if (sdkInt >= 29) {
                    ContentCaptureSession session = n4.ContentCaptureSessions.get(view);
                    if (session != null) {
                        // A holder is returned only when a session exists; a missing session also
                        // yields null.
                        return new app.core3.ContentCaptureHolder(18, session, view);
                    }
                }
                return null;
            }
            default:
                // Any kind not listed above, including an unexpected value, is treated as a focus
                // request on the receiver's target node.
                return FocusTargetNode.requestFocusOf(((x.FocusableNode) this.receiver).targetNode);
        }
    }
}
