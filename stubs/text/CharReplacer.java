package text;

/** Adapter, not Kotlin itself: kotlin.text.StringsKt.replace under the name the sources give it. */
public final class CharReplacer {
    private CharReplacer() {}

    /** replace(oldChar, newChar), case-sensitive */
    public static String replace(String text, char oldChar, char newChar) {
        return kotlin.text.StringsKt.replace(text, oldChar, newChar, false);
    }
}
