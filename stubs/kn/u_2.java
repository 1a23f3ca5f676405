package kn;

/** Facade: kotlin.text's number conversions under R8's name `kn.u_2`. */
public final class u_2 {
    private u_2() {}

    /** String.toFloatOrNull() */
    public static Float a0(String text) {
        return kotlin.text.StringsKt.toFloatOrNull(text);
    }
}
