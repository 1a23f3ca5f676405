/*
 * Bundles many unrelated deferred tasks into one Runnable: the type code chosen at construction
 * selects a branch of run(), which casts target to the class that branch needs. The branches cover
 * measurement setup and upload scheduling, SQLite maintenance of event tables, dispatch of an item
 * animator's pending queues, auto-scroll frame stepping, Handler-based heartbeat and retry
 * messages, and small view actions. Two branches re-post this same instance: auto-scroll uses
 * postOnAnimation and the default branch uses postDelayed. Any state carried across those frames
 * or retries lives in the target. Type 20 loops until interrupted, so it occupies whichever thread
 * runs it.
 */
package app.listeners;

import actions.DeferredAction;

import android.animation.ValueAnimator;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import apiclient.ClientLogger;

import autoscroll.FlingState;
import autoscroll.ScrollCoordinator;

import cache.CacheKey;

import app.delegate.MultiDispatcher;

import checks.Guard;

import client.ClientConnection;
import client.ConnectionClient;
import client.SignInClient;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import app.core.MultiRoleHolder;
import app.core.UploadScheduler;

import danmu.DanmuView;
import danmu.DanmuViewImpl;

import db.Callback;
import db.PageBinder;
import db.PageCallback;
import db.PageDefaults;
import db.PageKey;

import drag.ScrollHelper;

import go.HeartbeatCallback;
import go.HeartbeatHandler;
import go.HeartbeatHolder;

import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;

import measurement.AppComponents;
import app.dispatch3.AppConfig;
import app.dispatch3.AppEventReceiver;
import app.dispatch3.AppSettings;
import measurement.AppSnapshot;
import measurement.ConfigEntry;
import measurement.ConfigHolder;
import app.dispatch3.ConfigKeys;
import measurement.ControllerArgs;
import app.dispatch3.DiagnosticLogger;
import app.dispatch3.EventMetadataStore;
import app.dispatch3.EventStore;
import measurement.LifecycleEvent;
import measurement.ReceiverRegistry;
import app.dispatch3.RetryPolicy;
import app.dispatch3.RunnableTask;
import app.dispatch3.ServiceCommand;
import app.dispatch3.ServiceConnector;
import measurement.ServiceWrapper;
import app.dispatch3.SessionTracker;
import app.dispatch3.TaskRunnable;
import measurement.TaskRunner;
import measurement.TextSizes;
import app.dispatch3.TriggerController;
import measurement.TriggerTask;
import app.dispatch3.UploadController;
import app.dispatch3.UploadHelper;
import measurement.UploadJob;
import app.dispatch3.UploadListener;
import app.dispatch3.UploadTimer;
import app.dispatch3.UploadWorker;

import menu.OverflowPresenter;
import menu.PopupListView;

import of.ServiceProvider;

import preload.PreloadHolder;

import recycler.AnimatedDrawable;
import recycler.ItemAlphaListener;
import recycler.ItemChangeInfo;
import recycler.ItemHolder;
import recycler.ItemMoveInfo;
import recycler.ItemRunnable;
import recycler.QueuedItemAnimator;
import recycler.RecyclerAdapter;

import app.compat.TextSplitter;

import signout.SignOutTask;

import status.StatusResult;

import sync.LockHolder;
import sync.Releasable;

import util.ViewUtils;

/** Runnable that performs one of several unrelated actions on {@code target}, chosen by {@code type}. */
public final class DispatchRunnable implements Runnable {

    public final Object target;
    public final int type;

    public DispatchRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                TextInputLayout textInputLayout = (TextInputLayout) target;
                View textView = textInputLayout.E.I;
                textView.performClick();
                // After the programmatic click, drawables are snapped to their current state, so
                // no state-change animation is left running.
                textView.jumpDrawablesToCurrentState();
                break;
            case 1:
                EventStore eventStore = (EventStore) target;
                try {
                    SQLiteDatabase db = eventStore.getDatabase();
                    ContentValues values = new ContentValues();
                    values.put("elapsed_time", 0L);
                    // A null where-clause makes the update touch every row of raw_events, setting
                    // elapsed_time to 0 on all of them.
                    db.update("raw_events", values, null, null);
                } catch (SQLiteException e) {
                    DiagnosticLogger diagnosticLogger = ((AppComponents) eventStore.host).logger;
                    AppComponents.requireInitialized(diagnosticLogger);
                    diagnosticLogger.error.logValue(e, "Failed to remove elapsed times from raw events table");
                }
                break;
            case 2:
                UploadController uploadController = ((UploadController) ((UploadWorker) target).controller);
                uploadController.processPending();
                break;
            case 3:
                ServiceConnector connector = ((ServiceWrapper) target).connector;
                Context context = ((AppComponents) connector.host).context;
                // handleDisconnect takes a ComponentName, so one is built for the measurement
                // service class under the host context.
                ComponentName componentName = new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService");
                connector.handleDisconnect(componentName);
                break;
            case 4:
                connector = ((ServiceWrapper) ((ServiceProvider) target).source).connector;
                TaskRunner runner = ((AppComponents) connector.host).taskRunner;
                AppComponents.requireInitialized(runner);
                // The command is posted to the task runner rather than run inline, so the
                // connector work happens on the runner's thread.
                runner.post(new ServiceCommand(connector, 0));
                break;
            case 5:
                LifecycleEvent event = (LifecycleEvent) target;
                SessionTracker tracker = (SessionTracker) event.parent.tracker;
                // The background state is recorded in two places after the worker-thread check:
                // the persisted backgroundFlag setting and the tracker's inBackground field.
                tracker.checkOnWorker();
                AppComponents appComponents = (AppComponents) tracker.host;
                DiagnosticLogger diagnostic = appComponents.logger;
                context = appComponents.context;
                AppComponents.requireInitialized(diagnostic);
                diagnostic.info.log("Application going to the background");
                AppSettings appSettings = appComponents.settings;
                AppComponents.requireCreated(appSettings);
                appSettings.backgroundFlag.setValue(true);
                tracker.checkOnWorker();
                tracker.inBackground = true;
                AppConfig appConfig = appComponents.config;
                // When session tracking is enabled, the event's elapsed time is recorded with the
                // scheduler and the scheduler's pending task is cancelled.
                if (!appConfig.isSessionTrackingDisabled()) {
                    long lastActivityTime = event.elapsedMillis;
                    UploadScheduler scheduler = tracker.scheduler;
                    scheduler.record(lastActivityTime, false, false);
                    TaskRunnable task = (TaskRunnable) scheduler.task;
                    task.cancel();
                }
                long timestamp = event.timestampMillis;
                AppComponents.requireInitialized(diagnostic);
                diagnostic.verbose.logValue(timestamp, "Application backgrounded at: timestamp_millis");
                TriggerController triggerController = appComponents.triggerController;
                AppComponents.requireStarted(triggerController);
                triggerController.checkOnWorker();
                AppComponents components = (AppComponents) triggerController.host;
                triggerController.checkInitialized();
                ServiceConnector auxiliary = components.getServiceConnector();
                auxiliary.checkOnWorker();
                auxiliary.checkInitialized();
                // The snapshot is only sent when the remote service is absent or new enough.
                boolean fetchSuccess = false;
                // fetchSuccess becomes true only when a remote service is available and its stored
                // version is below 242600, and that case skips the snapshot. For example, with no
                // remote service, or with version 242600 or higher, the snapshot is sent.
                if (auxiliary.isRemoteServiceAvailable()) {
                    EventMetadataStore metadataStore = ((AppComponents) auxiliary.host).metadataStore;
                    AppComponents.requireCreated(metadataStore);
                    if (metadataStore.getServiceVersion() < 242600) {
                        fetchSuccess = true;
                    }
                }
                if (!fetchSuccess) {
                    auxiliary = components.getServiceConnector();
                    auxiliary.checkOnWorker();
                    auxiliary.checkInitialized();
                    // A fresh connector is fetched and checked again. The snapshot is built with
                    // true and posted wrapped in TextSizes with code 2.
                    AppSnapshot result = auxiliary.buildSnapshot(true);
                    auxiliary.postToService(new TextSizes(auxiliary, result, 2));
                }
                ConfigEntry configEntry = ConfigKeys.BATCH_SCHEDULING;
                // Batch upload scheduling depends on the BATCH_SCHEDULING flag; when the flag is
                // off, nothing is scheduled here.
                boolean flag = appConfig.isFeatureEnabled(null, configEntry);
                if (flag) {
                    EventMetadataStore metadataStore = appComponents.metadataStore;
                    AppComponents.requireCreated(metadataStore);
                    flag = metadataStore.isPreferredPackage(context.getPackageName(), appConfig.uploadTarget);
                    long latencyMillis;
                    // The preferred package gets a fixed 1000 ms minimum latency. Any other
                    // package reads BATCH_MIN_LATENCY from config under its own package name.
                    if (flag) {
                        latencyMillis = 1000L;
                    } else {
                        String packageName = context.getPackageName();
                        ConfigEntry configEntry2 = ConfigKeys.BATCH_MIN_LATENCY;
                        latencyMillis = appConfig.getLongValue(packageName, configEntry2);
                    }
                    AppComponents.requireInitialized(diagnostic);
                    diagnostic.debug.logValue(latencyMillis, "[sgtm] Scheduling batch upload with minimum latency in millis");
                    AppComponents.requirePresent(appComponents.batchUploader);
                    appComponents.batchUploader.scheduleUpload(latencyMillis);
                }
                break;
            case 6:
                UploadController controller = (UploadController) target;

                // Each component is constructed with the controller, initialized, and assigned,
                // one after another. The worker is created last, without an initialize call.
                controller.getTaskRunner().checkOnWorker();
                controller.listener = new UploadListener(controller);
                EventStore eventStore1 = new EventStore(controller);
                eventStore1.initialize();
                controller.eventStore = eventStore1;
                ConfigHolder configHolder = controller.configHolder;
                appConfig = controller.getConfig();
                Guard.checkNotNull(configHolder);
                appConfig.holder = configHolder;

                UploadHelper uploadHelper = new UploadHelper(controller);
                uploadHelper.initialize();
                controller.uploadHelper = uploadHelper;

                RetryPolicy retryPolicy = new RetryPolicy(controller);
                retryPolicy.initialize();
                controller.retryPolicy = retryPolicy;

                UploadJob uploadJob = new UploadJob(controller, 1);
                uploadJob.initialize();
                controller.uploadJob = uploadJob;

                ReceiverRegistry receiverRegistry = new ReceiverRegistry(controller);
                receiverRegistry.initialize();
                controller.receiverRegistry = receiverRegistry;
                controller.worker = new UploadWorker(controller);
                // A count mismatch is only logged; initialized is still set to true just below.
                if (controller.initializedCount != controller.expectedCount) {
                    diagnostic = controller.getLogger();
                    diagnostic.error.logValues(controller.initializedCount, controller.expectedCount, "Not all upload components initialized");
                }
                controller.initialized.set(true);
                diagnostic = controller.getLogger();
                diagnostic.debug.log("UploadController is now fully initialized");

                controller.getTaskRunner().checkOnWorker();
                eventStore = controller.eventStore;
                UploadController.checkRegistered(eventStore);
                // Once setup is done, expired rows are purged first. Stale trigger URIs are then
                // removed only if the database is available.
                eventStore.purgeExpired();
                eventStore = controller.eventStore;
                UploadController.checkRegistered(eventStore);
                eventStore.checkOnWorker();
                eventStore.checkInitialized();
                boolean hasTableColumn = eventStore.isDatabaseAvailable();

                if (hasTableColumn) {
                    long ttlMs = ((Long) ConfigKeys.TRIGGER_URI_MAX_AGE.get(null)).longValue();
                    // A max age of 0 turns the cleanup off. Otherwise the delete removes rows
                    // whose timestamp lies further than the max age from now in either direction.
                    // For example, with now 5000 and max age 1000, rows stamped 3999 or 6001 are
                    // deleted, while rows stamped 4000 or 6000 are kept.
                    if (ttlMs != 0) {
                        SQLiteDatabase db = eventStore.getDatabase();
                        appComponents = (AppComponents) eventStore.host;
                        long tableName = System.currentTimeMillis();
                        String[] condition = new String[2];
                        condition[0] = String.valueOf(tableName);
                        condition[1] = String.valueOf(ConfigKeys.TRIGGER_URI_MAX_AGE.get(null));
                        int rowsDeleted = db.delete("trigger_uris",
                                "abs(timestamp_millis - ?) > cast(? as integer)", condition);
                        if (rowsDeleted > 0) {
                            diagnostic = appComponents.logger;
                            AppComponents.requireInitialized(diagnostic);
                            diagnostic.debug.logValue(rowsDeleted, "Deleted stale trigger uris. rowsDeleted");
                        }
                    }
                }
                UploadTimer timer = controller.uploadHelper.firstRunTime;
                long lastDowngradeTime = timer.getTime();
                // A zero time means firstRunTime was never set, so it is stamped once with the
                // current wall-clock time. Later runs keep that first value.
                if (lastDowngradeTime == 0) {
                    timer = controller.uploadHelper.firstRunTime;
                    controller.getClock();
                    long timeElapsed = System.currentTimeMillis();
                    timer.setTime(timeElapsed);
                }
                // Pending uploads are processed only after all of the setup above has run.
                controller.processPending();
                break;
            case 7:
                appComponents = ((AppComponents) ((AppEventReceiver) target).target);
                AppComponents.requirePresent(appComponents.batchUploader);
                appComponents.batchUploader.scheduleUpload((Long) ConfigKeys.BATCH_DEFAULT_LATENCY.get(null));
                break;
            case 8:
                appComponents = (AppComponents) target;
                EventMetadataStore appMetadataStore = appComponents.metadataStore;
                final TriggerController controller1 = appComponents.triggerController;
                AppComponents.requireCreated(appMetadataStore);
                appMetadataStore.checkOnWorker();
                long lastDowngrade = appMetadataStore.getTriggerEligibility();
                // Registration happens only when eligibility is 1. Any pending task is cancelled
                // first, then RunnableTask type 3 runs on a newly started thread. Every other
                // value only logs a warning.
                if (lastDowngrade == 1) {
                    AppComponents.requireStarted(controller1);
                    controller1.checkOnWorker();
                    TriggerTask task = controller1.pendingTask;
                    if (task != null) {
                        task.cancel();
                    }
                    AppComponents.requireStarted(controller1);
                    Thread thread = new Thread(new RunnableTask(controller1, 3));
                    thread.start();
                } else {
                    diagnostic = appComponents.logger;
                    AppComponents.requireInitialized(diagnostic);
                    diagnostic.warning.log("registerTrigger called but app not eligible");
                }
                break;
            case 9:
                com.bumptech.glide.l_2 glideLifecycle = (com.bumptech.glide.l_2) target;
                glideLifecycle.E.c(glideLifecycle);
                break;
            case 10:
                final ScrollCoordinator scrollCoordinator = (ScrollCoordinator) target;
                final PopupListView ddListCardWrapper = scrollCoordinator.target;
                final FlingState flingState = scrollCoordinator.scroller;
                // Clearing animating is what ends the loop, because this branch re-posts itself at
                // the end only while it is still running.
                if (!scrollCoordinator.animating) break;
                if (scrollCoordinator.needsReset) {
                    // A reset stamps the start time as now and marks the ramp as not stopped with
                    // -1. It also seeds deltaTime with the start time, so the first frame measures
                    // from the start.
                    scrollCoordinator.needsReset = false;
                    long nowMillis = flingState.startTime = AnimationUtils.currentAnimationTimeMillis();
                    long startMillis = nowMillis;
                    flingState.stopTime = -1L;
                    flingState.deltaTime = startMillis;
                    flingState.stopValue = 0.5F;
                }
                // After a stop, frames continue for rampDownDuration past stopTime; only then does
                // animating go false.
                if (flingState.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > flingState.stopTime + flingState.rampDownDuration) {
                    scrollCoordinator.animating = false;
                    break;
                }
                if (!scrollCoordinator.shouldAnimate()) {
                    scrollCoordinator.animating = false;
                    break;
                }
                if (scrollCoordinator.needsCancel) {
                    // A synthetic event with action 3, which is MotionEvent.ACTION_CANCEL, makes
                    // the list drop any gesture it is tracking before scrolling. The event is
                    // recycled right after use.
                    scrollCoordinator.needsCancel = false;
                    long now = SystemClock.uptimeMillis();
                    MotionEvent e = MotionEvent.obtain(now, now, 3, 0f, 0f, 0);
                    ddListCardWrapper.onTouchEvent(e);
                    e.recycle();
                }
                if (flingState.deltaTime == 0) {
                    throw new RuntimeException("Cannot compute scroll delta before calling start()");
                }
                long animationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                float prev = flingState.getValueAt(animationTimeMillis);
                long timeDelta = animationTimeMillis - flingState.deltaTime;
                // deltaTime moves to now after the delta is taken, so each frame scrolls by the
                // time elapsed since the previous frame.
                flingState.deltaTime = animationTimeMillis;
                // The curve 4p − 4p² is 0 at p = 0 and p = 1 and peaks at 1 when p = 0.5. For
                // example, p = 0.25 gives 0.75, so a 16 ms frame at targetVelocity 2 scrolls
                // (int)(16 × 0.75 × 2) = 24 px.
                float distance = -4f * prev * prev + 4f * prev;
                scrollCoordinator.listView.scrollListBy((int) (timeDelta * distance * flingState.targetVelocity));
                // Posting this same runnable again schedules the next frame. The loop continues
                // until one of the checks above clears animating.
                ddListCardWrapper.postOnAnimation(this);
                break;
            case 11:
                PageCallback pageCallback = (PageCallback) target;
                PageBinder pageBinder = pageCallback.binder;
                // The binder is set to state 0 and result code 24 is logged with the default key.
                // The callback then receives that same key.
                pageBinder.updateState(0);
                PageKey pageKey = PageDefaults.DEFAULT_RESULT;
                pageBinder.logResult(24, pageKey);
                pageCallback.onResult(pageKey);
                break;
            case 12:
                PreloadHolder preloadHolder = (PreloadHolder) target;
                preloadHolder.execute();
                break;
            case 13:
                final AnimatedDrawable animatedDrawable = (AnimatedDrawable) target;
                ValueAnimator animator = animatedDrawable.animator;

                // State 1 is cancelled mid-animation and state 2 goes straight to the fade. Any
                // other state leaves the animator untouched.
                switch (animatedDrawable.animationState) {
                    case 1:
                        animator.cancel();
                        break;
                    case 2:
                        break;
                    default:
                        return;
                }

                animatedDrawable.animationState = 3;
                // State 3 marks the fade-out, which runs from the current value down to 0 over 500
                // ms. A fade interrupted at 0.6 therefore resumes from 0.6, not from 1.
                animator.setFloatValues((Float) animator.getAnimatedValue(), 0f);
                animator.setDuration(500);
                animator.start();
                break;
            case 14:
                final RecyclerView recyclerView = (RecyclerView) target;
                RecyclerAdapter animation = recyclerView.n0;
                if (animation != null) {
                    final QueuedItemAnimator itemAnimator = (QueuedItemAnimator) animation;
                    long durationRemove = itemAnimator.removeDuration;
                    final ArrayList movesPending;
                    final ArrayList additionsPending;
                    final ArrayList changesPending;
                    final ArrayList removePending = itemAnimator.pendingRemovals;
                    // Whether each of the four pending queues is empty is captured before any of
                    // them is cleared. The delays below depend on these flags, not on the live
                    // lists.
                    boolean removalsPending = !removePending.isEmpty();
                    movesPending = itemAnimator.pendingMoves;
                    boolean movesPendingEmpty = movesPending.isEmpty();
                    changesPending = itemAnimator.pendingChanges;
                    boolean changesPendingEmpty = changesPending.isEmpty();
                    additionsPending = itemAnimator.pendingAdditions;
                    boolean additionsPendingEmpty = additionsPending.isEmpty();

                    if (removalsPending || !movesPendingEmpty || !additionsPendingEmpty || !changesPendingEmpty) {
                        // Every pending removal starts immediately: the holder is tracked in
                        // removeAnimations and its view fades to alpha 0 over removeDuration.
                        for (final ItemHolder holder : (ArrayList<ItemHolder>) removePending) {
                            View view = holder.itemView;
                            ViewPropertyAnimator animator1 = view.animate();
                            itemAnimator.removeAnimations.add(holder);
                            animator1.setDuration(durationRemove).alpha(0f)
                                    .setListener(new ItemAlphaListener(itemAnimator, holder, animator1, view)).start();
                        }

                        removePending.clear();

                        if (!movesPendingEmpty) {
                            // Moves are copied into a new batch kept in movesList and the pending
                            // list is cleared. Moves queued after this point form a later batch.
                            final ArrayList moves = new ArrayList();
                            moves.addAll(movesPending);
                            itemAnimator.movesList.add(moves);
                            movesPending.clear();

                            Runnable mover = new ItemRunnable(itemAnimator, moves, 0);

                            // Moves start once the removals have finished.
                            if (removalsPending) {
                                ItemMoveInfo moveInfo = (ItemMoveInfo) moves.get(0);
                                // The delayed runnable is posted on the first move's view; moves
                                // is non-empty on this path, so get(0) always finds an entry.
                                moveInfo.holder.itemView.postOnAnimationDelayed(mover, durationRemove);
                            } else {
                                mover.run();
                            }
                        }

                        if (!changesPendingEmpty) {
                            final ArrayList changes = new ArrayList();
                            changes.addAll(changesPending);
                            itemAnimator.changesList.add(changes);
                            changesPending.clear();

                            Runnable changer = new ItemRunnable(itemAnimator, changes, 1);

                            // Changes wait only for removals, just as moves do, so the two start
                            // together.
                            if (removalsPending) {
                                ItemChangeInfo moveInfo = (ItemChangeInfo) changes.get(0);
                                moveInfo.oldHolder.itemView.postOnAnimationDelayed(changer, durationRemove);
                            } else {
                                changer.run();
                            }
                        }

                        if (!additionsPendingEmpty) {
                            final ArrayList additions = new ArrayList();
                            additions.addAll(additionsPending);
                            itemAnimator.additionsList.add(additions);
                            additionsPending.clear();

                            Runnable adder = new ItemRunnable(itemAnimator, additions, 2);

                            if (removalsPending || !movesPendingEmpty || !changesPendingEmpty) {
                                // Additions wait for removals plus the longer of moves and
                                // changes. For example, removeDuration 120, moveDuration 250 and
                                // no changes give 120 + max(250, 0) = 370 ms.
                                long totalDelay = removalsPending ? durationRemove : 0L;
                                long moveDuration = !movesPendingEmpty ? itemAnimator.moveDuration : 0L;
                                long changeDuration = !changesPendingEmpty ? itemAnimator.changeDuration : 0L;
                                long totalDelay2 = totalDelay + Math.max(moveDuration, changeDuration);
                                ItemHolder holder = (ItemHolder) additions.get(0);
                                holder.itemView.postOnAnimationDelayed(adder, totalDelay2);
                            } else {
                                adder.run();
                            }
                        }
                    }
                }

                recyclerView.L0 = false;
                break;
            case 15:

                ((StaggeredGridLayoutManager) target).B0();
                break;
            case 16:
                LockHolder lockHolder = (LockHolder) target;
                synchronized (lockHolder.lock) {
                    // The release runs while holding lockHolder.lock, so it cannot interleave with
                    // other code synchronized on that lock. A null pending entry leaves nothing to
                    // release.
                    Releasable releasable = (Releasable) lockHolder.pending;
                    if (releasable != null) {
                        releasable.release();
                    }
                }
                break;
            case 17:
                ((ScrollHelper) target).setDragState(0);
                break;
            case 18:
                HeartbeatHandler heartbeatHandler = (HeartbeatHandler) ((HeartbeatHolder) target).owner.handler;

                // This only happens while the handler is both running and attached. Removing
                // message 12 before sending it again collapses repeated calls into a single
                // message 100 ms after the last call.
                if (heartbeatHandler.running && heartbeatHandler.attached) {
                    heartbeatHandler.removeMessages(12);
                    heartbeatHandler.sendEmptyMessageDelayed(12, 100);
                }
                break;
            case 19:
                HeartbeatHandler heartbeat = (HeartbeatHandler) target;
                // The tick time is reset to 0 and a tick is flagged as pending before anyone is
                // notified. The notification is posted to the callback target's view rather than
                // run inline.
                heartbeat.lastTickTime = 0;
                heartbeat.tickPending = true;

                HeartbeatCallback heartbeatCb = heartbeat.callback;
                if (heartbeatCb != null) {
                    MultiDispatcher dispatcher = (MultiDispatcher) heartbeatCb;
                    final DanmuViewImpl danmuViewImpl = (DanmuViewImpl) dispatcher.target;
                    danmuViewImpl.view.post(new DeferredAction(danmuViewImpl, 22));
                }
                break;
            case 20:
                MultiRoleHolder c = (MultiRoleHolder) target;

                // Drains the reference queue until the thread is stopped.
                for (; ; ) {
                    try {
                        // remove() blocks until a reference is enqueued, and each reference is
                        // handed to onEntryReleased as a CacheKey. On interruption the interrupt
                        // flag is restored and the branch returns; that is the only way it ends.
                        c.onEntryReleased((CacheKey) ((ReferenceQueue) c.tertiary).remove());
                    } catch (InterruptedException ex) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            case 21:
                TextSplitter saw = (TextSplitter) target;
                saw.dirty = false;

                BottomSheetBehavior sheetBehavior = (BottomSheetBehavior) saw.delegate;

                final ScrollHelper dragHelper = sheetBehavior.O;
                // While the drag helper is still settling, the update is scheduled again with the
                // same limit instead of being applied now.
                if (dragHelper != null && dragHelper.isSettling()) {
                    saw.scheduleUpdate(saw.limit);
                } else if (sheetBehavior.N == 2) {
                    sheetBehavior.C(saw.limit);
                }
                break;
            case 22:
                final SignInClient signInClient = (SignInClient) target;
                signInClient.onSignInFinished();
                break;
            case 23:
                final ClientLogger logger = ((SignInClient) ((SignOutTask) target).signInClient).client;

                // The disconnect reason is the logger's runtime class name followed by the
                // signed-out text.
                logger.disconnect(logger.getClass().getName().concat(" disconnecting because it was signed out."));
                break;
            case 24:
                ((ConnectionClient) target).callback.deliver(new StatusResult(4, null, null));
                break;
            case 25:
                throw null;
            case 26:
                PopupListView itemRunnable = (PopupListView) target;
                itemRunnable.hoverRunnable = null;
                itemRunnable.drawableStateChanged();
                break;
            case 27:
                SearchView.SearchAutoComplete searchView = (SearchView.SearchAutoComplete) target;
                // The keyboard is requested only while H is set, and H is cleared afterwards, so
                // each request shows it once. The "input_method" string is
                // Context.INPUT_METHOD_SERVICE.
                if (searchView.H) {
                    InputMethodManager imm = (InputMethodManager) searchView.getContext().getSystemService("input_method");
                    imm.showSoftInput(searchView, 0);
                    searchView.H = false;
                }
                break;
            case 28:
                Toolbar toolbar = (Toolbar) target;

                final ActionMenuView actionMenuView = toolbar.C;
                // The menu view or its presenter may be absent; the overflow is shown only when
                // both exist.
                if (actionMenuView != null) {
                    OverflowPresenter item = actionMenuView.U;
                    if (item != null) {
                        item.showOverflow();
                    }
                }
                break;
            default:
                DanmuView danmuView = (DanmuView) target;
                Handler handler = danmuView.handler;

                if (handler != null) {

                    // Retries with a growing delay, giving up after four attempts.
                    danmuView.retryCount++;
                    // The delay grows by 100 ms per attempt: 100, 200, 300, then 400 ms. On the
                    // fifth run the count reaches 5, so message 7 is removed and message 3 sent
                    // instead; a finished view takes that path earlier. A null handler does
                    // nothing and leaves the count unchanged.
                    if (danmuView.retryCount > 4 || ViewUtils.isFinished(danmuView)) {
                        handler.removeMessages(7);
                        handler.sendEmptyMessage(3);
                    } else {
                        handler.postDelayed(this, danmuView.retryCount * 100);
                    }
                }
        }
    }

    public DispatchRunnable(ClientConnection connection, Callback callback) {
        this.type = 25;
        this.target = callback;
    }

    /**
     * Type 2, so run() calls processPending on the worker's controller.
     */
    public DispatchRunnable(UploadWorker worker, boolean flag) {
        this.type = 2;
        this.target = worker;
    }

    /**
     * Type 6, so run() performs the full controller setup sequence in that branch.
     */
    public DispatchRunnable(UploadController controller, ControllerArgs args) {
        this.type = 6;
        this.target = controller;
    }
}
