/*
 * Supplies the two placeholder slots of a Coil SubcomposeAsyncImage: kind 0 renders the Loading
 * state and any other kind renders the Error state. Both branches cast the four untyped arguments
 * to the image scope, the state, the composer and the changed flags. They check the first two for
 * null and build the same modifier from the shared size. The error branch also emits a node and
 * hands a person vector to j2_2.b, building that vector on first use and keeping it in a static
 * field for later calls.
 */
package app.player.ui2;

import kotlin.jvm.functions.Function4;
import androidx.compose.ui.graphics.ColorKt;
import c2.i0_2;
import c2.o0_2;
import i2.e_2;
import util.StringBuilderUtils;
import coil.compose.AsyncImagePainter;
import coil.compose.SubcomposeAsyncImageScope;
import j1.s_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import d0.p_2;
import f1.s0_2;
import f1.j2_2;
import f1.t0_2;
import s2.r0_2;
import v1.c_2;
import v1.a_2;
import androidx.compose.ui.Modifier;
import v1.o_2;
import u2.k_2;
import u2.i_2;
import u2.h_2;
import u2.j;
import androidx.compose.ui.graphics.vector.PathBuilder;
import j1.b_2;
import j1.p1_2;
import j1.x2;
import i2.f_2;
import i2.h0_2;

public final class AvatarPlaceholderLambda implements Function4 {
    /**
     * 0 selects the Loading branch and any other value selects the Error branch; each branch casts
     * its second argument to its own state type, so a mismatched state fails with
     * ClassCastException.
     */
    public final int kind;
    public final float size;

    /**
     * Takes size first and kind second, the reverse of the field order.
     */
    public AvatarPlaceholderLambda(float f, int i) {
        this.kind = i;
        this.size = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit unit = Unit.INSTANCE;
        float f = this.size;
        i0_2 rectangleShape = i0_2.a;
        o_2 modifierCompanion = o_2.C;
        switch (this.kind) {
            case 0:
                SubcomposeAsyncImageScope SubcomposeAsyncImage = (SubcomposeAsyncImageScope) obj;
                AsyncImagePainter.State.Loading state = (AsyncImagePainter.State.Loading) obj2;
                s_2 composer = (s_2) obj3;
                int intValue = ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(SubcomposeAsyncImage, "$this$SubcomposeAsyncImage");
                Intrinsics.checkNotNullParameter(state, "it");
                // When the low flag bit and the bits under mask 129 allow skipping, nothing is
                // built and the composer jumps to the group end.
                if (composer.shouldExecute(intValue & 1, (intValue & 129) != 128)) {
                    // The modifier gets field F of the value under t0_2.a, the rectangle shape,
                    // then f and (3 * f) / 2, so a size of 40 gives 40 and 60.
                    p_2.a(androidx.compose.foundation.layout.d_2.m(androidx.compose.foundation.a_2.b(modifierCompanion, ((s0_2) composer.consume(t0_2.a)).F, rectangleShape), f, (3 * f) / 2), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                SubcomposeAsyncImageScope SubcomposeAsyncImage2 = (SubcomposeAsyncImageScope) obj;
                AsyncImagePainter.State.Error it = (AsyncImagePainter.State.Error) obj2;
                s_2 composer2 = (s_2) obj3;
                int intValue2 = ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(SubcomposeAsyncImage2, "$this$SubcomposeAsyncImage");
                Intrinsics.checkNotNullParameter(it, "it");
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 129) != 128)) {
                    x2 providableLocal = t0_2.a;
                    Modifier modifierCJ = androidx.compose.foundation.layout.d_2.m(androidx.compose.foundation.a_2.b(modifierCompanion, ((s0_2) composer2.consume(providableLocal)).F, rectangleShape), f, (3 * f) / 2);
                    r0_2 measurePolicyD = p_2.d(c_2.C, false);
                    // Long.hashCode XORs the upper and lower 32 bits of the key; the resulting int
                    // is compared with the remembered value below.
                    int i = Long.hashCode(composer2.T);
                    p1_2 persistentCompositionLocalMapL = composer2.l();
                    Modifier modifierC = a_2.c(composer2, modifierCJ);
                    k_2.B.getClass();
                    i_2 fVar = j.b;
                    composer2.e0();
                    if (composer2.S) {
                        composer2.k(fVar);
                    } else {
                        composer2.o0();
                    }
                    b_2.y(composer2, measurePolicyD, j.f);
                    b_2.y(composer2, persistentCompositionLocalMapL, j.e);
                    h_2 setBlock = j.g;
                    // The key hash is written only when S is set or the remembered value differs
                    // from i.
                    if (composer2.S || !Intrinsics.areEqual(composer2.rememberedValue(), i)) {
                        StringBuilderUtils.updateKeyHash(i, composer2, i, setBlock);
                    }
                    b_2.y(composer2, modifierC, j.d);
                    // Person icon vector, built once and cached
                    f_2 imageVector = com.bumptech.glide.c_2.a;
                    // Only the first error placeholder builds the path; later ones reuse the
                    // vector stored in the static field.
                    if (imageVector == null) {
                        e_2 builder = new e_2("Filled.Person", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = h0_2.a;
                        o0_2 tintValue = new o0_2(ColorKt.Color(0xFF000000));
                        PathBuilder pathBuilder = new PathBuilder();
                        // First subpath: a circle of radius 4 centered at (12, 8), with the
                        // relative curves passing (16, 8), (12, 4) and (8, 8) before returning to
                        // (12, 12).
                        pathBuilder.moveTo(12.0f, 12.0f);
                        pathBuilder.curveToRelative(2.21f, 0.0f, 4.0f, -1.79f, 4.0f, -4.0f);
                        pathBuilder.reflectiveCurveToRelative(-1.79f, -4.0f, -4.0f, -4.0f);
                        pathBuilder.reflectiveCurveToRelative(-4.0f, 1.79f, -4.0f, 4.0f);
                        pathBuilder.reflectiveCurveToRelative(1.79f, 4.0f, 4.0f, 4.0f);
                        pathBuilder.close();
                        // Second subpath, inside the 24 by 24 viewport: from (12, 14) a curve to
                        // (4, 18), lines to (4, 20), (20, 20) and (20, 18), then a curve back to
                        // (12, 14).
                        pathBuilder.moveTo(12.0f, 14.0f);
                        pathBuilder.curveToRelative(-2.67f, 0.0f, -8.0f, 1.34f, -8.0f, 4.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.horizontalLineToRelative(16.0f);
                        pathBuilder.verticalLineToRelative(-2.0f);
                        pathBuilder.curveToRelative(0.0f, -2.66f, -5.33f, -4.0f, -8.0f, -4.0f);
                        pathBuilder.close();
                        e_2.a(builder, pathBuilder.getNodes(), tintValue);
                        imageVector = builder.b();
                        com.bumptech.glide.c_2.a = imageVector;
                    }
                    j2_2.b(imageVector, null, null, ((s0_2) composer2.consume(providableLocal)).s, composer2, 48, 4);
                    composer2.p(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
