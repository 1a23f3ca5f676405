package player;

import app.compat.LeaseGate;

import com.google.android.gms.internal.play_billing.r1_2;

import app.jobs2.m1_2;
import app.jobs2.o1_2;

/**
 * Single shared scope. Its context is built once from a new job and un.d_2.E, in the static
 * initializer.
 */
public final class MpvScope implements nn.u_2 {
    public static volatile m1_2 cachedProvider;
    public static final MpvScope INSTANCE = new MpvScope();
    public static final jk.h_2 scopeContext;
    public static final LeaseGate pending;

    @Override
    public final jk.h_2 o() {
        return scopeContext;
    }

    static {
        o1_2 job = nn.w_2.c();
        un.e_2 dispatcher = nn.f0_2.a;
        scopeContext = r1_2.C(job, un.d_2.E);
        // One LeaseGate shared by every user of this scope.
        pending = new LeaseGate();
    }
}
