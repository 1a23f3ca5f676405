package strings;

/** Adapter, not Kotlin itself: kotlin.text.StringsKt's number parsing under the name the sources give it, `strings.SourceInfo`. */
public final class SourceInfo {
    private SourceInfo() {}

    /** toFloatOrNull(text) */
    public static Float toFloatOrNull(String text) {
        return kotlin.text.StringsKt.toFloatOrNull(text);
    }
}
