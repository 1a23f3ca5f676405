/*
 * Supplies the transition that AnimatedContent uses when it swaps content, picked by the forward
 * flag given at construction. Each call first checks that the scope argument is non-null. It then
 * builds an enter transition from u.h0_2.c and a second value from u.h0_2.d, wraps both with the
 * same v.d_2.m(0.0f, 400.0f, ...) value, and joins them through androidx.compose.animation.a_2.c.
 * The two branches differ only in the tag given to u.g0_2: 2 and 4 when forward is true, 3 and 5
 * when it is false.
 */
package app.player.ui2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AnimatedContentTransform implements Function1 {
    /**
     * Chooses the pair of tags passed to u.g0_2. The field is final, so one instance always yields
     * the same pair of transitions on every call.
     */
    public final boolean forward;

    public AnimatedContentTransform(boolean z) {
        this.forward = z;
    }

    @Override
    public final Object invoke(Object obj) {
        u.o_2 animatedContentScope = (u.o_2) obj;
        Intrinsics.checkNotNullParameter(animatedContentScope, "$this$AnimatedContent");
        if (forward) {
            // (1L << 32) | (4294967295L & 1L) puts 1 in both the high and the low 32 bits of one
            // long, and that long is handed to s3.j; the other three builds repeat the same value.
            androidx.compose.animation.EnterTransition contentStateC =
                    u.m0_2.a(u.h0_2.c(null, 3),
                            new u.m0_2(new u.x0_2(null,
                                    new u.v0_2(new u.g0_2(new SubtitleLambda(17),
                                                    2),
                                            v.d_2.m(0.0f, 400.0f,
                                                    new s3.j(
                                                            (1L << 32) | (4294967295L & 1L)),
                                                    1)),
                                    null, null, null, 61)));
            return androidx.compose.animation.a_2.c(contentStateC,
                    u.n0_2.a(u.h0_2.d(null, 3), new u.n0_2(new u.x0_2(null,
                            new u.v0_2(new u.g0_2(new SubtitleLambda(17),
                                            4),
                                    v.d_2.m(0.0f, 400.0f,
                                            new s3.j((1L << 32) | (4294967295L & 1L)),
                                            1)),
                            null, null, null, 61))));
        }
        androidx.compose.animation.EnterTransition contentStateA =
                u.m0_2.a(u.h0_2.c(null, 3),
                        new u.m0_2(new u.x0_2(null,
                                new u.v0_2(new u.g0_2(new SubtitleLambda(17),
                                                3),
                                        v.d_2.m(0.0f, 400.0f,
                                                new s3.j(
                                                        (1L << 32) | (4294967295L & 1L)),
                                                1)),
                                null, null, null, 61)));
        return androidx.compose.animation.a_2.c(contentStateA,
                u.n0_2.a(u.h0_2.d(null, 3), new u.n0_2(new u.x0_2(null,
                        new u.v0_2(new u.g0_2(new SubtitleLambda(17),
                                        5),
                                v.d_2.m(0.0f, 400.0f, new s3.j((1L << 32) | (4294967295L & 1L)), 1)),
                        null, null, null, 61))));
    }
}
