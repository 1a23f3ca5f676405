package r2;

/** Adapter: Compose's throwIllegalStateException (internal) under the name DeferredFocusAction gives it. */
public final class Checks {
    private Checks() {}

    public static void reportIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
