package vd;

/** Adapter, not Kotlin itself: kotlin.ResultKt functions (and foundation's LazyColumn) under R8's name `vd.e_2`. */
public final class e_2 {
    private e_2() {}

    /** throwOnFailure(result) */
    public static void c0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** createFailure(exception) */
    public static Object w(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** The app's own helper that R8 merged in here: a call to Dart on the player channel (MediaUtils.lazyDelegate), if one is set; failures are printed. */
    public static void h(String method, Object arguments) {
        try {
            io.flutter.plugin.common.MethodChannel channel = (io.flutter.plugin.common.MethodChannel) app.player.MediaUtils.lazyDelegate.getValue();
            if (channel != null) {
                channel.invokeMethod(method, arguments);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
     * flingBehavior, userScrollEnabled, overscrollEffect, content), a Compose function R8 merged here, taking the
     * app's Composer (see j1.s_2); R8 dropped one slot, which the defaults mask leaves at its default.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void b(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.lazy.LazyListState state,
            androidx.compose.foundation.layout.PaddingValues contentPadding,
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement,
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment,
            androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean reverseLayout,
            androidx.compose.foundation.OverscrollEffect overscrollEffect, kotlin.jvm.functions.Function1 content,
            j1.s_2 composer, int changed, int defaults) {
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(modifier == null ? null : v1.r.unwrap(modifier), state,
                contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, true,
                overscrollEffect, content, composer.real, changed, defaults);
        composer.sync();
    }
}
