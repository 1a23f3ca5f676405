package u4;

/** Facade: ui's Dialog under R8's name `u4.h_2`, taking the app's Composer (see j1.s_2). */
public final class h_2 {
    private h_2() {}

    /** Dialog(onDismissRequest, properties, content) */
    @SuppressWarnings("rawtypes")
    public static void a(kotlin.jvm.functions.Function0 onDismissRequest, w3.s_2 properties, Object content,
            j1.s_2 composer, int changed) {
        androidx.compose.ui.window.AndroidDialog_androidKt.Dialog(onDismissRequest, properties.real,
                (kotlin.jvm.functions.Function2) r1.c_2.content(content), composer.real, changed, 0);
        composer.sync();
    }
}
