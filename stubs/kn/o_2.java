package kn;

/** Adapter, not Kotlin itself: kotlin.text.StringsKt functions under R8's name `kn.o_2`. */
public final class o_2 {
    private o_2() {}

    /** isBlank(text) */
    public static boolean z0(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /** startsWith(text, prefix, ignoreCase) */
    public static boolean n0(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** trim(text).toString() */
    public static String E0(String text) {
        return kotlin.text.StringsKt.trim((CharSequence) text).toString();
    }

    /** substringAfterLast(text, delimiter, missingDelimiterValue) */
    public static String Q0(char delimiter, String text, String missingDelimiterValue) {
        return kotlin.text.StringsKt.substringAfterLast(text, delimiter, missingDelimiterValue);
    }

    /** substringBefore(text, delimiter, missingDelimiterValue) */
    public static String R0(char delimiter, String text, String missingDelimiterValue) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, missingDelimiterValue);
    }

    /** trim(text) */
    public static CharSequence W0(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    /** substringAfterLast(text, delimiter, missingDelimiterValue) */
    public static String T0(String text, String delimiter, String missingDelimiterValue) {
        return kotlin.text.StringsKt.substringAfterLast(text, delimiter, missingDelimiterValue);
    }

    /** split(text, delimiters): not ignoring case, no limit */
    public static java.util.List<String> M0(CharSequence text, String[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    /** indexOf(text, string, startIndex, ignoreCase); the int is R8's default mask */
    public static int x0(CharSequence text, String string, int startIndex, boolean ignoreCase, int defaults) {
        return kotlin.text.StringsKt.indexOf(text, string, (defaults & 2) != 0 ? 0 : startIndex, (defaults & 4) != 0 ? false : ignoreCase);
    }

    /** indexOf(text, char, startIndex, ignoreCase = false); the int is R8's default mask */
    public static int w0(CharSequence text, char c, int startIndex, int defaults) {
        return kotlin.text.StringsKt.indexOf(text, c, (defaults & 2) != 0 ? 0 : startIndex, false);
    }

    /** take(text, n) */
    public static String V0(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }

    /** substringAfter(text, delimiter, missingDelimiterValue) */
    public static String P0(String text, String delimiter, String missingDelimiterValue) {
        return kotlin.text.StringsKt.substringAfter(text, delimiter, missingDelimiterValue);
    }
}
