/*
 * Implements the b_2, d_2 and c_2 interfaces with fixed answers: empty methods, null, the
 * constants 1.0 and 0.0, false, true from isEmpty, and two methods that throw
 * IllegalStateException. Only e computes anything, by comparing two values read from a vd.b_2. A
 * separate static helper picks an n0_2 substitute for an erased type-parameter bound, using the
 * type attribute and the parameter's variance.
 */
package mediaplayer;

import a3.e_2;

import android.content.Context;

import androidx.media3.exoplayer.video.n_2;

import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;

import jl.o0_2;

import app.core3.v_2;

import ra.b_2;

import tk.k_2;

import ug.d_2;

import vd.c_2;

import lazy.l_2;

import zm.m0_2;
import zm.n0_2;
import zm.u0_2;

public final class NoOpMediaController implements b_2, d_2, c_2 {

    public static NoOpMediaController defaultInstance;

    public NoOpMediaController(l_2 source) {
        String marker = l_2.d;
        new ConcurrentHashMap<>(3, 1.0f, 2);
    }

    @Override
    public final void a() {
    }

    @Override
    public final String b() {
        return null;
    }

    @Override
    public final boolean c(float f) {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public final bb.a_2 d() {
        throw new IllegalStateException("not implemented");
    }

    /**
     * b comes from versions.c, and c from versions.b with the boolean argument true only when b is
     * 0. d is 0 when both are 0, -1 when b >= c, and 1 otherwise. For example, b=3,c=5 gives 1,
     * b=5,c=5 gives -1, and b=0,c=2 gives 1.
     */
    @Override
    public final n_2 e(Context context, String str, vd.b_2 versions) {
        n_2 result = new n_2();
        int flag = result.b = versions.c(context, str);

        if (flag != 0) {
            result.c = versions.b(context, str, false);
        } else {
            result.c = versions.b(context, str, true);
        }

        if (result.b == 0 && result.c == 0) {
            result.d = 0;
            return result;
        }
        result.d = result.b >= result.c ? -1 : 1;

        return result;
    }

    @Override
    public final boolean f(float f) {
        return false;
    }

    @Override
    public final float g() {
        return 1.0f;
    }

    @Override
    public final float h() {
        return 0.0f;
    }

    @Override
    public final void i(long j, String str) {

    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    public static m0_2 erasedUpperBoundSubstitute(o0_2 typeParameter, xl.a_2 typeAttr, v_2 typeParameterUpperBoundEraser, zm.v_2 erasedUpperBound) {
        k_2.f(typeAttr, "typeAttr");
        k_2.f(typeParameterUpperBoundEraser, "typeParameterUpperBoundEraser");
        // A typeAttr whose c flag is false is replaced by typeAttr.b(1) before its b is read.
        if (!typeAttr.c) {
            typeAttr = typeAttr.b(1);
        }
        // Ordinals 0 and 1 go on to the variance checks, 2 returns the bound unchanged with kind
        // 1, and any other value throws e_2(6).
        int ordinal = y3.k_2.d(typeAttr.b);
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal != 2) {
                throw new e_2(6);
            }
            return new n0_2(1, erasedUpperBound);
        }
        int variance = typeParameter.L();
        boolean z = true;
        // Variances 1 and 3 keep z true; variance 2 clears it.
        if (variance != 1) {
            if (variance != 2) {
                if (variance != 3) {
                    // No other variance is expected here.
                    throw null;
                }
            } else {
                z = false;
            }
        }
        if (!z) {
            return new n0_2(1, pm.d_2.e(typeParameter).n());
        }
        Collection parameters = erasedUpperBound.v0().h();
        k_2.e(parameters, "erasedUpperBound.constructor.parameters");
        // A bound whose constructor has parameters is returned with kind 3; a parameterless bound
        // is handed to u0_2.k.
        if (!parameters.isEmpty()) {
            return new n0_2(3, erasedUpperBound);
        }
        return u0_2.k(typeParameter, typeAttr);
    }

    public NoOpMediaController() {
    }
}
