package f1;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

/**
 * Facade: material3's TextKt under R8's name `f1.m5_2`, taking the app's Composer (see j1.s_2). The real
 * Text has a mangled name (Text-Nvy7gAk) that Java cannot write, so it is called through a MethodHandle with
 * every argument, the changed words and the defaults mask passed as they are (the mask is by source
 * parameter, so it needs no mapping). R8 dropped the parameters the app never gives: autoSize, fontStyle,
 * fontWeight, fontFamily, textDecoration.
 */
public final class m5_2 {
    private m5_2() {}

    private static final MethodHandle TEXT;

    static {
        try {
            TEXT = MethodHandles.publicLookup().findStatic(androidx.compose.material3.TextKt.class, "Text-Nvy7gAk",
                    MethodType.methodType(void.class, String.class, Modifier.class, long.class,
                            androidx.compose.foundation.text.TextAutoSize.class, long.class,
                            androidx.compose.ui.text.font.FontStyle.class, androidx.compose.ui.text.font.FontWeight.class,
                            androidx.compose.ui.text.font.FontFamily.class, long.class,
                            androidx.compose.ui.text.style.TextDecoration.class, androidx.compose.ui.text.style.TextAlign.class,
                            long.class, int.class, boolean.class, int.class, int.class, kotlin.jvm.functions.Function1.class,
                            TextStyle.class, Composer.class, int.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** Text(text, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style) */
    public static void b(String text, Modifier modifier, long color, long fontSize, long letterSpacing, Object textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            kotlin.jvm.functions.Function1 onTextLayout, f3.p0_2 style, j1.s_2 composer, int changed, int changed1,
            int defaults) {
        try {
            TEXT.invokeExact(text, (Modifier) (modifier == null ? null : v1.r.unwrap(modifier)), color,
                    (androidx.compose.foundation.text.TextAutoSize) null, fontSize,
                    (androidx.compose.ui.text.font.FontStyle) null, (androidx.compose.ui.text.font.FontWeight) null,
                    (androidx.compose.ui.text.font.FontFamily) null, letterSpacing,
                    (androidx.compose.ui.text.style.TextDecoration) null, (androidx.compose.ui.text.style.TextAlign) q3.k_2.unwrap(textAlign),
                    lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout,
                    (TextStyle) (style == null ? null : style.real), composer.real, changed, changed1, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        composer.sync();
    }
}
