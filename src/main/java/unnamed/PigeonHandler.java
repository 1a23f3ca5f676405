/*
 * Callback for replies to Flutter channel calls. The index set at construction picks what invoke
 * does with its argument. Index 0 is handled here: it answers the stored reply with an error list,
 * or with the success value. Indices 1 to 27 and any other value pass the reply and the argument
 * to a companion method of the Firebase Analytics, App, Core or Crashlytics host APIs, and return
 * that method's result. The reply object is shared by every branch and answered once per invoke in
 * the local case.
 */
package unnamed;

import android.util.Log;

import kotlin.Result.Failure;
import fk.o_2;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.firebase.analytics.FirebaseAnalyticsHostApi;
import io.flutter.plugins.firebase.core.FirebaseAppHostApi;
import io.flutter.plugins.firebase.core.FirebaseCoreHostApi;
import io.flutter.plugins.firebase.crashlytics.generated.FirebaseCrashlyticsHostApi;

import java.util.List;

import sk.Function1;

public final class PigeonHandler implements Function1 {
    /**
     * Selects the branch in invoke. 0 to 27 have their own cases, and every other value, negatives
     * included, falls to the Crashlytics default.
     */
    public final int index;
    /**
     * Channel reply that case 0 answers directly and that every other case passes on to a host API
     * companion method.
     */
    public final BasicMessageChannel.Reply reply;

    public PigeonHandler(BasicMessageChannel.Reply reply, int i) {
        this.index = i;
        this.reply = reply;
    }

    @Override // sk.Function1
    public final Object invoke(Object obj) {
        switch (index) {
            case 0:
                o_2 result = (o_2) obj;
                // The error taken from the result's C field decides the path: non-null means an
                // error reply, and null means a value reply.
                Throwable error = o_2.a(result.C);
                Object value = null;
                BasicMessageChannel.Reply reply = this.reply;
                if (error != null) {
                    // A PigeonException gives its own code and message with null details. Any
                    // other throwable gives its simple class name, its toString and a details
                    // string. For example, new IllegalStateException("x") yields
                    // "IllegalStateException", "java.lang.IllegalStateException: x" and "Cause:
                    // null, Stacktrace: " followed by the trace.
                    List errorList = error instanceof PigeonException ? gk.r.I(((PigeonException) error).code, ((PigeonException) error).message, null) : gk.r.I(error.getClass().getSimpleName(), error.toString(), "Cause: " + error.getCause() + ", Stacktrace: " + Log.getStackTraceString(error));
                    reply.reply(errorList);
                } else {
                    Object resultValue = result.C;
                    // If the result is a Failure, value stays null, so the reply carries
                    // null.
                    if (!(resultValue instanceof Failure)) {
                        value = resultValue;
                    }
                    // The value is cast to String, so a success value must be a String or null, or
                    // the cast throws ClassCastException before any reply is sent.
                    reply.reply(gk.r.H((String) value));
                }
                return fk.Unit.a;
            case 1:
                // From here on, the result is not inspected here: the companion method builds and
                // sends the reply.
                return FirebaseAnalyticsHostApi.Companion.a(this.reply, (o_2) obj);
            case 2:
                return FirebaseAnalyticsHostApi.Companion.n(this.reply, (o_2) obj);
            case 3:
                return FirebaseAnalyticsHostApi.Companion.x(this.reply, (o_2) obj);
            case 4:
                return FirebaseAnalyticsHostApi.Companion.r(this.reply, (o_2) obj);
            case 5:
                return FirebaseAnalyticsHostApi.Companion.f(this.reply, (o_2) obj);
            case 6:
                return FirebaseAnalyticsHostApi.Companion.h(this.reply, (o_2) obj);
            case 7:
                return FirebaseAnalyticsHostApi.Companion.u(this.reply, (o_2) obj);
            case 8:
                return FirebaseAnalyticsHostApi.Companion.c(this.reply, (o_2) obj);
            case 9:
                return FirebaseAnalyticsHostApi.Companion.b(this.reply, (o_2) obj);
            case 10:
                return FirebaseAnalyticsHostApi.Companion.q(this.reply, (o_2) obj);
            case 11:
                return FirebaseAnalyticsHostApi.Companion.j(this.reply, (o_2) obj);
            case 12:
                return FirebaseAnalyticsHostApi.Companion.o(this.reply, (o_2) obj);
            case 13:
                return FirebaseAppHostApi.Companion.a(this.reply, (o_2) obj);
            case 14:
                return FirebaseAppHostApi.Companion.f(this.reply, (o_2) obj);
            case 15:
                return FirebaseAppHostApi.Companion.d(this.reply, (o_2) obj);
            case 16:
                return FirebaseCoreHostApi.Companion.b(this.reply, (o_2) obj);
            case 17:
                return FirebaseCoreHostApi.Companion.f(this.reply, (o_2) obj);
            case 18:
                return FirebaseCoreHostApi.Companion.g(this.reply, (o_2) obj);
            case 19:
                return FirebaseCrashlyticsHostApi.Companion.b(this.reply, (o_2) obj);
            case 20:
                return FirebaseCrashlyticsHostApi.Companion.u(this.reply, (o_2) obj);
            case 21:
                return FirebaseCrashlyticsHostApi.Companion.i(this.reply, (o_2) obj);
            case 22:
                return FirebaseCrashlyticsHostApi.Companion.f(this.reply, (o_2) obj);
            case 23:
                return FirebaseCrashlyticsHostApi.Companion.g(this.reply, (o_2) obj);
            case 24:
                return FirebaseCrashlyticsHostApi.Companion.p(this.reply, (o_2) obj);
            case 25:
                return FirebaseCrashlyticsHostApi.Companion.l(this.reply, (o_2) obj);
            case 26:
                return FirebaseCrashlyticsHostApi.Companion.t(this.reply, (o_2) obj);
            case 27:
                return FirebaseCrashlyticsHostApi.Companion.c(this.reply, (o_2) obj);
            // Covers index 28 and every index outside 0 to 27.
            default:
                return FirebaseCrashlyticsHostApi.Companion.s(this.reply, (o_2) obj);
        }
    }
}
