/*
 * Runs one of three measurement upload steps chosen by the kind given at construction, with the
 * target cast to the type that kind expects. Kind 0 refreshes a session and reschedules uploads
 * and preloading from the current elapsed time. Kind 1 prepares and starts an uploader. Any other
 * kind sends a triggers-available broadcast to the next queued package.
 */
package app.dispatch3;

import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

import app.compat.BroadcastHelper;
import app.core.UploadScheduler;

public final class TaskRunnable extends SessionConfig {

    /**
     * 0 expects an UploadScheduler, 1 an UploadStarter, anything else an UploadController.
     */
    public final int kind;
    public final Object target;

    public TaskRunnable(Object obj, ConfigSource configSource, int i) {super(configSource);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0: {
                UploadScheduler scheduler = (UploadScheduler)this.target;
                SessionTracker sessionTracker = (SessionTracker)scheduler.tracker;
                sessionTracker.ensureActive();
                SourceLambda sourceLambda = (SourceLambda)sessionTracker.source;
                sourceLambda.metrics.getClass();
                // elapsedRealtime counts from boot and includes deep sleep, so wall-clock changes
                // do not shift the schedule.
                scheduler.schedule(SystemClock.elapsedRealtime(), false, false);
                PreloadCallback preloadCallback = sourceLambda.preloadCallback;
                SourceLambda.schedulePreload(preloadCallback);
                sourceLambda.metrics.getClass();
                preloadCallback.recordTime(SystemClock.elapsedRealtime());
                return;
            }
            case 1: {
                UploadStarter uploadStarter = (UploadStarter)this.target;
                uploadStarter.prepare();
                DiagnosticLogger diagnosticLogger = ((SourceLambda)uploadStarter.source).logger;
                SourceLambda.requireLogger(diagnosticLogger);
                diagnosticLogger.info.log("Starting upload from DelayedRunnable");
                uploadStarter.uploader.start();
                return;
            }
            default: {
                UploadController uploadController = (UploadController)this.target;
                uploadController.getExecutor().checkRunning();
                // pollFirst removes the head, so each run notifies at most one package; on an
                // empty queue it returns null and only finish runs.
                String packageName = (String)uploadController.packageList.pollFirst();
                if (packageName != null) {
                    uploadController.getClock().getClass();
                    // The dispatch time is recorded before the broadcast is sent, on the same
                    // boot-relative clock.
                    uploadController.lastDispatchTime = SystemClock.elapsedRealtime();
                    uploadController.getLogger().info.logWithArg(packageName, "Sending trigger URI notification to app");
                    // The intent is addressed to the dequeued package alone through setPackage.
                    Intent intent = new Intent();
                    intent.setAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                    intent.setPackage(packageName);
                    Context context = uploadController.service.context;
                    // From API 34 on the broadcast is sent with options
                    if (Build.VERSION.SDK_INT < 34) {
                        context.sendBroadcast(intent);
                    } else {
                        BroadcastHelper.sendWithOptions(context, intent, BroadcastHelper.configure(BroadcastOptions.makeBasic()).toBundle());
                    }
                }

                // Runs whether or not a package was dequeued.
                uploadController.finish();
                return;
            }
        }
    }
}
