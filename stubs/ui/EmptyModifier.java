package ui;

/** Adapter, not Compose itself: the Modifier companion (the app's v1.o_2.C) under the name the hand-named lambdas give it. */
public final class EmptyModifier {
    private EmptyModifier() {}

    /** Modifier (the empty modifier) */
    public static final v1.o_2 INSTANCE = v1.o_2.C;
}
