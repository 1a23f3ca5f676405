package composeruntime;

/** Adapter, not Compose itself: Composer.Empty (the app's j1.n_2.a) under the name the hand-named lambdas give it. */
public final class RememberSentinel {
    private RememberSentinel() {}

    /** Composer.Empty */
    public static final Object EMPTY = j1.n_2.a;
}
