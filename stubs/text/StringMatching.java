package text;

/** Adapter, not Kotlin itself: kotlin.text.StringsKt.startsWith under the name the sources give it, `text.StringMatching`. */
public final class StringMatching {
    private StringMatching() {}

    /** startsWith(text, prefix, ignoreCase) */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
