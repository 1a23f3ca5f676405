/*
 * Supplies default values chosen by an id. invoke builds a new object for most ids, returns null
 * after reading a field for several, and throws for ids whose value must be provided elsewhere. Id
 * 5 instead keeps one io.a_2 in a static field: it creates it on the first call and returns that
 * same instance afterwards. Ids 6 to 12 return what the Flutter plugin host API companions
 * produce, and 17 to 19 and 21 wrap an initial value with qn.k_2.b. Any id outside 0 to 28 builds
 * a snapshot observer and starts it.
 */
package app.player2;

import app.theme.CustomFontTheme;
import app.ui.LocaleUtils;

import bo.d0_2;
import bo.y0;

import config.DanmuController;

import com.ixvivan.player.models.DanmuAnimeDetailsState;
import com.ixvivan.player.models.OnlineSubtitleProvider;

import io.flutter.plugins.firebase.analytics.FirebaseAnalyticsHostApi;
import io.flutter.plugins.firebase.core.FirebaseAppHostApi;
import io.flutter.plugins.firebase.core.FirebaseCoreHostApi;
import io.flutter.plugins.firebase.crashlytics.generated.FirebaseCrashlyticsHostApi;
import io.flutter.plugins.sharedpreferences.SharedPreferencesApi;
import io.flutter.plugins.sharedpreferences.SharedPreferencesAsyncApi;
import io.flutter.plugins.urllauncher.UrlLauncherApi;

import j1.c0_2;
import j1.x2;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

import subtitle.AssrtSubtitleProvider;
import subtitle.OpenSubtitlesProvider;
import subtitle.SubtitleProvider;

public final class DefaultProviders implements Function0 {
    /**
     * Set once in the constructor, so every invoke on the same object takes the same branch.
     */
    public final int $r8$classId;

    public DefaultProviders(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                return new androidx.compose.foundation.lazy.grid.LazyGridState(0, 0);
            case 1:
                // Ids 1, 14, 15, 22, 24 and 26 to 28 only read a field and return null, so callers
                // get no default object from them.
                c0_2 providedLocal = LocaleUtils.LocalContext;
                return null;
            case 2:
                return new h1.s_2(androidx.compose.material3.pulltorefresh.PullToRefreshKt.PullToRefreshState());
            case 3:
                // Ids 3 and 16 throw IllegalStateException, and 13 reports a runtime error before
                // throwing a3.e_2. Reaching any of these means the value was never provided.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 4:
                // The controller starts with full text alpha of 255, text and scroll factors of
                // 1.0, and duplicate merging turned off.
                DanmuController config = new DanmuController();
                config.typeface = null;
                config.textAlpha = 255;
                config.textScale = 1.0f;
                new ArrayList();
                config.scrollSpeedFactor = 1.0f;
                new ArrayList();
                new ArrayList();
                new ArrayList();
                config.duplicateMergingEnabled = false;
                // Its display, flag versions, filters and comment durations (3800 ms fixed, 4000 ms
                // scrolling) are made with the controller.
                return config;
            case 5:
                // The instance is created on the first call with id 5, and later calls return the
                // stored instance.
                if (io.a_2.b == null) {
                    io.a_2.b = new io.a_2();
                }
                return io.a_2.b;
            case 6:
                return FirebaseAnalyticsHostApi.Companion.y();
            case 7:
                return FirebaseAppHostApi.Companion.e();
            case 8:
                return FirebaseCoreHostApi.Companion.e();
            case 9:
                return FirebaseCrashlyticsHostApi.Companion.e();
            case 10:
                return SharedPreferencesApi.Companion.e();
            case 11:
                return SharedPreferencesAsyncApi.Companion.k();
            case 12:
                return UrlLauncherApi.Companion.c();
            case 13:
                androidx.compose.runtime.ComposerKt.composeImmediateRuntimeError("Unexpected call to default provider");
                throw new a3.e_2(5);
            case 14:
                Object providableLocal = androidx.compose.foundation.text.BasicText_androidKt.getLocalBackgroundTextMeasurementExecutor();
                return null;
            case 15:
                c0_2 providedLocal2 = CustomFontTheme.customFontLocal;
                return null;
            case 16:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 17:
                return qn.k_2.b(ln.a_2.box(0L));
            case 18:
                return qn.k_2.b(gk.v_2.C);
            case 19:
                return qn.k_2.b(DanmuAnimeDetailsState.IdleState.INSTANCE);
            case 20:
                // The providers are listed with OpenSubtitles first and Assrt second. Id 21 makes
                // OpenSubtitles the initial selection.
                return gk.r.I(new SubtitleProvider[]{new OpenSubtitlesProvider(), new AssrtSubtitleProvider()});
            case 21:
                return qn.k_2.b(OnlineSubtitleProvider.OpenSubtitles);
            case 22:
                Object providedLocal3 = androidx.compose.foundation.text.selection.SelectionRegistrarKt.getLocalSelectionRegistrar();
                return null;
            case 23:
                return new s1.d_2(new LinkedHashMap());
            case 24:
                Object providableLocal2 = androidx.compose.runtime.saveable.SaveableStateRegistryKt.getLocalSaveableStateRegistry();
                return null;
            case 25:
                y0 dispatcher = y0.a;
                return new d0_2(th.y_2.a);
            case 26:
                x2 providableLocal3 = u1.c_2.a;
                return null;
            case 27:
                x2 providableLocal4 = u1.e_2.a;
                return null;
            case 28:
                c0_2 providedLocal4 = u5.a_2.a;
                return null;
            default:
                // start() is called before return, so callers receive the observer after that call.
                androidx.compose.runtime.snapshots.SnapshotStateObserver observer = new androidx.compose.runtime.snapshots.SnapshotStateObserver(new ni.o_2(29));
                observer.start();
                return observer;
        }
    }
}
