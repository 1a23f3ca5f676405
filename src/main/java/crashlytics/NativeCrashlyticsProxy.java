/*
 * Proxies native crash-session queries to another NativeCrashlyticsProxy held in delegateRef.
 * While that reference is null, getNativeSession returns the shared DISABLED_SESSION and both
 * has-checks return false. deferOpenSession opens nothing itself: it packs its arguments into an
 * i_2 and queues that on the deferred source given at construction.
 */
package crashlytics;

import android.util.Log;

import cd.i_2;

import io.flutter.plugins.firebase.core.f_2;

import java.util.concurrent.atomic.AtomicReference;

import mg.o_2;

import vg.p1_2;

public final class NativeCrashlyticsProxy {

    public static final ProcessInfoLogger DISABLED_SESSION = new ProcessInfoLogger();

    public final o_2 deferred;

    /**
     * Starts null. Each query reads it once into a local, so a concurrent set cannot change the
     * answer partway through a call.
     */
    public final AtomicReference<NativeCrashlyticsProxy> delegateRef = new AtomicReference<>(null);

    public NativeCrashlyticsProxy(o_2 deferred) {
        this.deferred = deferred;
        deferred.a(new f_2(this, 17));
    }

    public final ProcessInfoLogger getNativeSession(String sessionId) {
        NativeCrashlyticsProxy delegate = delegateRef.get();
        if (delegate == null) {
            return DISABLED_SESSION;
        }
        return delegate.getNativeSession(sessionId);
    }

    public final boolean hasNativeSession() {
        NativeCrashlyticsProxy delegate = delegateRef.get();
        return delegate != null && delegate.hasNativeSession();
    }

    public final boolean hasNativeSessionFor(String sessionId) {
        NativeCrashlyticsProxy delegate = delegateRef.get();
        return delegate != null && delegate.hasNativeSessionFor(sessionId);
    }

    public final void deferOpenSession(String sessionId, long startTimeMicros, p1_2 configuration) {
        String message = a9.a_2.o("Deferring native open session: ", sessionId);
        // Level 2 is Log.VERBOSE, so the message is written only when verbose logging is enabled
        // for this tag.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        i_2 deferredOpen = new i_2(sessionId, startTimeMicros, configuration);
        deferred.a(deferredOpen);
    }
}
