package app.dispatch;

/** R8 outline helper written again from its call site: a prefix followed by a class's string form. */
public final class StringUtils {
    private StringUtils() {}

    public static String prefixClass(Class<?> type, String prefix) {
        return prefix + type;
    }
}
