/*
 * Gathers unrelated helpers in one class that implements seven callback interfaces: a mirrored
 * piecewise-linear lookup, a subject-type to MIME pattern map, creation of a channel pair on
 * neighbouring local ports, an edit-text preference summary, a local-then-remote version check and
 * a component list rewrite. The remaining callbacks do nothing, only log, or return an already
 * completed task.
 */
package app.media;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.media3.exoplayer.video.n_2;
import androidx.preference.EditTextPreference;
import androidx.preference.Preference;

import app.core.DiskCacheCallHandler;

import channels.ChannelFactory;
import channels.DataChannel;
import channels.FallbackChannelFactory;
import channels.PortChannel;

import com.google.firebase.components.ComponentRegistrar;
import com.ixvivan.hills.R;

import components.RegisteredComponent;

import events.EventCallback;

import ioutil.Closing;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import modules.ModulePolicy;
import modules.VersionSource;

import preload.PreloadCallback;

import results.TaskResults;

import rtp.PortSpecs;

import summaries.PreferenceSummary;

import tasks.PendingTask;
import tasks.PlaybackProxy;

public final class AppHelpers implements AnalyticsLogger, PlaybackProxy, EventCallback, ModulePolicy, ChannelFactory, PreferenceSummary, PreloadCallback {

    public static AppHelpers instance;

    // Piecewise-linear lookup on |x|, mirrored for negative input.
    public static final float interpolate(float x, float[] xs, float[] ys) {
        float absX = Math.abs(x);
        float signX = Math.signum(x);
        // binarySearch needs xs sorted ascending; an exact hit returns the matching y with the
        // sign of x, so x = 0 yields 0.
        int index = Arrays.binarySearch(xs, absX);
        if (index >= 0) {
            return ys[index] * signX;
        }
        // Decodes the insertion point; e.g. xs {1, 2, 4}, ys {10, 20, 40}, x = -3: the search
        // returns -3, ins = 2, lower = 1, slope = (3 - 2) / (4 - 2) = 0.5, giving (20 + 20 * 0.5)
        // * -1 = -30.
        int ins = -(index + 1);
        int lower = ins - 1;
        // Past the last x, the line through the origin and the last point is extended using signed
        // x, so the sign carries over: with the table above, x = 5 gives 40 / 4 * 5 = 50.
        if (lower >= xs.length - 1) {
            float lastX = xs[xs.length - 1];
            float lastY = ys[xs.length - 1];
            if (lastX == 0) return 0.0f;
            return (lastY / lastX) * x;
        }
        float slope;
        // Below the first x, the lookup runs from the origin to the first point, clamped: x = 0.5
        // gives 10 * 0.5 = 5.
        if (lower == -1) {
            slope = xs[0] == 0 ? 0.0f : (absX - 0.0f) / (xs[0] - 0.0f);
            return (((ys[0] - 0.0f) * Math.max(0.0f, Math.min(1.0f, slope))) + 0.0f) * signX;
        }
        float x1 = xs[lower];
        float x2 = xs[ins];
        float y1 = ys[lower];
        float y2 = ys[ins];
        slope = x1 == x2 ? 0.0f : (absX - x1) / (x2 - x1);
        slope = Math.max(0.0f, Math.min(1.0f, slope));
        return (y1 + ((y2 - y1) * slope)) * signX;
    }

    public static final String mimeTypeOf(String subjectType) {
        // Unknown types return null; any and custom both map to the wildcard, dir and media pass
        // through unchanged, and a null argument throws from the switch.
        switch (subjectType) {
            case "any":
                return "*/*";
            case "image":
                return "image/*";
            case "video":
                return "video/*";
            case "audio":
                return "audio/*";
            case "dir":
                return "dir";
            case "media":
                return "media";
            case "custom":
                return "*/*";
            default:
                return null;
        }
    }

    @Override
    public DataChannel createPair(int timeStep) throws IOException {
        PortChannel first = new PortChannel();
        PortChannel second = new PortChannel();
        try {
            first.source.open(PortSpecs.specForPort(0));
            int port = first.localPort();
            // Pair an even local port with the adjacent odd one.
            boolean evenPort = port % 2 == 0;
            // The second channel takes the neighbour of the port the first received, so 5000 pairs
            // with 5001 and 5001 with 5000; the channel on the even port is returned with the
            // other as its partner.
            second.source.open(PortSpecs.specForPort(evenPort ? port + 1 : port - 1));
            if (evenPort) {
                first.partner = second;
                return first;
            }
            second.partner = first;
            return second;
        } catch (IOException e) {
            Closing.closeQuietly(first);
            Closing.closeQuietly(second);
            throw e;
        }
    }

    @Override
    public ChannelFactory newTransformer() {
        return new FallbackChannelFactory();
    }

    @Override
    public void onPlaybackChanged(int count, int delay, boolean defaults, int remove) {
    }

    @Override
    public CharSequence summaryOf(Preference preference) {
        EditTextPreference editTextPreference = (EditTextPreference) preference;
        // TextUtils.isEmpty also treats null text as empty, so an unset preference shows the
        // not_set string.
        return TextUtils.isEmpty(editTextPreference.getText()) ? editTextPreference.C.getString(R.string.not_set) : editTextPreference.getText();
    }

    @Override
    public n_2 queryStatus(Context context, String scrollOrientation, VersionSource directScrollProgress) {
        n_2 directScrollStatus = new n_2();
        directScrollStatus.b = directScrollProgress.localVersion(context, scrollOrientation);
        // A nonzero local version sets d to -1 and skips the remote lookup; otherwise the remote
        // lookup runs, a nonzero result sets d to 1, and zero from both leaves d as constructed.
        if (directScrollStatus.b != 0) {
            directScrollStatus.d = -1;
            return directScrollStatus;
        }
        directScrollStatus.c = directScrollProgress.remoteVersion(context, scrollOrientation, true);
        if (directScrollStatus.c != 0) {
            directScrollStatus.d = 1;
        }
        return directScrollStatus;
    }

    public List wrapComponents(ComponentRegistrar componentRegistrar) {
        List<RegisteredComponent> componentList = (List<RegisteredComponent>) componentRegistrar.getComponents();
        List<RegisteredComponent> wrappedComponents = new ArrayList<>();
        for (RegisteredComponent component : componentList) {
            String componentName = component.name;
            // Components with a name are rebuilt with the same fields, except that a
            // DiskCacheCallHandler holding the name and the original takes the sixth place;
            // nameless ones are kept as they are, and the result is a new list in the same order.
            if (componentName != null) {
                DiskCacheCallHandler injector = new DiskCacheCallHandler(18, componentName, component);
                RegisteredComponent wrappedComponent = new RegisteredComponent(
                        componentName,
                        component.providedInterfaces,
                        component.dependencies,
                        component.instantiation,
                        component.type,
                        injector,
                        component.publishedEvents);
                component = wrappedComponent;
            }
            wrappedComponents.add(component);
        }
        return wrappedComponents;
    }

    @Override
    public void logEvent(Bundle bundle) {
        // The bundle is ignored; the only effect is a debug log line, written when debug logging
        // is enabled for that tag.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }

    @Override
    public void onScrollProgress(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    }

    @Override
    public PendingTask completeVoid(Object obj) {
        return TaskResults.completed(Boolean.TRUE);
    }
}
