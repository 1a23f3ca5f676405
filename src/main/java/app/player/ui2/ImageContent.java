/*
 * Supplies, by kind, the bodies used for image placeholder states plus one factory. Kinds 0 and 2
 * draw a background box for a Loading state. Kinds 1 and 3 draw a background node holding an icon
 * for an Error state. Any other kind builds a w0.o_2 from its four arguments. The drawing kinds
 * take the image scope, the state, the composer and an Integer of changed flags; they draw only
 * when composer.R accepts those flags and call composer.U otherwise.
 */
package app.player.ui2;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import tk.Intrinsics;
import util.StringBuilderUtils;
import androidx.compose.ui.Modifier;
import coil.compose.SubcomposeAsyncImageScope;

/**
 * Content lambdas for SubcomposeAsyncImage (a plain colored box, or a colored box with an icon)
 * and a factory lambda, chosen by kind.
 */
public final class ImageContent implements Function4 {

    /** Selects which lambda body runs. */
    public final int kind;

    /**
     * Any int is accepted; only 0 to 3 reach a drawing branch, and all other values run the
     * factory branch.
     */
    public ImageContent(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scopeArg, Object stateArg, Object composerArg, Object changedArg) {
        SubcomposeAsyncImageScope imageScope;
        coil.compose.AsyncImagePainter.State.Error imageLoading;
        coil.compose.AsyncImagePainter.State.Loading imageSuccess;

        switch (this.kind) {
            case 0:
                imageScope = (SubcomposeAsyncImageScope) scopeArg;
                imageSuccess = (coil.compose.AsyncImagePainter.State.Loading) stateArg;
                j1.s_2 composer = (j1.s_2) composerArg;
                int changed = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(imageScope, "$this$SubcomposeAsyncImage");
                Intrinsics.checkNotNullParameter(imageSuccess, "it");
                // The second argument to R is false only when bit 7 of changed is set and bit 0 is
                // clear: changed 128 gives false, while 129 and 0 give true.
                if (composer.R(changed & 1, (changed & 129) != 128)) {
                    // Field F of the value looked up through composer.j supplies the box color and
                    // c2.i0_2.a the shape; both go with v1.o_2.C to
                    // androidx.compose.foundation.a_2.b.
                    long color = ((f1.s0_2) composer.j(f1.t0_2.a)).F;
                    c2.h0_2 shape = c2.i0_2.a;
                    d0.p_2.a(androidx.compose.foundation.a_2.b(v1.o_2.C, color, shape), composer, 0);
                } else {
                    composer.U();
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            // Kind 1 and kind 3 run identical code, so the two stay alike only while both are
            // edited together.
            case 1:
                imageScope = (SubcomposeAsyncImageScope) scopeArg;
                imageLoading = (coil.compose.AsyncImagePainter.State.Error) stateArg;
                j1.s_2 composer2 = (j1.s_2) composerArg;
                int changed2 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(imageScope, "$this$SubcomposeAsyncImage");
                Intrinsics.checkNotNullParameter(imageLoading, "it");
                if (composer2.R(changed2 & 1, (changed2 & 129) != 128)) {
                    // The same looked-up value is read twice: field F for the background here and
                    // field s for the icon tint below.
                    j1.x2 localColorScheme = f1.t0_2.a;
                    long color2 = ((f1.s0_2) composer2.j(localColorScheme)).F;
                    c2.h0_2 shape2 = c2.i0_2.a;
                    Modifier then = androidx.compose.foundation.a_2.b(v1.o_2.C, color2, shape2);
                    s2.r0_2 measurePolicy = d0.p_2.d(v1.c_2.G, false);
                    // Long.hashCode XORs the two 32-bit halves of composer2.T, so a T of 5 gives a
                    // key hash of 5.
                    int keyHash = Long.hashCode(composer2.T);
                    j1.p1_2 localMap = composer2.l();
                    Modifier materialized = v1.a_2.c(composer2, then);
                    u2.i_2 constructor = u2.j.b;
                    // Emit a layout node holding the icon.
                    composer2.e0();
                    // When composer2.S is true, a new node is built through u2.j.b; otherwise o0
                    // is called and nothing is constructed.
                    if (composer2.S) {
                        composer2.k(constructor);
                    } else {
                        composer2.o0();
                    }
                    j1.b_2.y(composer2, measurePolicy, u2.j.f);
                    j1.b_2.y(composer2, localMap, u2.j.e);
                    u2.h_2 setCompositeKeyHash = u2.j.g;
                    // The key hash is written when S is true or when composer2.O() differs from
                    // the boxed keyHash, so an unchanged key is not stored again.
                    if (composer2.S || (!Intrinsics.areEqual(composer2.O(), Integer.valueOf(keyHash)))) {
                        StringBuilderUtils.setCompositeHash(keyHash, composer2, keyHash, setCompositeKeyHash);
                    }
                    // The materialized modifier is applied last among the node settings, after the
                    // measure policy, the locals and the key hash.
                    j1.b_2.y(composer2, materialized, u2.j.d);
                    // The icon is emitted after the node is set up and before p(true), which puts
                    // it inside the node, as the comment above says.
                    f1.j2_2.b(com.bumptech.glide.d_2.z(), null, null, ((f1.s0_2) composer2.j(localColorScheme)).s, composer2, 48, 4);
                    composer2.p(true);
                } else {
                    composer2.U();
                }
                Unit unit2 = Unit.INSTANCE;
                return unit2;
            // Kind 2 repeats kind 0 line for line.
            case 2:
                imageScope = (SubcomposeAsyncImageScope) scopeArg;
                imageSuccess = (coil.compose.AsyncImagePainter.State.Loading) stateArg;
                j1.s_2 composer3 = (j1.s_2) composerArg;
                int changed3 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(imageScope, "$this$SubcomposeAsyncImage");
                Intrinsics.checkNotNullParameter(imageSuccess, "it");
                if (composer3.R(changed3 & 1, (changed3 & 129) != 128)) {
                    long color3 = ((f1.s0_2) composer3.j(f1.t0_2.a)).F;
                    c2.h0_2 shape3 = c2.i0_2.a;
                    d0.p_2.a(androidx.compose.foundation.a_2.b(v1.o_2.C, color3, shape3), composer3, 0);
                } else {
                    composer3.U();
                }
                Unit unit3 = Unit.INSTANCE;
                return unit3;
            case 3:
                imageScope = (SubcomposeAsyncImageScope) scopeArg;
                imageLoading = (coil.compose.AsyncImagePainter.State.Error) stateArg;
                j1.s_2 composer4 = (j1.s_2) composerArg;
                int changed4 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(imageScope, "$this$SubcomposeAsyncImage");
                Intrinsics.checkNotNullParameter(imageLoading, "it");
                if (composer4.R(changed4 & 1, (changed4 & 129) != 128)) {
                    j1.x2 localColorScheme2 = f1.t0_2.a;
                    long color4 = ((f1.s0_2) composer4.j(localColorScheme2)).F;
                    c2.h0_2 shape4 = c2.i0_2.a;
                    Modifier then2 = androidx.compose.foundation.a_2.b(v1.o_2.C, color4, shape4);
                    s2.r0_2 measurePolicy2 = d0.p_2.d(v1.c_2.G, false);
                    int keyHash2 = Long.hashCode(composer4.T);
                    j1.p1_2 localMap2 = composer4.l();
                    Modifier materialized2 = v1.a_2.c(composer4, then2);
                    u2.i_2 constructor2 = u2.j.b;
                    composer4.e0();
                    if (composer4.S) {
                        composer4.k(constructor2);
                    } else {
                        composer4.o0();
                    }
                    j1.b_2.y(composer4, measurePolicy2, u2.j.f);
                    j1.b_2.y(composer4, localMap2, u2.j.e);
                    u2.h_2 setCompositeKeyHash2 = u2.j.g;
                    if (composer4.S || (!Intrinsics.areEqual(composer4.O(), Integer.valueOf(keyHash2)))) {
                        StringBuilderUtils.setCompositeHash(keyHash2, composer4, keyHash2, setCompositeKeyHash2);
                    }
                    j1.b_2.y(composer4, materialized2, u2.j.d);
                    f1.j2_2.b(com.bumptech.glide.d_2.z(), null, null, ((f1.s0_2) composer4.j(localColorScheme2)).s, composer4, 48, 4);
                    composer4.p(true);
                } else {
                    composer4.U();
                }
                Unit unit4 = Unit.INSTANCE;
                return unit4;
            // This branch does no composition and skips the changed-flag handling. It casts the
            // first three arguments to a coroutine context, an Android Context and a w0.q, passes
            // the fourth uncast, and returns the new w0.o_2 instead of Unit.
            default:
                kotlin.coroutines.CoroutineContext scope = (kotlin.coroutines.CoroutineContext) scopeArg;
                Context context = (Context) stateArg;
                w0.q loader = (w0.q) composerArg;
                Object config = changedArg;
                w0.o_2 factory = new w0.o_2(scope, context, loader, config);
                return factory;
        }
    }
}
