package kn;

/** Adapter, not Kotlin itself: kotlin.text.StringsKt functions under R8's merged name `kn.o_2`. */
public final class o_2 {
    private o_2() {}

    /** isBlank(text) */
    public static boolean z0(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
