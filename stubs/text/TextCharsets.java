package text;

import java.nio.charset.Charset;

/** Adapter, not Kotlin itself: kotlin.text.Charsets under the name the sources give it. */
public final class TextCharsets {
    private TextCharsets() {}

    /** Charsets.UTF_8, Kotlin's default for String.toByteArray() */
    public static final Charset DEFAULT = kotlin.text.Charsets.UTF_8;
}
