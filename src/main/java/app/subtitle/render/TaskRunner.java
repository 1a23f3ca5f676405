/*
 * Runs one of many small jobs on a target object, chosen by taskType, so one Runnable type can be
 * posted to handlers, choreographer frames or executors for unrelated owners. Each case casts
 * target to the type it expects and does its work at once, and a taskType that does not match its
 * target fails with a ClassCastException. Case 19 steps all springs of an animation scheduler and
 * posts the scheduler's frame task again while springs remain. Case 26 merges queued keyboard
 * commands into at most one show or hide. Case 15 resets a bandwidth estimate when the network
 * type changes, and case 24 loads emoji font metadata and reports to a callback under a lock.
 */
package app.subtitle.render;

import app.core.MultiRoleHolder;

import metadata.MetadataParser;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.os.Trace;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Choreographer;
import android.view.Surface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.lifecycle.h0_2;
import androidx.lifecycle.o_2;
import androidx.lifecycle.z_2;
import androidx.media3.exoplayer.video.m0_2;

import animation.AnimationScheduler;
import animation.FrameCallback;
import animation.ScaleListener;
import animation.SpringAnimator;
import animation.SpringForce;

import app.compat.MultiHolder;
import app.dispatch3.PlayerState;
import app.dispatch4.AnalyticsDispatcher;
import app.dispatch4.EventTarget;
import app.listeners.ClearIconDelegate;
import app.listeners.SessionConfig;
import app.playback.IntentCallHandler;
import app.session.ServiceHub;

import activity.RunnableSlot;
import activity.SessionListener;

import appupdate.StringCase;

import audio.AudioManagers;
import audio.NoisyReceiver;
import audio.ReceiverRegistration;

import bandwidth.AnimationEffect;
import bandwidth.BandwidthEstimator;
import bandwidth.NetworkListener;

import buffers.CommandBuffer;

import callback.NumberConverter;

import check.Assertions;

import collection.ArrayMap;

import com.google.android.gms.internal.play_billing.r1_2;
import com.google.android.material.textfield.TextInputLayout;

import concurrent.TaskFuture;

import danmu.DanmuViewImpl;

import emoji.FontMetadataLoader;

import errors.CaseException;

import holder.ControllerRef;

import input.InputCommand;
import input.PreloadController;

import io.flutter.plugin.platform.PlatformViewsController;

import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import keyboard.KeyboardController;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import notice.ToastHolder;

import physics.MassState;

import playback.PlayerReleaser;

import player.ExoPlayerImpl;
import player.PlaybackLoop;
import player.PlaybackProgress;
import player.PlayerException;
import player.PreloadCallback;
import player.StateFlowHolder;

import preload.PreloadJob;
import preload.PreloadSession;

import queue.DeferredQueue;

import queueitem.QueuedAction;

import registry.CallbackRegistry;

import reporting.ErrorReporter;

import source.CallbackSource;

import state.StateCollector;
import state.StateOwner;
import state.TaskQueue;

import support.ListenerHolder;

import surface.VideoSurface;

import tasks.PendingTask;

import tracing.TraceSupport;

import transition.PlaybackController;
import transition.PlaybackNode;
import transition.PlaybackSource;
import transition.ProgressListener;
import transition.SourceInfo;

import typeface.TypefaceSupport;

import unnamed.CallbackAdapter;

import util.ContentLambda2;
import util.ContentLambda3;
import util.LogHelper;
import util.RenderersConfig;
import util.ThemeState;
import util.ThreadValue;
import util.ValueUpdate;

import v4.PlaybackProxy;

/** Runnable whose work on {@code target} is selected by {@code taskType}. */
public final class TaskRunner implements Runnable {
    /**
     * Selects the case in run(). Values 0 to 28 have their own cases, and any other value runs the
     * analytics release path.
     */
    public final int taskType;
    /**
     * Held untyped, and each case casts it to the type that case needs.
     */
    public final Object target;

    public TaskRunner(Object target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    @Override
    public final void run() {
        int type = taskType;
        // Only case 26 uses this, to remember the last explicit keyboard state seen in the command
        // buffer.
        Boolean lastKeyboardState = null;
        // Only case 27 uses this, as the result of its thread check.
        boolean enabled = true;
        switch (type) {
            case 0:
                ((AssView) target).invalidate();
                return;
            case 1: {
                h0_2 owner = (h0_2) target;
                z_2 registry = owner.H;
                // ON_PAUSE goes to H only when D is zero, and it sets E. ON_STOP then needs both C
                // at zero and E already set, so a stop is never dispatched before a pause has been
                // recorded.
                if (owner.D == 0) {
                    owner.E = true;
                    registry.f(o_2.ON_PAUSE);
                }
                if (owner.C == 0 && owner.E) {
                    registry.f(o_2.ON_STOP);
                    owner.F = true;
                }
                return;
            }
            case 2:
                ((androidx.media3.exoplayer.video.g_2) target).i.e();
                return;
            case 3:
                ((androidx.media3.exoplayer.video.c0_2) target).u--;
                return;
            case 4: {
                m0_2 callback = (m0_2) target;
                callback.C.postVsyncCallback(callback);
                return;
            }
            case 5: {
                ReceiverRegistration registration = (ReceiverRegistration) target;
                ((Context) registration.context).unregisterReceiver((NoisyReceiver) registration.receiver);
                return;
            }
            case 6: {
                NoisyReceiver listener = (NoisyReceiver) target;
                // Only an active state changes the player's state; an inactive one leaves the
                // player alone.
                if (listener.state.active) {
                    listener.owner.player.changeState(3, false);
                }
                return;
            }
            case 7: {
                ClearIconDelegate session = (ClearIconDelegate) target;
                session.toggleIcon(true);
                return;
            }
            case 8: {
                SessionConfig config = (SessionConfig) target;
                boolean popupShowing = config.autoCompleteView.isPopupShowing();
                // The icon and the stored popupShowing flag both follow the popup's live state, so
                // later reads of the flag agree with the icon.
                config.toggleIcon(popupShowing);
                config.popupShowing = popupShowing;
                return;
            }
            case 9: {
                TextInputLayout layout = (TextInputLayout) target;
                layout.G.requestLayout();
                return;
            }
            case 10: {
                ToastHolder toastHolder = (ToastHolder) target;
                Toast toast = toastHolder.toast;
                if (toast != null) {
                    toast.show();
                    return;
                }
                return;
            }
            case 11: {
                RunnableSlot holder = (RunnableSlot) target;
                Runnable runnable = holder.pending;
                if (runnable != null) {
                    runnable.run();
                    // The slot is cleared only after the runnable returns, so a runnable that
                    // throws stays in the slot.
                    holder.pending = null;
                    return;
                }
                return;
            }
            case 12:
                SessionListener.notifyListener((SessionListener) target);
                return;
            case 13: {
                PlayerReleaser holder = (PlayerReleaser) target;
                PlaybackProgress[] progresses = (PlaybackProgress[]) holder.rendererList.items;
                // Every renderer is released first, then the selector and the meter.
                for (PlaybackProgress progress : progresses) {
                    progress.release();
                }
                holder.selector.release();
                holder.meter.release();
                return;
            }
            case 14: {
                MultiRoleHolder holder = (MultiRoleHolder) target;
                Object delegate = holder.delegate;
                CallbackAdapter adapter = new CallbackAdapter(holder, 21);
                ((CallbackRegistry) ((CallbackSource) delegate)).addCallback(adapter);
                return;
            }
            case 15: {
                RenderersConfig config = (RenderersConfig) target;
                NetworkListener networkListener = (NetworkListener) config.listenerRef.get();
                // With no listener returned, the task does nothing.
                if (networkListener == null) {
                    return;
                }
                int nextState = config.observer.getNetworkType();
                BandwidthEstimator state = networkListener.meter;
                // All reads and writes of the estimator's fields in this case happen under the
                // estimator's own monitor.
                synchronized (state) {
                    int oldState = state.networkType;
                    // Returns early when a type is already known and reset on type change is off,
                    // or when the type is unchanged and a country code was already found.
                    if (oldState != 0 && !state.resetOnNetworkTypeChange) {
                        return;
                    }
                    if (oldState == nextState && state.lastCountryCode != null) {
                        return;
                    }

                    // The new type is stored before the check below, so types 0, 1 and 8 are
                    // recorded without resetting the estimate.
                    state.networkType = nextState;
                    if (nextState != 1 && nextState != 0 && nextState != 8) {
                        if (state.lastCountryCode == null) {
                            Context context = state.context;
                            String tagName = ThemeState.label;
                            String countryCode;
                            TelephonyManager systemService;
                            String networkCountryIso;
                            // The country code comes from the telephony network's ISO code,
                            // uppercased. With no context, no TelephonyManager or an empty code,
                            // it falls back to the default locale's country.
                            if (context == null || (systemService = (TelephonyManager) context.getSystemService("phone")) == null || TextUtils.isEmpty(networkCountryIso = systemService.getNetworkCountryIso())) {
                                countryCode = StringCase.toUpperInvariant(Locale.getDefault().getCountry());
                            } else {
                                countryCode = StringCase.toUpperInvariant(networkCountryIso);
                            }
                            state.lastCountryCode = countryCode;
                        }
                        state.bitrateEstimate = state.getInitialBitrateEstimate(nextState);
                        state.clock.getClass();
                        long elapsedRealtime = SystemClock.elapsedRealtime();

                        // The pending sample is reported before the counters are cleared, and its
                        // elapsed time counts only while streams are open, otherwise 0. Example:
                        // streamCount 1, a sample started at 10000 ms and now at 10500 ms report
                        // 500 ms with the bytes gathered so far.
                        state.maybeNotifyBandwidthSample(state.streamCount > 0 ? (int) (elapsedRealtime - state.sampleStartTimeMs) : 0, state.sampleBytesTransferred, state.bitrateEstimate);

                        // A new sample window starts now, totals go to zero, and the sliding
                        // percentile is emptied of all samples and weight.
                        state.sampleStartTimeMs = elapsedRealtime;
                        state.sampleBytesTransferred = 0L;
                        state.totalBytesTransferred = 0L;
                        state.totalElapsedTimeMs = 0L;
                        AnimationEffect effect = state.slidingPercentile;
                        effect.samples.clear();
                        effect.sortOrder = -1;
                        effect.nextIndex = 0;
                        effect.totalWeight = 0;
                        return;
                    }

                    return;
                }
            }
            case 16:
                PendingTask.execute((PendingTask) target);
                return;
            case 17: {
                PreloadJob job = (PreloadJob) target;
                // The session update runs only when enabled, on API 32 or later, with a registered
                // binding and an existing session.
                if (job.config.enabled && Build.VERSION.SDK_INT >= 32) {
                    ReceiverRegistration binding = job.registration;
                    if (binding != null && binding.registered) {
                        PreloadSession session = job.session;
                        if (session != null) {
                            session.update(null);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            case 18: {
                DeferredQueue queue = (DeferredQueue) target;
                ArrayList pending = queue.pending;
                // Each action runs before it is removed, so an action that sets blocker still
                // leaves the queue but stops the drain. An action that throws stays at the head.
                while (!pending.isEmpty() && queue.blocker == null) {
                    ((QueuedAction) pending.get(0)).action.run();
                    pending.remove(0);
                }
                return;
            }
            case 19: {
                // Steps every registered spring for this frame, retires finished ones, compacts
                // the list, and posts another frame callback while any spring remains.
                AnimationScheduler scheduler = (AnimationScheduler) ((AnimationScheduler) target).dispatcher.owner;
                long uptimeMillis = SystemClock.uptimeMillis();
                ArrayList callbacks = scheduler.callbacks;
                // uptimeMillis is the frame time given to springs, and now is compared against
                // delayed start times.
                long now = SystemClock.uptimeMillis();
                for (int i = 0; i < callbacks.size(); i++) {
                    SpringAnimator spring = (SpringAnimator) callbacks.get(i);
                    if (spring != null) {
                        ArrayMap delayedStarts = scheduler.delayedStartTimes;
                        Long endTime = (Long) delayedStarts.get(spring);
                        // A spring with a delayed start is skipped until that time has passed. Its
                        // entry is then removed, and it animates from this frame on.
                        if (endTime != null) {
                            if (endTime >= now) {
                                continue;
                            } else {
                                delayedStarts.remove(spring);
                            }
                        }
                        long lastFrameTime = spring.lastFrameTime;
                        // On a spring's first frame only the timestamp is recorded and the current
                        // value written out, so motion starts on the next frame.
                        if (lastFrameTime == 0) {
                            spring.lastFrameTime = uptimeMillis;
                            spring.setPropertyValue(spring.value);
                        } else {
                            spring.lastFrameTime = uptimeMillis;
                            float durationScale = SpringAnimator.getScheduler().durationScale;
                            // Elapsed time is divided by the duration scale, so 16 ms at scale 0.5
                            // gives 32 ms. A scale of 0 gives Integer.MAX_VALUE ms as the step.
                            long deltaTime = durationScale == 0.0f ? 2147483647L : (long) ((uptimeMillis - lastFrameTime) / durationScale);
                            boolean finished = false;
                            // A requested end snaps to the final position after adopting any
                            // pending position, and finishes the spring on this frame.
                            if (spring.endRequested) {
                                float pendingPosition = spring.pendingPosition;
                                if (pendingPosition != Float.MAX_VALUE) {
                                    spring.force.finalPosition = pendingPosition;
                                    spring.pendingPosition = Float.MAX_VALUE;
                                }
                                spring.value = (float) spring.force.finalPosition;
                                spring.velocity = 0.0f;
                                spring.endRequested = false;
                                finished = true;
                            } else {
                                // With a new target pending, the step is split in half: one half
                                // runs under the old final position and the other under the new
                                // one. Example: deltaTime 33 gives two 16 ms halves, losing 1 ms
                                // to integer division.
                                if (spring.pendingPosition != Float.MAX_VALUE) {
                                    SpringForce force = spring.force;
                                    double pos = spring.value;
                                    double vel = spring.velocity;
                                    long halfTime = deltaTime / 2;
                                    MassState midState = force.updateValues(pos, vel, halfTime);
                                    SpringForce pendingForce = spring.force;
                                    pendingForce.finalPosition = spring.pendingPosition;
                                    spring.pendingPosition = Float.MAX_VALUE;
                                    MassState finalState = pendingForce.updateValues(midState.value, midState.velocity, halfTime);
                                    spring.value = finalState.value;
                                    spring.velocity = finalState.velocity;
                                } else {
                                    MassState finalState = spring.force.updateValues(spring.value, spring.velocity, deltaTime);
                                    spring.value = finalState.value;
                                    spring.velocity = finalState.velocity;
                                }
                                // The value is clamped into minValue..maxValue before the settle
                                // check, so the check sees the bounded value.
                                float lowerBounded = Math.max(spring.value, spring.minValue);
                                spring.value = lowerBounded;
                                float clamped = Math.min(lowerBounded, spring.maxValue);
                                spring.value = clamped;
                                float velocity = spring.velocity;
                                SpringForce settleForce = spring.force;
                                settleForce.getClass();
                                // The spring settles only when both its speed and its distance to
                                // the final position are below the force's thresholds. It then
                                // snaps to that position with zero velocity.
                                if ((Math.abs(velocity) < settleForce.velocityThreshold) && (Math.abs(clamped - ((float) settleForce.finalPosition)) < settleForce.valueThreshold)) {
                                    spring.value = (float) spring.force.finalPosition;
                                    spring.velocity = 0.0f;
                                    finished = true;
                                }
                            }
                            // Clamped again here because the end-request path above skips the
                            // first clamp.
                            float upperBounded = Math.min(spring.value, spring.maxValue);
                            spring.value = upperBounded;
                            spring.setPropertyValue(spring.value = Math.max(upperBounded, spring.minValue));
                            if (finished) {
                                ArrayList endListeners = spring.endListeners;
                                // A finished spring leaves the scheduler by having its slot nulled
                                // and the list marked dirty. This keeps the index loop over
                                // callbacks valid, and the nulls are compacted after the loop.
                                spring.running = false;
                                AnimationScheduler current = SpringAnimator.getScheduler();
                                current.delayedStartTimes.remove(spring);
                                ArrayList currentCallbacks = current.callbacks;
                                int indexOf = currentCallbacks.indexOf(spring);
                                if (indexOf >= 0) {
                                    currentCallbacks.set(indexOf, null);
                                    current.listDirty = true;
                                }
                                // Cleared so the next start of this spring is handled as a first
                                // frame again.
                                spring.lastFrameTime = 0L;
                                spring.startValueSet = false;
                                for (int index = 0; index < endListeners.size(); index++) {
                                    // Null listener slots are skipped here and compacted after all
                                    // listeners have run.
                                    if (endListeners.get(index) != null) {
                                        ProgressListener progressListener = (ProgressListener) endListeners.get(index);
                                        float progress = spring.value;
                                        PlaybackSource source = progressListener.source;
                                        EventTarget targetInfo = SourceInfo.defaultTarget;
                                        PlaybackController controller = source.controller;

                                        // Below 1, the first child's next link is cut, the
                                        // controller's current id becomes the source's activeId
                                        // through two transfers, onComplete runs and pending
                                        // entries are cleared before the detached next node is
                                        // notified. At 1 or above, only the controller is
                                        // notified.
                                        if (progress < 1.0f) {
                                            long backupId = controller.currentId;
                                            PlaybackNode first = controller.getChild(0);
                                            PlaybackNode next = first.next;
                                            first.next = null;
                                            controller.transfer(-1L, source.activeId);
                                            controller.transfer(backupId, -1L);
                                            source.activeId = backupId;

                                            androidx.fragment.app.n_2 callback = source.onComplete;
                                            if (callback != null) {
                                                callback.run();
                                            }
                                            controller.pending.clear();
                                            if (next != null) {
                                                next.notifyChange(next, targetInfo, true);
                                            }
                                        } else {
                                            controller.notifyChange(controller, targetInfo, false);
                                        }
                                    }
                                }
                                for (int removeIndex = endListeners.size() - 1; removeIndex >= 0; removeIndex--) {
                                    if (endListeners.get(removeIndex) == null) {
                                        endListeners.remove(removeIndex);
                                    }
                                }
                            }
                        }
                    }
                }
                // Compaction happens once per frame, after every spring has stepped.
                if (scheduler.listDirty) {
                    for (int removeIndex = callbacks.size() - 1; removeIndex >= 0; removeIndex--) {
                        if (callbacks.get(removeIndex) == null) {
                            callbacks.remove(removeIndex);
                        }
                    }
                    // Once no spring remains, on API 33 and later the duration-scale listener is
                    // unregistered and its holder cleared.
                    if (callbacks.size() == 0 && Build.VERSION.SDK_INT >= 33) {
                        ListenerHolder listenerHolder = scheduler.scaleListenerHolder;
                        ValueAnimator.unregisterDurationScaleChangeListener((ScaleListener) listenerHolder.listener);
                        listenerHolder.listener = null;
                    }
                    scheduler.listDirty = false;
                }
                if (callbacks.size() > 0) {
                    ServiceHub hub = scheduler.choreographerHolder;
                    TaskRunner taskRunner = scheduler.frameTask;
                    ((Choreographer) hub.choreographer).postFrameCallback(new FrameCallback(taskRunner, 0));
                }
                return;
            }
            case 20: {
                VideoSurface videoSurface = (VideoSurface) target;
                Surface surface = videoSurface.surface;
                if (surface != null) {
                    // The surface is detached from every listener's player before it is released.
                    for (PreloadCallback callback : (CopyOnWriteArrayList<PreloadCallback>) videoSurface.listeners) {
                        callback.player.setVideoSurface(null);
                    }
                }
                SurfaceTexture surfaceTexture = videoSurface.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Both fields are nulled, so a later run finds nothing to release.
                videoSurface.surfaceTexture = null;
                videoSurface.surface = null;
                return;
            }
            case 21: {
                TaskFuture future = (TaskFuture) target;
                // A cancelled future is skipped because get() would throw CancellationException
                // for it. Otherwise get() rethrows any failure of the task, and that failure is
                // reported.
                if (!future.isCancelled()) {
                    try {
                        future.get();
                    } catch (Exception error) {
                        ErrorReporter.report(error);
                    }
                }
                return;
            }
            case 22: {
                DanmuViewImpl danmuView = (DanmuViewImpl) target;
                Log.d(danmuView.tag, "prepared, seekPosition:" + danmuView.seekPosition + ", playWhenLoaded:" + danmuView.playWhenLoaded);
                danmuView.ready = true;
                danmuView.getPlayer().prepare();
                danmuView.getPlayer().start();
                long position = danmuView.seekPosition;
                // A seekPosition of -1 means no seek was requested. A stored position is applied
                // once and then reset.
                if (position != -1) {
                    danmuView.seekTo(position);
                    danmuView.seekPosition = -1L;
                }
                // Playback is started before this check, so a view not meant to play is paused
                // right after starting, while a playing view notifies its listener.
                if (!danmuView.playWhenLoaded) {
                    danmuView.pause2();
                    return;
                } else {
                    danmuView.listener.onStart();
                    return;
                }
            }
            case 23:
                PlatformViewsController.b((PlatformViewsController) target);
                return;
            case 24:
                loadEmojiMetadata();
                return;
            case 25: {
                StateOwner stateOwner = (StateOwner) target;
                ((TaskQueue) stateOwner.queue).enqueue(new StateCollector(stateOwner, 5), true);
                return;
            }
            case 26: {
                PreloadController inputController = (PreloadController) target;
                MultiHolder multiHolder = inputController.holder;
                // frameTask is cleared first, before any early return below.
                inputController.frameTask = null;
                CommandBuffer commands = inputController.commands;

                View view = inputController.view;
                // When this view lacks focus and another text editor holds it, the queued commands
                // are dropped without any keyboard action.
                if (!view.isFocused()) {
                    View focus = view.getRootView().findFocus();
                    if (focus != null && focus.onCheckIsTextEditor()) {
                        commands.clear();
                        return;
                    }
                }

                Object[] ops = commands.content;
                int cnt = commands.size;
                Boolean showKeyboard = null;

                // Ordinals 0 and 1 set both the result and lastKeyboardState, to true and false.
                // Ordinals 2 and 3 set the result to whether the command is ShowKeyboard, unless
                // the last state is false. Example: 0, then 1, then 2 ends with showKeyboard false
                // and last state false.
                for (int i = 0; i < cnt; i++) {
                    InputCommand node = (InputCommand) ops[i];
                    switch (node.ordinal()) {
                        case 0:
                            showKeyboard = Boolean.TRUE;
                            lastKeyboardState = showKeyboard;
                            continue;
                        case 1:
                            showKeyboard = Boolean.FALSE;
                            lastKeyboardState = showKeyboard;
                            continue;
                        case 2:
                        case 3:
                            if (!Intrinsics.areEqual(lastKeyboardState, Boolean.FALSE)) {
                                showKeyboard = node == InputCommand.ShowKeyboard;
                            }
                            continue;
                        default:
                            // Any other ordinal fails with CaseException.
                            throw new CaseException(6);
                    }
                }

                commands.clear();

                // A last state of true restarts input before the keyboard is shown or hidden, and
                // false restarts it afterwards.
                if (Intrinsics.areEqual(lastKeyboardState, Boolean.TRUE)) {
                    ((InputMethodManager) ((Lazy) multiHolder.secondary).getValue()).restartInput((View) multiHolder.primary);
                }

                if (showKeyboard != null) {
                    if (showKeyboard) {
                        ((KeyboardController) ((ControllerRef) multiHolder.tertiary).controller).show();
                    } else {
                        ((KeyboardController) ((ControllerRef) multiHolder.tertiary).controller).hide();
                    }
                }

                if (Intrinsics.areEqual(lastKeyboardState, Boolean.FALSE)) {
                    ((InputMethodManager) ((Lazy) multiHolder.secondary).getValue()).restartInput((View) multiHolder.primary);
                }
                return;
            }
            case 27: {
                ExoPlayerImpl exoPlayerImpl = (ExoPlayerImpl) target;
                ThreadValue sessionCache = exoPlayerImpl.audioSessionState;
                Context context2 = exoPlayerImpl.applicationContext;
                String tagName2 = ThemeState.label;
                // A session id of -1 from the audio manager is stored as 0.
                int sessionId = AudioManagers.get(context2).generateAudioSessionId();
                if (sessionId == -1) {
                    sessionId = 0;
                }
                sessionCache.getClass();
                Looper looperRequest = Looper.myLooper();
                Object cachedData;
                // The cached id is read from the copy that belongs to the calling thread.
                // checkState fails on any thread other than the worker or app looper.
                if (looperRequest == ((ContentLambda3) sessionCache.workerQueue).handler.getLooper()) {
                    cachedData = sessionCache.workerValue;
                } else {
                    if (looperRequest != ((ContentLambda3) sessionCache.appQueue).handler.getLooper()) {
                        enabled = false;
                    }
                    Assertions.checkState(enabled);
                    cachedData = sessionCache.appValue;
                }
                // On change, the app copy is set at once, and the worker copy is updated by a post
                // only if its thread is alive. Message 40 with the id is sent to the front of the
                // internal player's queue, ahead of messages already waiting.
                if (((Integer) cachedData).intValue() != sessionId) {
                    Integer newSessionId = (Integer) (sessionCache.appValue = Integer.valueOf(sessionId));
                    ValueUpdate sessionRunner = new ValueUpdate(sessionCache, newSessionId, 0);
                    ContentLambda3 currentQueue = (ContentLambda3) sessionCache.workerQueue;
                    if (currentQueue.handler.getLooper().getThread().isAlive()) {
                        currentQueue.post(sessionRunner);
                    }

                    ContentLambda3 messageQueue = exoPlayerImpl.internalPlayer.handler;
                    ContentLambda2 msg = messageQueue.obtainMessage(40, sessionId, 0);
                    Handler handler = messageQueue.handler;
                    Message messageObj = msg.message;

                    messageObj.getClass();

                    handler.sendMessageAtFrontOfQueue(messageObj);
                    // The wrapper is recycled only after its message has been sent.
                    msg.recycle();
                }
                return;
            }
            case 28: {
                StateFlowHolder holder = (StateFlowHolder) target;
                try {
                    synchronized (holder) {
                    }
                    try {
                        // markAsProcessed runs even when delivery throws. A PlayerException is
                        // logged and rethrown unchecked.
                        holder.target.handleMessage(holder.type, holder.payload);
                        return;
                    } finally {
                        holder.markAsProcessed(true);
                    }
                } catch (PlayerException error) {
                    LogHelper.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", error);
                    throw new RuntimeException(error);
                }
            }
            default: {
                AnalyticsDispatcher dispatcher = (AnalyticsDispatcher) target;
                // The event is sent before the listeners are released, so they still receive it.
                dispatcher.sendEvent(dispatcher.currentEventTime(), 1028, new IntentCallHandler(29));
                dispatcher.listeners.release();
                return;
            }
        }
    }

    /**
     * Loads the emoji typeface and its metadata, passes the result or the failure to the request's
     * callback under the request lock, and calls cleanUp afterwards in both cases. With no
     * callback, the load is skipped entirely.
     */
    private final void loadEmojiMetadata() {
        FontMetadataLoader request = (FontMetadataLoader) target;
        synchronized (request.lock) {
            if (request.callback == null) {
                return;
            }
        }
        try {
            PlaybackProxy fontResponse = request.retrieveFontInfo();
            int status = fontResponse.resultCode;
            if (status == 2) {
                Object lockObj = request.lock;
                synchronized (lockObj) {
                }
            }
            if (status != 0) {
                // Any non-zero result code aborts here. The exception reaches the catch below and
                // goes to onFailed.
                throw new RuntimeException("fetchFonts result is not OK. (" + status + ")");
            }
            MultiRoleHolder result;
            try {
                int tracingFlag = TraceSupport.flags;
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                PlayerState dispatcher = request.fontProviderHelper;
                Context ctx = request.context;
                dispatcher.getClass();
                PlaybackProxy[] proxies = {fontResponse};
                com.bumptech.glide.d_2 helper = TypefaceSupport.impl;
                Trace.beginSection(com.bumptech.glide.c_2.j0("TypefaceCompat.createFromFontInfo"));
                Typeface androidFont;
                try {
                    androidFont = helper.o(ctx, proxies, 0);
                } finally {
                    Trace.endSection();
                }
                MappedByteBuffer metaBuffer = r1_2.A(request.context, fontResponse.uri);
                // A missing metadata buffer or typeface counts as a failure and goes to onFailed.
                if (metaBuffer == null || androidFont == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    // Each beginSection has its endSection in a finally, so trace sections stay
                    // balanced when building fails.
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    result = new MultiRoleHolder(androidFont, MetadataParser.parse(metaBuffer));
                } finally {
                    int tf = TraceSupport.flags;
                    Trace.endSection();
                }
            } finally {
                int tf = TraceSupport.flags;
                Trace.endSection();
            }
            synchronized (request.lock) {
                // The callback is read again under the lock, so the result is delivered only if
                // the request still holds one.
                NumberConverter cb = request.callback;
                if (cb != null) {
                    cb.onLoaded(result);
                }
            }
            request.cleanUp();
        } catch (Throwable err) {
            synchronized (request.lock) {
                NumberConverter callback = request.callback;
                if (callback != null) {
                    callback.onFailed(err);
                }
            }
            request.cleanUp();
        }
    }

    public TaskRunner(PlaybackLoop player, StateFlowHolder holder) {
        // Fixes taskType at 28, which delivers the holder's message to its target.
        this.taskType = 28;
        this.target = holder;
    }
}
