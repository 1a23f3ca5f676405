package kn;

/** Adapter, not Kotlin itself: kotlin.text.StringsKt (StringsJVM) functions under R8's name `kn.v_2`. */
public final class v_2 {
    private v_2() {}

    /** toLongOrNull(text) */
    public static Long m0(String text) {
        return kotlin.text.StringsKt.toLongOrNull(text);
    }

    /** endsWith(text, suffix, ignoreCase) */
    public static boolean c0(String text, String suffix, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** startsWith(text, prefix, ignoreCase) */
    public static boolean k0(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** replace(text, oldValue, newValue) */
    public static String i0(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }

    /** toIntOrNull(text) */
    public static Integer l0(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }
}
