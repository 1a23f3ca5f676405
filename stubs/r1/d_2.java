package r1;

import j1.s_2;

/** Adapter: ComposableLambdaKt under R8's name, for lambdas made by the app (see {@link c_2}). */
public final class d_2 {
    private d_2() {}

    /** rememberComposableLambda(key, tracked = true, block): one remembered slot, updated with the block. */
    public static c_2 e(int key, Object block, s_2 composer) {
        Object value = composer.O();
        c_2 lambda;
        if (value == j1.n_2.a) {
            lambda = new c_2(key, block, true);
            composer.l0(lambda);
        } else {
            lambda = (c_2) value;
            lambda.update(block);
        }
        return lambda;
    }
}
