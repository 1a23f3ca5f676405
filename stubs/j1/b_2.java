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

    /** Updater.set(value, setter): applied when inserting or when the value changed (inline body). */
    public static void y(s_2 composer, Object value, Object setter) {
        Object real = unwrapValue(value);
        if (composer.real.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.real.rememberedValue(), real)) {
            composer.real.updateRememberedValue(real);
            composer.real.apply(real, (kotlin.jvm.functions.Function2) unwrapSetter(setter));
        }
        composer.sync();
    }

    /** The runtime's object behind a value wrapper that a node setter takes (MeasurePolicy, CompositionLocalMap, Modifier). */
    public static Object unwrapValue(Object value) {
        if (value instanceof d0.y_2) return ((d0.y_2) value).real;
        if (value instanceof d0.m1_2) return ((d0.m1_2) value).real;
        if (value instanceof s2.r0_2) return ((s2.r0_2) value).real;
        if (value instanceof p1_2) return ((p1_2) value).real;
        if (value instanceof androidx.compose.ui.Modifier) return v1.r.unwrap((androidx.compose.ui.Modifier) value);
        return value;
    }

    /** The runtime's setter behind a u2.h_2. */
    public static Object unwrapSetter(Object setter) {
        return setter instanceof u2.h_2 ? ((u2.h_2) setter).real : setter;
    }

    /** mutableStateOf(value) (structural equality) */
    public static j1_2 u(Object value) {
        return new j1_2(androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy()));
    }

    /** StateFlow.collectAsState() */
    public static a1 l(kotlinx.coroutines.flow.StateFlow flow, s_2 composer) {
        a1 state = w2.of(androidx.compose.runtime.SnapshotStateKt.collectAsState(flow, null, composer.real, 0, 1));
        composer.sync();
        return state;
    }

    /** rememberUpdatedState(value) */
    public static a1 x(Object value, s_2 composer) {
        a1 state = w2.of(androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(value, composer.real, 0));
        composer.sync();
        return state;
    }

    /** derivedStateOf(calculation) */
    public static a1 p(kotlin.jvm.functions.Function0 calculation) {
        return w2.of(androidx.compose.runtime.SnapshotStateKt.derivedStateOf(calculation));
    }

    /** rememberCoroutineScope(), seen by the app as nn.u_2 */
    public static nn.u_2 m(s_2 composer) {
        kotlinx.coroutines.CoroutineScope scope = androidx.compose.runtime.EffectsKt.rememberCoroutineScope(null, composer.real, 0, 1);
        composer.sync();
        return scope instanceof nn.u_2 ? (nn.u_2) scope : scope::getCoroutineContext;
    }

    /** LaunchedEffect(key1, block) */
    public static void f(s_2 composer, Object key1, Object block) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key1, (kotlin.jvm.functions.Function2) block, composer.real, 0);
        composer.sync();
    }

    /** LaunchedEffect(key1, key2, block) */
    public static void g(Object key1, Object key2, Object block, s_2 composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key1, key2, (kotlin.jvm.functions.Function2) block, composer.real, 0);
        composer.sync();
    }

    /** LaunchedEffect(vararg keys, block) */
    public static void h(Object[] keys, Object block, s_2 composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(keys, (kotlin.jvm.functions.Function2) block, composer.real, 0);
        composer.sync();
    }

    /** DisposableEffect(key1, effect) */
    public static void d(Object key1, Object effect, s_2 composer) {
        androidx.compose.runtime.EffectsKt.DisposableEffect(key1, (kotlin.jvm.functions.Function1) effect, composer.real, 0);
        composer.sync();
    }

    /** currentCompositeKeyHash */
    public static int r(s_2 composer) {
        return androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer.real, 0);
    }

    /** DisposableEffect(key1, key2, effect) */
    public static void c(Object key1, Object key2, Object effect, s_2 composer) {
        androidx.compose.runtime.EffectsKt.DisposableEffect(key1, key2, (kotlin.jvm.functions.Function1) effect, composer.real, 0);
        composer.sync();
    }

    /** snapshotFlow(block) */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static kotlinx.coroutines.flow.Flow z(kotlin.jvm.functions.Function0 block) {
        return androidx.compose.runtime.SnapshotStateKt.snapshotFlow(block);
    }
}
