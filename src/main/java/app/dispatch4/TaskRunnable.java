/*
 * Runs one of many small deferred actions, chosen by the integer kind and applied to a receiver
 * and a payload that are fixed at construction. Instances are posted to handlers or executors and
 * later invoked through run(), which casts the receiver and payload to the types the chosen branch
 * expects. Some branches chain further work: the audio-routing branch posts a new instance of kind
 * 7 to a Handler, and kind 24 runs a nested instance while holding a buffer's lock. Any kind not
 * listed in the switch falls to the RTSP branch, which parses an incoming message as a list of
 * lines. A response is matched to its pending request by CSeq and drives the session's state,
 * authentication, redirects and keep-alive; a request from the server is answered with 405.
 */
package app.dispatch4;

import common.AudioSettings;
import common.CompositionLocals;

import app.core.ComputeSkipRangesContinuation;
import app.core.MultiRoleHolder;
import app.core.PooledHolder;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.media.AudioDeviceInfo;
import android.media.AudioRouting;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.net.Uri;
import android.os.Handler;
import android.os.StrictMode;
import android.util.SparseArray;

import androidx.media3.extractor.m0_2;

import com.google.android.gms.internal.measurement.c8_2;
import com.google.android.gms.internal.measurement.h8_2;
import com.google.common.util.concurrent.ListenableFuture;
import com.ixvivan.player.exo.ExoPlayerView;

import util.LockedRunner;
import util.ThemeState;

import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.firebase.crashlytics.FlutterFirebaseCrashlyticsPlugin;

import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.regex.Matcher;

import collect.CueList;
import collect.LayoutLambda;
import collect.ListBuilder;
import collect.ListCursor;
import collect.PairMap;
import collect.ParamsLambda2;
import collect.SceneSet;

import audio.AudioEventDispatcher;
import audio.AudioEventListener;
import audio.AudioOutput;
import audio.AudioSupport;
import audio.MediaInfo;

import meta.MarkedState;

import app.core2.PreloadController;

import playback.PlaybackController;

import rtsp.DanmuRepository;
import rtsp.Headers;
import rtsp.KeepAliveTimer;
import rtsp.PlayerState;
import rtsp.RenderersConfig;
import rtsp.RtpInfoParser;
import rtsp.RtspRequest;
import rtsp.RtspSession;
import rtsp.TransportException;

import app.player4.TaskDispatcher;
import app.player.PlayerView;
import app.player.listener.FrameConsumer;
import app.player.listener.ValueSource;
import app.delegate.MultiDispatcher;

import analytics.AnalyticsHub;
import analytics.ComponentKey;
import assertions.Util;
import auth.UserInfo;
import client.MessageHandler;
import deferred.LazySet;
import deferred.OneShotProvider;
import events.ErrorCallback;
import files.ResultHolder;
import files.SaveCallback;
import flags.ToggleEvent;
import fonts.FontCallback;
import futures.SettableResult;
import loader.BlockingWaiter;
import loader.LockedBuffer;
import loader.SourceReader;
import loading.LoaderTracker;
import loading.MediaEntry;
import loading.SourceListener;
import loading.TrackerHost;
import media.DecoderStats;
import media.SourceSpec;
import output.RouteWatcher;
import output.SinkWrapper;
import playlists.PlaylistBundle;
import playlists.PlaylistLoader;
import reporting.FlagStore;
import reporting.ReportingCore;
import shared.Composite;
import shared.Tuple;
import strings.TextLimits;
import text.TextJoiner;
import threads.TaskFuture;
import threads.ThreadConfig;
import workers.WorkerPool;

public final class TaskRunnable implements Runnable {

    /**
     * Selects the branch taken by run(); every value from 0 to 28 has its own case, and any other
     * value is handled as an RTSP message.
     */
    public final int kind;
    /**
     * Receiver that the chosen branch casts to its own type; pairing it with the wrong kind fails
     * with ClassCastException only when run() executes.
     */
    public final Object target;
    /**
     * Argument for the chosen branch: an event, a value, a nested task or, for the RTSP branch,
     * the message lines.
     */
    public final Object payload;

    /**
     * General constructor; the caller must pair kind with a target and payload of the types that
     * branch casts to.
     */
    public TaskRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Fixes kind 1, so run() forwards the error event to the receiver's playback session.
     */
    public TaskRunnable(AnimationEffect receiver, PlaybackErrorEvent event) {
        kind = 1;
        target = receiver;
        payload = event;
    }

    /**
     * Fixes kind 13, so run() hands the future to the controller; count is accepted but not
     * stored.
     */
    public TaskRunnable(PlaybackController receiver, int count, ListenableFuture future) {
        kind = 13;
        target = receiver;
        payload = future;
    }

    /**
     * Truncates the text to at most 1024 characters and compares it with the current marked
     * reference; an equal value (or null against null) returns early, so nothing is queued. A
     * changed value is stored with its mark set to true, then a TaskDispatcher of kind 15 is
     * submitted to the disk queue.
     */
    private final void storeValue() {
        ReportingCore self = (ReportingCore) target;
        String value = (String) payload;
        MarkedState state = self.controller.metadata;
        // getClass() serves only as a null check: a null metadata object throws
        // NullPointerException before any state is touched.
        state.getClass();
        String textValue = TextLimits.truncate(1024, value);
        // Holding the reference's monitor keeps the read, comparison and set as one step against
        // other code that locks the same object, so two callers cannot both see the old value and
        // overwrite each other.
        synchronized ((AtomicMarkableReference) state.markedValue) {
            String sampleValue = (String) ((AtomicMarkableReference) state.markedValue).getReference();
            if (textValue == null ? sampleValue == null : textValue.equals(sampleValue)) {
                return;
            }
            ((AtomicMarkableReference) state.markedValue).set(textValue, true);
        }
        ((WorkerPool) state.workers).diskQueue.submit(new TaskDispatcher(state, 15));
    }

    /**
     * Sends the payload back through the stored result; when the platform runs out of memory
     * building the reply, an error result with code "out_of_memory" is sent in its place.
     */
    private final void deliverResult() {
        ResultHolder self = (ResultHolder) target;
        Object value = payload;
        try {
            self.result.success(value);
        } catch (OutOfMemoryError e) {
            self.result.error("out_of_memory", "Selected files are too large to load into memory.", null);
        }
    }

    @Override
    public void run() {
        int count = kind;
        Object receiver = target;
        Object value = payload;
        // Each case casts the receiver and payload to its own types; the kinds are not in numeric
        // order.
        switch (count) {
            // Reports a failed save with a fixed title and the exception's message as the detail.
            case 27: {
                SaveCallback self = (SaveCallback) receiver;
                IOException err = (IOException) value;
                self.onError("Error while saving file", err.getMessage());
                break;
            }
            // Reports a successful save with the path part of the saved URI.
            case 26: {
                SaveCallback self = (SaveCallback) receiver;
                Uri uri = (Uri) value;
                self.onSaved(uri.getPath());
                break;
            }
            // Any IllegalStateException thrown by success() is swallowed, so the runnable always
            // completes without propagating it.
            case 19: {
                MethodChannel.Result self = (MethodChannel.Result) receiver;
                Object v = value;
                try {
                    self.success(v);
                } catch (IllegalStateException e) {
                    // ignored
                }
                break;
            }
            case 23:
                storeValue();
                break;
            case 28:
                deliverResult();
                break;
            // Reads the device the stream is routed to now; a null device means there is nothing
            // to report. Otherwise the device is handed to a new kind-7 instance posted on the
            // Handler kept in secondary, so the comparison and update happen on that handler's
            // thread.
            case 6: {
                MultiRoleHolder self = (MultiRoleHolder) receiver;
                AudioRouting routing = (AudioRouting) value;
                AudioDeviceInfo info = routing.getRoutedDevice();
                if (info != null) {
                    Handler h = (Handler) self.secondary;
                    h.post(new TaskRunnable(
                            7,
                            self,
                            info
                    ));
                }
                break;
            }
            // Acts only when tertiary is set and the sink has a route watcher. A device equal to
            // the stored one changes nothing; a new one is stored and the audio capabilities are
            // recomputed from the context, settings, device and current entries before being
            // applied.
            case 7: {
                MultiRoleHolder self = (MultiRoleHolder) receiver;
                AudioDeviceInfo info = (AudioDeviceInfo) value;
                if (((MediaInfo) self.tertiary) != null) {
                    SinkWrapper audio = (SinkWrapper) self.primary;
                    RouteWatcher assistant = ((AudioOutput) audio.sink).routeWatcher;
                    if (assistant != null) {
                        AudioDeviceInfo old =
                                (AudioDeviceInfo) assistant.routedDevice;
                        if (!info.equals(old)) {
                            assistant.routedDevice = info;
                            Context ctx = (Context) assistant.context;
                            AudioSettings cfg = (AudioSettings)
                                    assistant.attributes;
                            List tracks =
                                    assistant.currentEntries();
                            CueList hdmiTracks =
                                    AudioSupport.defaults;
                            // registerReceiver with a null receiver only returns the current
                            // sticky HDMI audio plug intent (or null) without registering
                            // anything, giving the capability computation the latest plug state.
                            assistant.apply(
                                    AudioSupport.compute(ctx, ctx.registerReceiver(null,
                                                    new IntentFilter("android.media.action.HDMI_AUDIO_PLUG")),
                                            cfg,
                                            info, tracks
                                    ));
                        }
                    }
                }
                break;
            }
            // Allows the value to be provided once: a second call throws IllegalStateException.
            // Under the provider's lock the pending consumer is taken out and cleared and the
            // value stored; the consumer is called after the lock is released.
            case 8: {
                OneShotProvider self = (OneShotProvider) receiver;
                ValueSource cb = (ValueSource) value;
                if (self.value != OneShotProvider.empty) {
                    throw new IllegalStateException(
                            "provide() can be called only once.");
                }
                FrameConsumer pending;
                synchronized (self) {
                    pending = self.pending;
                    self.pending = null;
                    self.value = cb;
                }
                pending.accept(cb);
                break;
            }
            // While the set's values are still null, the source is queued in waiting to be
            // resolved later; once values exist, the source is resolved immediately with get() and
            // its result added. Both paths run under the set's lock, so a source is never lost
            // between the check and the add.
            case 9: {
                LazySet self = (LazySet) receiver;
                ValueSource cb = (ValueSource) value;
                synchronized (self) {
                    if (self.values == null) {
                        self.waiting.add(cb);
                    } else {
                        self.values.add(cb.get());
                    }
                }
                break;
            }
            // Reads the enabled flag from the toggle's source and passes it, under the class lock,
            // to the singleton hub's SDK; getClass() on the key only checks that it is not null,
            // and a missing hub instance fails in checkNotNull.
            case 10: {
                Map.Entry self = (Map.Entry) receiver;
                ToggleEvent logger = (ToggleEvent) value;
                ComponentKey crypto = (ComponentKey) self.getKey();
                crypto.getClass();
                boolean enabled = logger.source.enabled;
                synchronized (AnalyticsHub.class) {
                    AnalyticsHub inst = AnalyticsHub.instance;
                    PreloadController.checkNotNull(inst);
                    h8_2 srv = inst.sdk.a;
                    srv.a(new c8_2(srv, enabled));
                }
                break;
            }
            // Forwards the playback state event to the receiver's playback session.
            case 3: {
                AnimationEffect self = (AnimationEffect) receiver;
                PlaybackStateEvent state = (PlaybackStateEvent) value;
                self.playbackSession.reportPlaybackStateEvent(state);
                break;
            }
            // Applies the configured priority, and the StrictMode policy when one is set, to the
            // current thread before running the wrapped task; both settings stay on that thread
            // after the task returns.
            case 11: {
                ThreadConfig self = (ThreadConfig) receiver;
                Runnable task = (Runnable) value;
                android.os.Process.setThreadPriority(self.priority);
                StrictMode.ThreadPolicy pol = self.policy;
                if (pol != null) {
                    StrictMode.setThreadPolicy(pol);
                }
                task.run();
                break;
            }
            // Forwards the playback metrics to the receiver's playback session.
            case 2: {
                AnimationEffect self = (AnimationEffect) receiver;
                PlaybackMetrics metrics = (PlaybackMetrics) value;
                self.playbackSession.reportPlaybackMetrics(metrics);
                break;
            }
            // Forwards the network event to the receiver's playback session.
            case 0: {
                AnimationEffect self = (AnimationEffect) receiver;
                NetworkEvent evt = (NetworkEvent) value;
                self.playbackSession.reportNetworkEvent(evt);
                break;
            }
            // Hands the future to the controller.
            case 13: {
                PlaybackController self = (PlaybackController) receiver;
                ListenableFuture loader = (ListenableFuture) value;
                self.handleFuture(loader);
                break;
            }
            // Hands the scene set to the controller.
            case 14: {
                PlaybackController self = (PlaybackController) receiver;
                SceneSet scenes = (SceneSet) value;
                self.handleScenes(scenes);
                break;
            }
            // Passes the event sink and the string payload to the Crashlytics plugin's static
            // helper.
            case 15: {
                FlutterFirebaseCrashlyticsPlugin.d(
                        (EventChannel.EventSink) receiver,
                        (String) value);
                break;
            }
            // Runs the callable and settles the future taken from the dispatcher's target: a
            // returned value is set as the result, and any Exception becomes the future's failure.
            // An Error is not caught and leaves the future unsettled.
            case 12: {
                Callable work = (Callable) receiver;
                SettableResult res = (TaskFuture) ((MultiDispatcher) value).target;
                try {
                    Object result = work.call();
                    res.set(result);
                } catch (
                        Exception err) {
                    res.setException(err);
                }
                break;
            }
            // Requires the tracker to be active, then drops the id from the pending set; removing
            // an id that is absent is a no-op. When entries exist, an update runs with
            // Long.MIN_VALUE + 1 as its argument.
            case 17: {
                LoaderTracker self = (LoaderTracker) receiver;
                String id = (String) value;
                Util.checkState(self.active);
                ((HashSet) self.pendingIds).remove(id);
                if (((ParamsLambda2) self.entries) != null) {
                    self.update(-9223372036854775807L);
                }
                break;
            }
            // Looks up the bundle for the entry's URI in the owner's tracker; an unknown URI is
            // skipped, and a known one is refreshed with true as its flag.
            case 18: {
                SourceListener self = (SourceListener) receiver;
                MediaEntry pkg = (MediaEntry) value;
                TrackerHost holder = (TrackerHost) self.callback.owner;
                PlaylistBundle track = (PlaylistBundle)
                        holder.tracker.bundles.get(pkg.uri);
                if (track != null) {
                    PlaylistBundle.refresh(track, pkg.uri, true);
                }
                break;
            }
            // Delivers the decoder stats to the dispatcher's listener on the thread running this
            // task.
            case 5: {
                AudioEventDispatcher self = (AudioEventDispatcher) receiver;
                DecoderStats filter = (DecoderStats) value;
                AudioEventListener listener = self.listener;
                String tag = ThemeState.infoText;
                listener.onStatsEvent(filter);
                break;
            }
            // Delivers the name string to the dispatcher's listener on the thread running this
            // task.
            case 4: {
                AudioEventDispatcher self = (AudioEventDispatcher) receiver;
                String tag = (String) value;
                AudioEventListener listener = self.listener;
                String logTag = ThemeState.infoText;
                listener.onNameEvent(tag);
                break;
            }
            // Waits on the blocker first and only then takes the buffer's lock, so the wait never
            // holds that lock. Resetting the buffer and running the nested action under one lock
            // keeps other holders of the lock from seeing the buffer between the reset and the
            // action.
            case 24: {
                LockedRunner self = (LockedRunner) receiver;
                TaskRunnable action = (TaskRunnable) value;
                ((BlockingWaiter) self.waiter).block();
                LockedBuffer lock = (LockedBuffer) self.buffer;
                synchronized (lock.lock) {
                    lock.reset();
                    action.run();
                }
                break;
            }
            // Reads the source described by the spec into the reader's target from offset 0 and
            // publishes the outcome through the reader's result.
            case 25: {
                SourceReader self = (SourceReader) receiver;
                SourceSpec seg = (SourceSpec) value;
                self.result.set(self.readSource(seg, self.target, 0));
                break;
            }
            // Delivers the loaded typeface to the callback.
            case 16: {
                FontCallback self = (FontCallback) receiver;
                Typeface face = (Typeface) value;
                self.onTypeface(face);
                break;
            }
            // Forwards the playback error event to the receiver's playback session.
            case 1: {
                AnimationEffect self = (AnimationEffect) receiver;
                PlaybackErrorEvent evt = (PlaybackErrorEvent) value;
                self.playbackSession.reportPlaybackErrorEvent(evt);
                break;
            }
            // Shows the bitmap in the player view through the static helper.
            case 21: {
                PlayerView.showBitmap((ExoPlayerView) receiver,
                        (Bitmap) value);
                break;
            }
            // Stores false under the given key.
            case 22: {
                FlagStore self = (FlagStore) receiver;
                String key = (String) value;
                self.put(key, Boolean.FALSE);
                break;
            }
            // Clears the pending flag before loading, so a later request can schedule another
            // load. The load runs only when this loader's URL is the tracker's primary URL or a
            // forced load was requested; otherwise the request is dropped.
            case 20: {
                PlaylistLoader self = (PlaylistLoader) receiver;
                Uri uri = (Uri) value;
                self.loadPending = false;
                if (self.url.equals(self.tracker.primaryUrl)
                        || self.forceLoad) {
                    self.load(uri);
                }
                break;
            }
            default: {
                // An RTSP message: either a response to a pending request or a request from the server
                MessageHandler self = (MessageHandler) receiver;
                // The payload holds one message as lines: a start line, header lines, one empty
                // line, then body lines.
                List data = (ParamsLambda2) value;
                RtspSession sess = (RtspSession) self.session;
                sess.getClass();
                // Outgoing requests go through the sender, and pending requests are indexed by
                // their CSeq number.
                PooledHolder agent = sess.sender;
                SparseArray<RtspRequest> pending =
                        sess.pendingRequests;
                // A start line matching the status pattern marks a response; anything else is
                // treated as a request from the server.
                if (RenderersConfig.statusLine.matcher((CharSequence) data.get(0)).matches()) {
                    // Matched again only to read the groups; group 1 is the status code.
                    Matcher intro = RenderersConfig.statusLine.matcher((CharSequence) data.get(0));
                    Util.checkArgument(intro.matches());
                    String codeStr = intro.group(1);
                    codeStr.getClass();
                    // The code and CSeq are parsed before the try block, so a malformed number
                    // here propagates out of run() instead of being reported to the session.
                    int code = Integer.parseInt(codeStr);
                    // The first empty line ends the headers and must come after the start line.
                    // For lines "RTSP/1.0 200 OK", "CSeq: 3", "", "v=0" the index is 2, so the
                    // headers are ["CSeq: 3"] and the body is ["v=0"].
                    int breakIndex = data.indexOf("");
                    Util.checkArgument(breakIndex > 0);
                    List heads = data.subList(1, breakIndex);
                    Composite builder = new Composite(24);
                    builder.addLines(heads);
                    Headers headers = new Headers(builder);
                    String cset = RenderersConfig.separator;
                    // Body lines after the blank line are joined with the configured separator
                    // into a single string.
                    List body = data.subList(breakIndex + 1, data.size());
                    TextJoiner decoder = new TextJoiner(cset, 3);
                    String content = decoder.join(body);
                    // CSeq is mandatory; when it is absent, getClass() throws
                    // NullPointerException.
                    String rawCseq = headers.get("CSeq");
                    rawCseq.getClass();
                    int seq = Integer.parseInt(rawCseq);
                    ErrorCallback errCb = sess.errorListener;
                    // A response whose CSeq matches no pending request is dropped without any
                    // report.
                    RtspRequest task = (RtspRequest)
                            pending.get(seq);
                    if (task != null) {
                        // Removed before handling, so a repeated response with the same CSeq finds
                        // nothing.
                        pending.remove(seq);
                        int methCode = task.method;
                        try {
                            if (code != 200) {
                                // Credentials are retried only once: with user info present and no
                                // earlier retry, the WWW-Authenticate values are parsed and the
                                // request is resent. Afterwards authRetried is set, so a second
                                // 401 is reported as an error.
                                if (code == 401) {
                                    if (sess.userInfo != null && !sess.authRetried) {
                                        ParamsLambda2 raw = headers.values.valuesFor(Headers.normalize("WWW-Authenticate"));
                                        // A 401 without any WWW-Authenticate value is thrown as a
                                        // parse failure and reported by the catch at the end of
                                        // the response handling.
                                        if (raw.isEmpty()) {
                                            throw CompositionLocals.b("Missing WWW-Authenticate header in a 401 response.", null);
                                        }
                                        // The loop stops at the first header whose scheme is 2;
                                        // when none has it, the last parsed header stays. With two
                                        // headers of schemes 1 and 2, the second is used.
                                        for (int i = 0; i < raw.size(); i++) {
                                            sess.authInfo = RenderersConfig.parseAuthHeader((String) raw.get(i));
                                            if (sess.authInfo.scheme == 2) {
                                                break;
                                            }
                                        }
                                        agent.resend();
                                        sess.authRetried = true;
                                    } else {
                                        // The error text is the method name, a space and the code,
                                        // such as "<method name> 401".
                                        RtspSession.reportError(sess, new ComputeSkipRangesContinuation(RenderersConfig.methodName(methCode) + " " + code));
                                    }
                                } else if (code != 461) {
                                    if (code == 301 || code == 302) {
                                        // On a redirect, state goes back to 0 unless it is -1.
                                        // userInfo is replaced when the new location carries one,
                                        // and cleared when it carries none and names another host.
                                        // The method code 2 request is then sent again to the new
                                        // URI, without user info.
                                        if (sess.state != -1) {
                                            sess.state = 0;
                                        }
                                        String loc = headers.get("Location");
                                        if (loc == null) {
                                            errCb.onFailure("Redirection without new location.",
                                                    null);
                                        } else {
                                            Uri target = Uri.parse(loc);
                                            UserInfo parsed = RenderersConfig.parseUserInfo(target);
                                            String auth = target.getEncodedAuthority();
                                            if (auth != null && auth.indexOf('@') >= 0) {
                                                target = target.buildUpon().encodedAuthority(auth.substring(auth.lastIndexOf('@') + 1)).build();
                                            }
                                            // Credentials carried by the location replace the
                                            // stored ones. Without them, stored credentials
                                            // survive only when the new host equals the old host,
                                            // compared case-insensitively with null hosts compared
                                            // as the string "null".
                                            if (parsed != null) {
                                                sess.userInfo = parsed;
                                            } else if (sess.uri == null || !String.valueOf(target.getHost()).equalsIgnoreCase(String.valueOf(sess.uri.getHost()))) {
                                                sess.userInfo = null;
                                            }
                                            sess.uri = target;
                                            Uri hostUri = sess.uri;
                                            String id = sess.sessionId;
                                            agent.getClass();
                                            // Sends a request with method code 2 and an Accept of
                                            // application/sdp to the new URI with the current
                                            // session id; the URI no longer carries user info.
                                            Uri setupUri =
                                                    hostUri;
                                            String sessionId =
                                                    id;
                                            int methodAnnounce = 2;
                                            agent.send(agent.buildRequest(methodAnnounce, sessionId,
                                                    PairMap.create(1,
                                                            new Object[]{
                                                                    "Accept", "application/sdp"
                                                            }, null),
                                                    setupUri));
                                        }
                                    } else {
                                        RtspSession.reportError(sess, new ComputeSkipRangesContinuation(RenderersConfig.methodName(methCode) + " " + code));
                                    }
                                } else {
                                    // A 461 for method 10 whose original Transport header does not
                                    // contain "TCP" is reported as a TransportException; every
                                    // other 461 gets the generic error with the same text.
                                    String msg = RenderersConfig.methodName(methCode) + " " + code;
                                    String tHeader = task.headers.get("Transport");
                                    // The original request must have had a Transport header; when
                                    // it did not, getClass() throws NullPointerException.
                                    tHeader.getClass();
                                    RtspSession.reportError(sess, (methCode == 10 && !tHeader.contains("TCP")) ? new TransportException(msg) : new ComputeSkipRangesContinuation(msg));
                                }
                            } else {
                                // A 200 response is handled by the method code of the request it
                                // answers.
                                switch (methCode) {
                                    // Method 5 succeeds with no further data, so only the
                                    // handler's empty-response callback runs.
                                    case 5:
                                        self.onEmptyResponse();
                                        break;
                                    // Method 6: a missing Range header uses the default state, and
                                    // a missing or unparseable RTP-Info header yields an empty
                                    // list. The session must be in state 1 or 2 and moves to 2;
                                    // the start time is converted to milliseconds and passed to
                                    // the listener together with the RTP info.
                                    case 6: {
                                        String rangeHdr = headers.get("Range");
                                        PlayerState range;
                                        if (rangeHdr == null) {
                                            range = PlayerState.defaultValue;
                                        } else {
                                            range = PlayerState.parse(rangeHdr);
                                        }
                                        CueList seqs;
                                        try {
                                            String rtpInfo = headers.get("RTP-Info");
                                            if (rtpInfo == null) {
                                                ListCursor temp = ParamsLambda2.emptyCursor;
                                                seqs = CueList.empty;
                                            } else {
                                                seqs = RtpInfoParser.parse(sess.uri, rtpInfo);
                                            }
                                        } catch (
                                                CompositionLocals ignore) {
                                            ListCursor temp = ParamsLambda2.emptyCursor;
                                            seqs = CueList.empty;
                                        }
                                        ParamsLambda2 frames = ParamsLambda2.copyOf(seqs);
                                        int state = sess.state;
                                        Util.checkState(state == 1 || state == 2);
                                        sess.state = 2;
                                        // The keep-alive timer is created only once per session,
                                        // firing at half the session timeout; a timeout of 60000
                                        // ms gives a 30000 ms delay. The scheduled flag stops the
                                        // same timer from being posted twice.
                                        if (sess.keepAlive == null) {
                                            long delay = sess.timeoutMs / 2;
                                            KeepAliveTimer tmr = new KeepAliveTimer(sess, delay);
                                            sess.keepAlive = tmr;
                                            if (!tmr.scheduled) {
                                                tmr.scheduled = true;
                                                tmr.handler.postDelayed(tmr,
                                                        delay);
                                            }
                                        }
                                        // Clears the pending seek position to Long.MIN_VALUE + 1
                                        // once playback starts.
                                        sess.pendingSeekPosition = -9223372036854775807L;
                                        long sec = ThemeState.toMillis(range.startTime);
                                        sess.playbackListener.onPlayStarted(sec, frames);
                                        break;
                                    }
                                    // Method 4: once a keep-alive timer exists, the reply only
                                    // refreshes the session and nothing more is sent. Otherwise an
                                    // empty Public list counts as allowing everything, and only a
                                    // non-empty list without method 2 fails.
                                    case 4: {
                                        ParamsLambda2 methods = ParamsLambda2.copyOf(RenderersConfig.parseMethods(headers.get("Public")));
                                        if (sess.keepAlive != null) {
                                            break;
                                        }
                                        if (!methods.isEmpty() && !methods.contains(2)) {
                                            errCb.onFailure("DESCRIBE not supported.", null);
                                        } else {
                                            Uri hostUri = sess.uri;
                                            String id = sess.sessionId;
                                            agent.getClass();
                                            Uri setupUri = hostUri;
                                            String sessionId = id;
                                            int methodAnnounce = 2;
                                            agent.send(agent.buildRequest(methodAnnounce, sessionId,
                                                    PairMap.create(1,
                                                            new Object[]{
                                                                    "Accept", "application/sdp"
                                                            }, null),
                                                    setupUri));
                                        }
                                        break;
                                    }
                                    // Method 10: both Session and Transport are mandatory, and a
                                    // missing one is reported through the catch. The session must
                                    // not be in state -1; it moves to 1, stores the server's
                                    // session id and timeout, then signals readiness.
                                    case 10: {
                                        String sessRaw = headers.get("Session");
                                        String transRaw = headers.get("Transport");
                                        if (sessRaw == null || transRaw == null) {
                                            throw CompositionLocals.b("Missing mandatory session or transport header", null);
                                        }
                                        m0_2 parts = RenderersConfig.parseSession(sessRaw);
                                        Util.checkState(sess.state != -1);
                                        sess.state = 1;
                                        sess.sessionId = (String) parts.E;
                                        sess.timeoutMs = parts.D;
                                        sess.onSessionReady();
                                        break;
                                    }
                                    // Method 2: the body is parsed and delivered together with the
                                    // headers in a tuple tagged 15.
                                    case 2:
                                        self.deliverParsed(new Tuple(15, headers, DanmuRepository.parse(content)));
                                        break;
                                    case 7:
                                    case 12:
                                        // ignored
                                        break;
                                    case 1:
                                    case 3:
                                    case 8:
                                    case 9:
                                    case 11:
                                        // ignored
                                        break;
                                    // An unknown method code throws IllegalStateException, which
                                    // is not caught below and leaves run().
                                    default:
                                        throw new IllegalStateException();
                                }
                            }
                        } catch (CompositionLocals err) {
                            RtspSession.reportError(sess, new ComputeSkipRangesContinuation(err));
                        } catch (
                                IllegalArgumentException err) {
                            RtspSession.reportError(sess, new ComputeSkipRangesContinuation(err));
                        }
                    }
                } else {
                    // Requests from the server are answered with 405 Method Not Allowed
                    Matcher req = RenderersConfig.requestLine.matcher((CharSequence) data.get(0));
                    // A start line matching neither the status nor the request pattern fails here.
                    Util.checkArgument(req.matches());
                    String methodName = req.group(1);
                    methodName.getClass();
                    // Method and URI are parsed and the results discarded; only a parse failure
                    // has an effect.
                    RenderersConfig.parseMethod(methodName);
                    String uriRaw = req.group(2);
                    uriRaw.getClass();
                    Uri.parse(uriRaw);
                    // Headers and body are split exactly as for responses; the joined body is not
                    // used in the reply.
                    int breakIndex = data.indexOf("");
                    Util.checkArgument(breakIndex > 0);
                    List heads = data.subList(1, breakIndex);
                    Composite builder = new Composite(24);
                    builder.addLines(heads);
                    Headers headers = new Headers(builder);
                    String cset = RenderersConfig.separator;
                    List body = data.subList(breakIndex + 1, data.size());
                    TextJoiner decoder = new TextJoiner(cset, 3);
                    decoder.join(body);
                    // The request's CSeq is mandatory, because the reply must echo it.
                    String rawCseq = headers.get("CSeq");
                    rawCseq.getClass();
                    int seq = Integer.parseInt(rawCseq);
                    PooledHolder outer = agent;
                    RtspSession inner = (RtspSession) outer.second;
                    // The reply headers are built from the request's CSeq and the session's user
                    // agent and session id.
                    Composite envelope = new Composite(seq, inner.userAgent,
                            inner.sessionId);
                    // Reply with status 405 and an empty body.
                    PooledHolder wrap = new PooledHolder(405, new Headers(envelope), "", 20);
                    Headers meta = (Headers) wrap.first;
                    int status = wrap.intValue;
                    // The reply cannot be written without a CSeq header.
                    Util.checkArgument(meta.get("CSeq") != null);
                    ListBuilder out = new ListBuilder(4);
                    String msg;
                    // Only the listed status codes have reason phrases, and any other throws
                    // IllegalArgumentException; here the status is 405, so the phrase is "Method
                    // Not Allowed".
                    switch (status) {
                        case 200:
                            msg = "OK";
                            break;
                        case 301:
                            msg = "Move Permanently";
                            break;
                        case 302:
                            msg = "Move Temporarily";
                            break;
                        case 400:
                            msg = "Bad Request";
                            break;
                        case 401:
                            msg = "Unauthorized";
                            break;
                        case 404:
                            msg = "Not Found";
                            break;
                        case 405:
                            msg = "Method Not Allowed";
                            break;
                        case 454:
                            msg = "Session Not Found";
                            break;
                        case 455:
                            msg = "Method Not Valid In This State";
                            break;
                        case 456:
                            msg = "Header Field Not Valid";
                            break;
                        case 457:
                            msg = "Invalid Range";
                            break;
                        case 461:
                            msg = "Unsupported Transport";
                            break;
                        case 500:
                            msg = "Internal Server Error";
                            break;
                        case 505:
                            msg = "RTSP Version Not Supported";
                            break;
                        default:
                            throw new IllegalArgumentException();
                    }
                    String logTag = ThemeState.infoText;
                    Locale fmt = Locale.US;
                    // The reply is the status line, one "name: value" line per header value
                    // formatted with Locale.US, a blank line, then the body; for CSeq 7 it starts
                    // "RTSP/1.0 405 Method Not Allowed", "CSeq: 7".
                    out.add("RTSP/1.0 " + status + " " + msg);
                    LayoutLambda attrs = meta.values;
                    Iterator iterator = attrs.map.keySet().immutableIterator();
                    while (iterator.hasNext()) {
                        String k = (String) iterator.next();
                        ParamsLambda2 v = attrs.valuesFor(k);
                        for (int j = 0; j < v.size(); j++) {
                            String lineFmt = "%s: %s";
                            Locale loc = Locale.US;
                            String line = String.format(loc, lineFmt, k,
                                    v.get(j));
                            out.add(line);
                        }
                    }
                    out.add("");
                    out.add((String) wrap.second);
                    CueList res = out.build();
                    // The lines are written out through the session's writer.
                    inner.outputWriter.write(res);
                    int nextSeq = seq;
                    int lastSeq = outer.intValue;
                    // Advances the local sequence counter to at least one past the server's CSeq
                    // so later requests do not reuse it: a last value of 5 and a CSeq of 9 give
                    // 10, while a last value of 12 stays 12.
                    nextSeq = Math.max(lastSeq, nextSeq + 1);
                    outer.intValue = nextSeq;
                }
                break;
            }
        }
    }

}
