package androidx.compose.ui.input.key;

import androidx.compose.ui.Modifier;

/** Facade: ui's KeyInputModifierKt under R8's name `a_2`; the app handler gets each event as m2.b_2. */
public final class a_2 {
    private a_2() {}

    /** Modifier.onPreviewKeyEvent(onPreviewKeyEvent): the handler sees a key before the focused node acts on it */
    public static v1.r b(Modifier modifier, kotlin.jvm.functions.Function1 onPreviewKeyEvent) {
        return v1.r.of(KeyInputModifierKt.onPreviewKeyEvent(v1.r.unwrap(modifier),
                event -> (Boolean) onPreviewKeyEvent.invoke(new m2.b_2(event.getNativeKeyEvent()))));
    }

    /** Modifier.onKeyEvent(onKeyEvent): the handler sees a key the focused node did not consume */
    public static v1.r a(Modifier modifier, kotlin.jvm.functions.Function1 onKeyEvent) {
        return v1.r.of(KeyInputModifierKt.onKeyEvent(v1.r.unwrap(modifier),
                event -> (Boolean) onKeyEvent.invoke(new m2.b_2(event.getNativeKeyEvent()))));
    }
}
