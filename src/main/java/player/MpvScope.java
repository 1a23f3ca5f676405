/*
 * Process-wide singleton scope whose o() returns one context, built by r1_2.C during class
 * initialization from a CompletableJob and un.d_2.E. It also holds the shared LeaseGate in
 * pending. cachedProvider is volatile, so writes to it are visible across threads.
 */
package player;

import app.compat.LeaseGate;

import com.google.android.gms.internal.play_billing.r1_2;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;

public final class MpvScope implements nn.u_2 {
    public static volatile Job cachedProvider;
    public static final MpvScope INSTANCE = new MpvScope();
    public static final CoroutineContext scopeContext;
    public static final LeaseGate pending;

    @Override
    public final CoroutineContext o() {
        return scopeContext;
    }

    static {
        CompletableJob job = nn.w_2.c();
        CoroutineDispatcher dispatcher = nn.f0_2.a;
        scopeContext = r1_2.C(job, un.d_2.E);
        pending = new LeaseGate();
    }
}
