package r2;

/** Adapter: Compose's throwIllegalArgumentException (internal) under R8's `r2.a_2`. */
public final class a_2 {
    private a_2() {}

    public static void b(String message) {
        throw new IllegalArgumentException(message);
    }
}
