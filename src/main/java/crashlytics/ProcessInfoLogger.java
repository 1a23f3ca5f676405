/*
 * Lists the running processes that share this app's uid and turns each into a record built through
 * d1: its name, pid, importance, and whether its name equals the app's default process name.
 * getCurrentProcess searches that list for the calling pid. When the pid is absent, it builds the
 * record from platform process-name APIs instead. The remaining methods wrap android.util.Log
 * under the "FirebaseCrashlytics" tag.
 */
package crashlytics;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import gk.q;
import gk.r;
import gk.v_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import tk.k_2;

import vg.d1;
import vg.e1_2;
import vg.j2_2;

public final class ProcessInfoLogger {
    public static final ProcessInfoLogger primaryInstance = new ProcessInfoLogger();
    public static final ProcessInfoLogger secondaryInstance = new ProcessInfoLogger();

    public static ArrayList getSameUidProcesses(Context context) {
        k_2.f(context, "context");
        int currentProcessUid = context.getApplicationInfo().uid;
        // ApplicationInfo.processName is the app's default process name, and d is set by comparing
        // each entry's name with it.
        String currentProcessPackageName = context.getApplicationInfo().processName;
        Object systemService = context.getSystemService("activity");
        // A missing service gives null, and a null process list falls back to v_2.C, so the method
        // returns an empty result instead of failing.
        ActivityManager activityManager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
        List runningAppProcesses = activityManager == null ? null : activityManager.getRunningAppProcesses();
        if (runningAppProcesses == null) {
            runningAppProcesses = v_2.C;
        }
        ArrayList processes = q.w0(runningAppProcesses);
        ArrayList sameUidProcesses = new ArrayList<>();
        for (Object element : processes) {
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = (ActivityManager.RunningAppProcessInfo) element;
            if (runningAppProcessInfo.uid == currentProcessUid) {
                sameUidProcesses.add(element);
            }
        }
        ArrayList details = new ArrayList<>(r.q(sameUidProcesses, 10));
        for (ActivityManager.RunningAppProcessInfo processInfo : (ArrayList<ActivityManager.RunningAppProcessInfo>) sameUidProcesses) {
            d1 builder = new d1();
            String processName = processInfo.processName;
            // A nameless process aborts the whole listing with a NullPointerException rather than
            // skipping that entry.
            if (processName == null) {
                throw new NullPointerException("Null processName");
            }
            builder.a = processName;
            builder.b = processInfo.pid;
            // Each OR sets one bit in e to record an assigned field: 1 for b, 2 for c, 4 for d.
            // With all three set, e ends at 7.
            builder.e = (byte) (builder.e | 1);
            builder.c = processInfo.importance;
            builder.e = (byte) (builder.e | 2);
            // True only for the process named exactly like the default; "app" matches itself but
            // "app:worker" gives false.
            builder.d = k_2.b(processName, currentProcessPackageName);
            builder.e = (byte) (builder.e | 4);
            details.add(builder.a());
        }
        return details;
    }

    public boolean isLoggable(int level) {
        // Levels 4 (INFO) and above always pass, so logWarning at 5 always writes. Levels 2
        // (VERBOSE) and 3 (DEBUG) pass only when Log.isLoggable enables them for the tag.
        return 4 <= level || Log.isLoggable("FirebaseCrashlytics", level);
    }

    public void logDebug(String message) {
        if (isLoggable(3)) {
            Log.d("FirebaseCrashlytics", message, null);
        }
    }

    public j2_2 getCurrentProcess(Context context) {
        k_2.f(context, "context");
        int currentPid = android.os.Process.myPid();
        Iterator iterator = getSameUidProcesses(context).iterator();
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (((e1_2) (j2_2) found).b != currentPid);
        j2_2 result = (j2_2) found;
        if (result == null) {
            String processName = "";
            // Above API 33 the name comes from Process.myProcessName. API 28 to 33 use
            // Application.getProcessName and keep "" when it returns null. Below 28 the name stays
            // "".
            if (Build.VERSION.SDK_INT > 33) {
                String name = android.os.Process.myProcessName();
                k_2.c(name);
                processName = name;
            } else if (Build.VERSION.SDK_INT >= 28) {
                String currentProcessName = Application.getProcessName();
                if (currentProcessName != null) {
                    processName = currentProcessName;
                }
            }
            k_2.f(processName, "processName");
            d1 builder = new d1();
            builder.a = processName;
            builder.b = currentPid;
            builder.e = (byte) (builder.e | 1);
            // The fallback record reports importance 0 and not-default, and e reaches the same
            // value 7 as in getSameUidProcesses.
            builder.c = 0;
            builder.d = false;
            builder.e = (byte) ((byte) ((byte) (builder.e | 2)) | 4);
            j2_2 process = builder.a();
            return process;
        }
        return result;
    }

    public void logVerbose(String message) {
        if (isLoggable(2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
    }

    public void logWarning(String message, Exception ex) {
        if (isLoggable(5)) {
            Log.w("FirebaseCrashlytics", message, ex);
        }
    }
}
