package kn;

import java.nio.charset.Charset;

/** Adapter, not Kotlin itself: kotlin.text.Charsets under R8's name `kn.a_2`; {@code a} = UTF_8. */
public final class a_2 {
    private a_2() {}

    public static final Charset a = kotlin.text.Charsets.UTF_8;
}
