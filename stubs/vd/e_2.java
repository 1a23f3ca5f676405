package vd;

/** Adapter, not Kotlin itself: kotlin.ResultKt functions under R8's name `vd.e_2`. */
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
}
