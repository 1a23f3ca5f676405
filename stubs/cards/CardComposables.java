package cards;

/** Adapter, not Compose itself: material3's Card under the name ScreenContentLambda kind 3 gives it. */
public final class CardComposables {
    private CardComposables() {}

    /** Card(modifier, colors = colors, content = content), the other parameters left to their defaults */
    public static void card(androidx.compose.ui.Modifier modifier, androidx.compose.material3.CardColors colors, Object content,
            Object composer, int changed) {
        // default mask: shape (1), elevation (3) and border (4)
        androidx.compose.material3.CardKt.Card(v1.r.unwrap(modifier), null, colors, null, null,
                (kotlin.jvm.functions.Function3) r1.c_2.content(content), j1.s_2.unwrap(composer), 0, 0b11010);
        if (composer instanceof j1.s_2) ((j1.s_2) composer).sync();
    }
}
