package androidx.compose.ui.draw;

import androidx.compose.ui.Modifier;

/** Facade: ui's DrawModifierKt under R8's name `a_2`; the app block gets the draw scope as e2.d_2. */
public final class a_2 {
    private a_2() {}

    /** Modifier.drawWithContent(onDraw) */
    public static v1.r c(Modifier modifier, kotlin.jvm.functions.Function1 onDraw) {
        return v1.r.of(DrawModifierKt.drawWithContent(v1.r.unwrap(modifier), scope -> {
            onDraw.invoke(new e2.d_2(scope));
            return kotlin.Unit.INSTANCE;
        }));
    }
}
