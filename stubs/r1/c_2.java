package r1;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import j1.s_2;

/**
 * Wrapper adapter: a composable lambda as the app makes it ({@code new r1.c_2(key, block, tracked)}, R8's
 * ComposableLambdaImpl), holding the runtime's real ComposableLambdaImpl. This is one of the points where a
 * Composer is handed over (see {@link j1.s_2}):
 * <ul>
 * <li>the real lambda is made around a {@link Block}, which turns the runtime's Composer into a {@code j1.s_2}
 *     before the app's block runs;</li>
 * <li>this object is what the app passes on and calls; called with a {@code j1.s_2} (by the app) or a real
 *     Composer (by the runtime), it calls the real lambda with the real Composer, so the runtime's restart
 *     scope and invalidation stay its own.</li>
 * </ul>
 * The Composer argument comes after the lambda's own parameters: last-but-one up to arity 11, last-but-two
 * from arity 13 on (two changed words).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class c_2 implements kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function3, kotlin.jvm.functions.Function4, kotlin.jvm.functions.Function5, kotlin.jvm.functions.Function6, kotlin.jvm.functions.Function7, kotlin.jvm.functions.Function8, kotlin.jvm.functions.Function9, kotlin.jvm.functions.Function10, kotlin.jvm.functions.Function11, kotlin.jvm.functions.Function13, kotlin.jvm.functions.Function14, kotlin.jvm.functions.Function15, kotlin.jvm.functions.Function16, kotlin.jvm.functions.Function17, kotlin.jvm.functions.Function18, kotlin.jvm.functions.Function19, kotlin.jvm.functions.Function20, kotlin.jvm.functions.Function21 {
    public final ComposableLambdaImpl real;

    public c_2(int key, Object block, boolean tracked) {
        this.real = new ComposableLambdaImpl(key, tracked, new Block(block));
    }

    /** ComposableLambdaImpl.update: the block of a remembered lambda, on recomposition. */
    public void update(Object block) {
        real.update(new Block(block));
    }

    /** A content lambda for a real composable: the real lambda of an r1.c_2, any other app lambda adapted. */
    public static Object content(Object lambda) {
        if (lambda == null || lambda instanceof c_2) return lambda == null ? null : ((c_2) lambda).real;
        return lambda instanceof ComposableLambda ? lambda : new Block(lambda);
    }

    /** invoke(p0, p1, composer, changed), under R8's name */
    public Object d(Object p0, Object p1, Object composer, Object changed) { return invoke(p0, p1, composer, changed); }

    @Override public Object invoke(Object p0, Object p1) { return ((kotlin.jvm.functions.Function2) real).invoke(s_2.unwrap(p0), p1); }
    @Override public Object invoke(Object p0, Object p1, Object p2) { return ((kotlin.jvm.functions.Function3) real).invoke(p0, s_2.unwrap(p1), p2); }
    @Override public Object invoke(Object p0, Object p1, Object p2, Object p3) { return ((kotlin.jvm.functions.Function4) real).invoke(p0, p1, s_2.unwrap(p2), p3); }
    @Override public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4) { return ((kotlin.jvm.functions.Function5) real).invoke(p0, p1, p2, s_2.unwrap(p3), p4); }
    @Override public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) { return ((kotlin.jvm.functions.Function6) real).invoke(p0, p1, p2, p3, s_2.unwrap(p4), p5); }
    @Override public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) { return ((kotlin.jvm.functions.Function7) real).invoke(p0, p1, p2, p3, p4, s_2.unwrap(p5), p6); }
    @Override public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) { return ((kotlin.jvm.functions.Function8) real).invoke(p0, p1, p2, p3, p4, p5, s_2.unwrap(p6), p7); }
    @Override public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) { return ((kotlin.jvm.functions.Function9) real).invoke(p0, p1, p2, p3, p4, p5, p6, s_2.unwrap(p7), p8); }
    @Override public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9) { return ((kotlin.jvm.functions.Function10) real).invoke(p0, p1, p2, p3, p4, p5, p6, p7, s_2.unwrap(p8), p9); }
    @Override public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10) { return ((kotlin.jvm.functions.Function11) real).invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, s_2.unwrap(p9), p10); }
    @Override public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12) { return ((kotlin.jvm.functions.Function13) real).invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, s_2.unwrap(p10), p11, p12); }
    @Override public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13) { return ((kotlin.jvm.functions.Function14) real).invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, s_2.unwrap(p11), p12, p13); }
    @Override public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14) { return ((kotlin.jvm.functions.Function15) real).invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, s_2.unwrap(p12), p13, p14); }
    @Override public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15) { return ((kotlin.jvm.functions.Function16) real).invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, s_2.unwrap(p13), p14, p15); }
    @Override public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16) { return ((kotlin.jvm.functions.Function17) real).invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, s_2.unwrap(p14), p15, p16); }
    @Override public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, Object p17) { return ((kotlin.jvm.functions.Function18) real).invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, s_2.unwrap(p15), p16, p17); }
    @Override public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, Object p17, Object p18) { return ((kotlin.jvm.functions.Function19) real).invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, s_2.unwrap(p16), p17, p18); }
    @Override public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, Object p17, Object p18, Object p19) { return ((kotlin.jvm.functions.Function20) real).invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, s_2.unwrap(p17), p18, p19); }
    @Override public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, Object p17, Object p18, Object p19, Object p20) { return ((kotlin.jvm.functions.Function21) real).invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, s_2.unwrap(p18), p19, p20); }

    /**
     * The app's block as the runtime calls it: the runtime's Composer is wrapped for the app. Equal when the
     * blocks are equal, so ComposableLambdaImpl.update sees an unchanged block as unchanged.
     */
    public static final class Block implements kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function3, kotlin.jvm.functions.Function4, kotlin.jvm.functions.Function5, kotlin.jvm.functions.Function6, kotlin.jvm.functions.Function7, kotlin.jvm.functions.Function8, kotlin.jvm.functions.Function9, kotlin.jvm.functions.Function10, kotlin.jvm.functions.Function11, kotlin.jvm.functions.Function13, kotlin.jvm.functions.Function14, kotlin.jvm.functions.Function15, kotlin.jvm.functions.Function16, kotlin.jvm.functions.Function17, kotlin.jvm.functions.Function18, kotlin.jvm.functions.Function19, kotlin.jvm.functions.Function20, kotlin.jvm.functions.Function21, kotlin.jvm.internal.FunctionBase {
        public final Object block;

        public Block(Object block) {
            this.block = block;
        }

        @Override public boolean equals(Object o) {
            return o instanceof Block && ((Block) o).block.equals(block);
        }

        @Override public int hashCode() {
            return block.hashCode();
        }

        /** The block's own arity, which Kotlin's casts to a function type check (a class of several arities counts as its first). */
        /** The block's arity, found once: the runtime checks it at every call. */
        private int arity = -2;

        @Override public int getArity() {
            if (arity == -2) arity = arityOf(block);
            return arity;
        }

        private static int arityOf(Object block) {
            if (block instanceof kotlin.jvm.internal.FunctionBase) return ((kotlin.jvm.internal.FunctionBase<?>) block).getArity();
            for (int n = 0; n <= 22; n++) {
                try {
                    if (Class.forName("kotlin.jvm.functions.Function" + n).isInstance(block)) return n;
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }
            return -1;
        }

        @Override public Object invoke(Object p0, Object p1) { return ((kotlin.jvm.functions.Function2) block).invoke(s_2.of(p0), p1); }
        @Override public Object invoke(Object p0, Object p1, Object p2) { return ((kotlin.jvm.functions.Function3) block).invoke(p0, s_2.of(p1), p2); }
        @Override public Object invoke(Object p0, Object p1, Object p2, Object p3) { return ((kotlin.jvm.functions.Function4) block).invoke(p0, p1, s_2.of(p2), p3); }
        @Override public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4) { return ((kotlin.jvm.functions.Function5) block).invoke(p0, p1, p2, s_2.of(p3), p4); }
        @Override public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) { return ((kotlin.jvm.functions.Function6) block).invoke(p0, p1, p2, p3, s_2.of(p4), p5); }
        @Override public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) { return ((kotlin.jvm.functions.Function7) block).invoke(p0, p1, p2, p3, p4, s_2.of(p5), p6); }
        @Override public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) { return ((kotlin.jvm.functions.Function8) block).invoke(p0, p1, p2, p3, p4, p5, s_2.of(p6), p7); }
        @Override public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) { return ((kotlin.jvm.functions.Function9) block).invoke(p0, p1, p2, p3, p4, p5, p6, s_2.of(p7), p8); }
        @Override public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9) { return ((kotlin.jvm.functions.Function10) block).invoke(p0, p1, p2, p3, p4, p5, p6, p7, s_2.of(p8), p9); }
        @Override public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10) { return ((kotlin.jvm.functions.Function11) block).invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, s_2.of(p9), p10); }
        @Override public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12) { return ((kotlin.jvm.functions.Function13) block).invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, s_2.of(p10), p11, p12); }
        @Override public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13) { return ((kotlin.jvm.functions.Function14) block).invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, s_2.of(p11), p12, p13); }
        @Override public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14) { return ((kotlin.jvm.functions.Function15) block).invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, s_2.of(p12), p13, p14); }
        @Override public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15) { return ((kotlin.jvm.functions.Function16) block).invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, s_2.of(p13), p14, p15); }
        @Override public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16) { return ((kotlin.jvm.functions.Function17) block).invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, s_2.of(p14), p15, p16); }
        @Override public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, Object p17) { return ((kotlin.jvm.functions.Function18) block).invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, s_2.of(p15), p16, p17); }
        @Override public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, Object p17, Object p18) { return ((kotlin.jvm.functions.Function19) block).invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, s_2.of(p16), p17, p18); }
        @Override public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, Object p17, Object p18, Object p19) { return ((kotlin.jvm.functions.Function20) block).invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, s_2.of(p17), p18, p19); }
        @Override public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, Object p17, Object p18, Object p19, Object p20) { return ((kotlin.jvm.functions.Function21) block).invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, s_2.of(p18), p19, p20); }
    }
}
