package strings;

/** Adapter, not Kotlin itself: kotlin.text.StringsKt functions under the name the sources give them, `strings.StringNumberUtils`. */
public final class StringNumberUtils {
    private StringNumberUtils() {}

    /** toIntOrNull(text) */
    public static Integer toIntOrNull(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }

    /** replace(text, oldValue, newValue), not ignoring case */
    public static String replace(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }
}
