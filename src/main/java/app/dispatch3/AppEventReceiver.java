/*
 * Routes Android broadcasts to one of several handlers chosen by an integer kind fixed at
 * construction, with the paired object cast to the type that kind expects. Kind 0 validates
 * measurement actions and queues work on a task runner, kind 1 hands off to an executor, and kind
 * 2 rebuilds install-state updates and passes them to registered listeners. Kinds 3 and 4 react to
 * audio route and becoming-noisy events, and any other kind forwards same-package intents to a
 * live engine channel. A kind paired with the wrong object type fails with a ClassCastException on
 * the first broadcast.
 */
package app.dispatch3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;
import android.util.Log;

import com.google.android.play.core.install.zza;
import com.pravera.flutter_foreground_task.service.ForegroundService;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import app.audio.AudioRouteMonitor;
import app.core.ContextRunnable;
import app.engine.EngineHandle;
import app.install.InstallStateListener;
import kotlin.jvm.internal.Intrinsics;
import app.logging.Logger;
import app.media.ExecutorHolder;
import androidx.media3.common.AudioAttributes;
import app.services.AudioFocusManager;
import app.routing.RouteParser;
import appupdate.ListenerRegistry;

public final class AppEventReceiver extends BroadcastReceiver {

    /**
     * Values outside 0 to 4 all take the default branch in onReceive.
     */
    public final int kind;
    /**
     * Must match kind: 0 SourceLambda, 1 ExecutorHolder, 2 ListenerRegistry, 3 AudioRouteMonitor,
     * 4 AudioFocusManager, anything else ForegroundService.
     */
    public final Object obj;

    public AppEventReceiver(Object obj, int i) {
        super();
        this.kind = i;
        this.obj = obj;
    }

    /**
     * Equivalent to the general constructor with kind 0.
     */
    public AppEventReceiver(SourceLambda sourceLambda) {
        super();
        this.kind = 0;
        this.obj = sourceLambda;
    }

    @Override
    public void onReceive(Context ctx, Intent intent) {
        switch (this.kind) {
            case 0: {
                SourceLambda sourceLambda = (SourceLambda) this.obj;
                // A null intent or null action is logged as a warning and otherwise ignored.
                if (intent == null) {
                    DiagnosticLogger diagnosticLogger = sourceLambda.logger;
                    SourceLambda.requireLogger(diagnosticLogger);
                    diagnosticLogger.warning.log("App receiver called with null intent");
                } else {
                    String action = intent.getAction();
                    if (action == null) {
                        DiagnosticLogger diagnosticLogger = sourceLambda.logger;
                        SourceLambda.requireLogger(diagnosticLogger);
                        diagnosticLogger.warning.log("App receiver called with null action");
                    } else {
                        // The hash code is only a pre-filter; each branch still confirms with
                        // equals, and any action failing both checks falls through to the
                        // unknown-action warning.
                        int hashCode = action.hashCode();
                        if (hashCode != -1928239649) {
                            if (hashCode == 1279883384
                                    && action.equals("com.google.android.gms.measurement.BATCHES_AVAILABLE")) {
                                DiagnosticLogger diagnosticLogger = sourceLambda.logger;
                                SourceLambda.requireLogger(diagnosticLogger);
                                diagnosticLogger.info.log("[sgtm] App Receiver notified batches are available");
                                TaskRunner taskRunner = sourceLambda.taskRunner;
                                SourceLambda.requireLogger(taskRunner);
                                // The batch work is queued on the task runner with this receiver
                                // as its argument rather than being done inside onReceive.
                                Runnable dispatchRunnable = new MeasurementTask(this, 7);
                                taskRunner.runOnExecutor(dispatchRunnable);
                                return;
                            }
                        } else if (action.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
                            com.google.android.gms.internal.measurement.y4_2.a();
                            // When the TRIGGERS_ENABLED flag is false, the broadcast is dropped
                            // with no log.
                            if (!sourceLambda.config.getBoolean(null, ConfigKeys.TRIGGERS_ENABLED)) {
                                return;
                            }
                            DiagnosticLogger diagnosticLogger = sourceLambda.logger;
                            SourceLambda.requireLogger(diagnosticLogger);
                            diagnosticLogger.info.log("App receiver notified triggers are available");
                            TaskRunner taskRunner = sourceLambda.taskRunner;
                            SourceLambda.requireLogger(taskRunner);
                            Runnable dispatchRunnable = new MeasurementTask(sourceLambda, 8);
                            taskRunner.runOnExecutor(dispatchRunnable);
                            return;
                        }
                        DiagnosticLogger diagnosticLogger = sourceLambda.logger;
                        SourceLambda.requireLogger(diagnosticLogger);
                        diagnosticLogger.warning.log("App receiver called with unknown action");
                    }
                }
                return;
            }
            // Does no work itself; the ContextRunnable, carrying this receiver and the context,
            // runs on the holder's executor.
            case 1:
                ((ExecutorHolder) this.obj).executor.execute(new ContextRunnable(14, this, ctx));
                return;
            case 2: {
                ListenerRegistry listenerRegistry = (ListenerRegistry) this.obj;
                String ctxPackageName = ctx.getPackageName();
                String extraPackageName = intent.getStringExtra("package.name");
                // Updates for another package are logged and dropped: a context package of a.b
                // with a package.name extra of c.d stops here. A missing extra also fails, since
                // equals(null) is false.
                if (!ctxPackageName.equals(extraPackageName)) {
                    Logger logger = listenerRegistry.logger;
                    logger.log("ListenerRegistryBroadcastReceiver received broadcast for third party app: %s", intent.getStringExtra("package.name"));
                    return;
                }
                Logger logger = listenerRegistry.logger;
                logger.log("List of extras in received intent:");
                Iterator<String> iterator = intent.getExtras().keySet().iterator();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    Object value = intent.getExtras().get(key);
                    listenerRegistry.logger.log("Key: %s; value: %s", key, value);
                }
                logger = listenerRegistry.logger;
                logger.log("List of extras in received intent needed by fromUpdateIntent:");
                logger.log("Key: %s; value: %s", "install.status", intent.getIntExtra("install.status", 0));
                logger.log("Key: %s; value: %s", "error.code", intent.getIntExtra("error.code", 0));
                // Absent extras default to 0, so an intent carrying only package.name yields
                // status 0, zero bytes and error code 0.
                int status = intent.getIntExtra("install.status", 0);
                long bytesDownloaded = intent.getLongExtra("bytes.downloaded", 0L);
                long totalBytesToDownload = intent.getLongExtra("total.bytes.to.download", 0L);
                int errorCode = intent.getIntExtra("error.code", 0);
                String packageName = intent.getStringExtra("package.name");
                zza zza = new zza(status, bytesDownloaded, totalBytesToDownload, errorCode, packageName);
                listenerRegistry.logger.log("ListenerRegistryBroadcastReceiver.onReceive: %s", zza);
                synchronized (listenerRegistry) {
                    // Iterates a copy so a listener that registers or unregisters inside onState
                    // (the lock is reentrant on this thread) cannot disturb the loop; the lock
                    // stays held for every callback.
                    Iterator iterator2 = new HashSet(listenerRegistry.listeners).iterator();
                    while (iterator2.hasNext()) {
                        InstallStateListener installStateListener = (InstallStateListener) iterator2.next();
                        installStateListener.onState(zza);
                    }
                }
                return;
            }
            case 3: {
                AudioRouteMonitor audioRouteMonitor = (AudioRouteMonitor) this.obj;
                // Skips the value replayed when the receiver is registered for a sticky broadcast,
                // so only later route changes are parsed and published.
                if (!isInitialStickyBroadcast()) {
                    List routes = audioRouteMonitor.getRoutes();
                    audioRouteMonitor.publish(RouteParser.parse(
                            ctx,
                            intent,
                            (AudioAttributes) audioRouteMonitor.config,
                            (AudioDeviceInfo) audioRouteMonitor.device,
                            routes));
                }
                return;
            }
            case 4:
                // A null intent gives a null action, which areEqual treats as unequal, so nothing
                // is called.
                if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "android.media.AUDIO_BECOMING_NOISY")) {
                    ((AudioFocusManager) this.obj).noisyListener.onBecomingNoisy();
                }
                return;
            default:
                if (intent != null) {
                    try {
                        // An intent without an explicit package has a null package and is rejected
                        // with a debug log, the same as one aimed at another package.
                        String intentPackage = intent.getPackage();
                        String servicePackage = ((ForegroundService) this.obj).getPackageName();
                        if (!Intrinsics.areEqual(intentPackage, servicePackage)) {
                            StringBuilder sb = new StringBuilder();
                            sb.append("This intent has not sent from the current package. (");
                            sb.append(intentPackage);
                            sb.append(" != ");
                            sb.append(servicePackage);
                            sb.append(')');
                            String msg = sb.toString();
                            Log.d("ForegroundService", msg);
                        } else {
                            String action = intent.getAction();
                            if (action != null) {
                                String intentData = intent.getStringExtra("intentData");
                                // The call goes through the shared static engine handle only while
                                // it exists and is not destroyed; otherwise the intent is dropped
                                // silently. The action becomes the method name and the intentData
                                // extra, possibly null, the argument.
                                EngineHandle engineHandle = ForegroundService.R;
                                if (engineHandle != null && !engineHandle.destroyed) {
                                    engineHandle.channel.invokeMethod(action, intentData);
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Exceptions are logged rather than thrown, so a failing call cannot
                        // escape onReceive.
                        Log.e("ForegroundService", e.getMessage(), e);
                    }
                }
                return;
        }
    }
}
