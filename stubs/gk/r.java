package gk;

/** Adapter, not Kotlin itself: kotlin.collections.CollectionsKt functions under R8's name `gk.r`. */
public final class r {
    private r() {}

    /** KeyEvent.type (ui's KeyEvent_androidKt.getType; KeyEventType's int) */
    public static int G(android.view.KeyEvent event) {
        return m2.Keys.keyEventType(event);
    }

    /** Okio's sink.buffer(), merged here by R8 */
    public static okio.BufferedSink k(okio.Sink sink) {
        return okio.Okio.buffer(sink);
    }

    /** collectionSizeOrDefault(iterable, default) */
    public static int q(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection<?>) iterable).size() : defaultSize;
    }

    /** listOf(element) */
    public static <T> java.util.List<T> H(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** listOf(elements) */
    @SafeVarargs
    public static <T> java.util.List<T> I(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** throwIndexOverflow() */
    public static void W() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    /** A material icon merged here by R8: Icons.Filled.RadioButtonChecked (the mark of a selected track). */
    public static i2.f_2 F() {
        return new i2.f_2(androidx.compose.material.icons.filled.RadioButtonCheckedKt.getRadioButtonChecked(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** list.lastIndex */
    public static int B(java.util.List<?> list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }

    /** A material icon merged here by R8: Icons.Filled.Add (load a local file; one step up). */
    public static i2.f_2 w() {
        return new i2.f_2(androidx.compose.material.icons.filled.AddKt.getAdd(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** activity-compose's BackHandler(enabled, onBack), merged here by R8, taking the app's Composer (see j1.s_2). */
    public static void a(boolean enabled, kotlin.jvm.functions.Function0 onBack, j1.s_2 composer, int changed, int defaults) {
        androidx.activity.compose.BackHandlerKt.BackHandler(enabled, onBack, composer.real, changed, defaults);
        composer.sync();
    }
}
