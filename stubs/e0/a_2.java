package e0;

/** Stand-in for foundation-layout's R8 outline of a failed precondition (`e0.a_2`, InlineClassHelper). */
public final class a_2 {
    private a_2() {}

    /** throwIllegalArgumentException(message) */
    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
