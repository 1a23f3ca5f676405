package text;

/** Adapter, not Kotlin itself: kotlin.text.StringsKt.isBlank under the name the sources give it, `text.StringChecks`. */
public final class StringChecks {
    private StringChecks() {}

    /** isBlank(text) */
    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
