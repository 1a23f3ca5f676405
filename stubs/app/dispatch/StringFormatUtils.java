package app.dispatch;

/** Stand-in for an R8 outline helper (`app.dispatch.StringFormatUtils`), written again from its call sites. */
public final class StringFormatUtils {
    private StringFormatUtils() {}

    /** The three strings one after another. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** first + second */
    public static String concat(String first, String second) {
        return first + second;
    }
}
