package d6;

/** Stand-in for an R8 outline helper (`d6.g_2`), written again from its call sites. */
public final class g_2 {
    private g_2() {}

    /** Appends four strings. */
    public static void q(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }

    /** Appends an object and a char and returns the whole text. */
    public static String k(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }

    /** Appends a string and a char and returns the whole text. */
    public static String i(StringBuilder builder, String value, char end) {
        return builder.append(value).append(end).toString();
    }
}
