package lambdas;

/** Adapter, not Compose itself: ComposableLambdaKt under the name the hand-named lambdas give it (see r1.d_2). */
public final class ComposableLambdas {
    private ComposableLambdas() {}

    /** rememberComposableLambda(key, tracked = true, block) */
    public static r1.c_2 rememberComposableLambda(int key, Object block, j1.s_2 composer) {
        return r1.d_2.e(key, block, composer);
    }
}
