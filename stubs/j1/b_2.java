package j1;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Facade: the compose-runtime top-level functions that R8 merged into `j1.b_2` (SnapshotStateKt, EffectsKt,
 * RecomposeScopeImplKt, CompositionLocalKt, Updater ...), taking the app's Composer (see {@link s_2}).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class b_2 {
    private b_2() {}

    /** updateChangedFlags */
    public static int B(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** CompositionLocalProvider(value, content) */
    public static void a(ProvidedValue value, Object content, s_2 composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, (kotlin.jvm.functions.Function2) r1.c_2.content(content), composer.real, changed);
        composer.sync();
    }
}
