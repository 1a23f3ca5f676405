package androidx.compose.ui.graphics;

import androidx.compose.ui.Modifier;

/** Facade: ui-graphics' GraphicsLayerModifierKt under R8's name `a_2`; the app block gets the scope as c2.j0_2. */
public final class a_2 {
    private a_2() {}

    /** Modifier.graphicsLayer(block) */
    public static v1.r a(Modifier modifier, kotlin.jvm.functions.Function1 block) {
        return v1.r.of(GraphicsLayerModifierKt.graphicsLayer(v1.r.unwrap(modifier), scope -> {
            block.invoke(new c2.j0_2(scope));
            return kotlin.Unit.INSTANCE;
        }));
    }
}
