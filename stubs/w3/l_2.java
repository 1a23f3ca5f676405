package w3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.window.AndroidPopup_androidKt;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.compose.ui.window.PopupProperties;

/** Facade: ui's Popup composables under R8's name `w3.l_2`, taking the app's Composer (see j1.s_2). */
public final class l_2 {
    private l_2() {}

    private static final java.lang.invoke.MethodHandle POPUP_ALIGNED;

    static {
        try {
            POPUP_ALIGNED = java.lang.invoke.MethodHandles.publicLookup().findStatic(AndroidPopup_androidKt.class,
                    "Popup-K5zGePQ", java.lang.invoke.MethodType.methodType(void.class,
                            androidx.compose.ui.Alignment.class, long.class, kotlin.jvm.functions.Function0.class,
                            PopupProperties.class, kotlin.jvm.functions.Function2.class, Composer.class, int.class,
                            int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** Popup(popupPositionProvider, onDismissRequest, properties, content) */
    public static void a(PopupPositionProvider provider, kotlin.jvm.functions.Function0 onDismissRequest, z_2 properties,
            Object content, j1.s_2 composer, int changed, int defaults) {
        PopupProperties real = z_2.unwrap(properties);
        AndroidPopup_androidKt.Popup(provider, onDismissRequest, real, (kotlin.jvm.functions.Function2) r1.c_2.content(content),
                composer.real, changed, real == null ? defaults | 4 : defaults);
        composer.sync();
    }

    /**
     * Popup(alignment, offset, onDismissRequest, properties, content); R8 dropped the properties (left at their
     * default); the offset is a packed IntOffset (mangled: called through a MethodHandle).
     */
    public static void b(androidx.compose.ui.Alignment alignment, long offset, kotlin.jvm.functions.Function0 onDismissRequest,
            Object content, j1.s_2 composer, int changed) {
        try {
            POPUP_ALIGNED.invokeExact(alignment, offset, onDismissRequest, (PopupProperties) null,
                    (kotlin.jvm.functions.Function2) r1.c_2.content(content), composer.real, changed, 8);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        composer.sync();
    }
}
