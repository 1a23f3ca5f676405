package v0;

/** Stand-in for an R8 outline helper (`v0.h_2`), written again from its call sites. */
public final class h_2 {
    private h_2() {}

    /** One step of a data-class hash: (hash + text.hashCode()) * multiplier. */
    public static int f(String text, int hash, int multiplier) {
        return (hash + text.hashCode()) * multiplier;
    }

    /** Appends a boolean and a char and returns the whole text. */
    public static String l(StringBuilder builder, boolean value, char end) {
        return builder.append(value).append(end).toString();
    }

    /** remember { MutableInteractionSource() }'s body, outlined by R8: a new source, remembered in the slot just read. */
    public static androidx.compose.foundation.interaction.MutableInteractionSource h(j1.s_2 composer) {
        androidx.compose.foundation.interaction.MutableInteractionSource source =
                androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
        composer.l0(source);
        return source;
    }

    /** The restore after a scaled draw: the canvas restored and the draw context's size set back. */
    public static void q(androidx.compose.ui.graphics.drawscope.DrawContext context, long size) {
        context.getCanvas().restore();
        e2.d_2.setContextSize(context, size);
    }

    /** R8's outline of a three-part string concatenation: first + second + third */
    public static String k(String first, String second, String third) {
        return first + second + third;
    }
}
