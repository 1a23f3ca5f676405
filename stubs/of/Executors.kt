// Adapter: Guava's util.concurrent under the names R8 gave it: the direct executor (`of.c0_2.INSTANCE`),
// AbstractFuture (`of.f0_2`) and the rejection-propagating executor wrapper (`of.s0_2`), which is handed on
// to Guava's own MoreExecutors.rejectionPropagatingExecutor (package-private there).
package of

import com.google.common.util.concurrent.AbstractFuture
import com.google.common.util.concurrent.MoreExecutors
import java.util.concurrent.Executor

object c0_2 {
    @JvmField val INSTANCE: Executor = MoreExecutors.directExecutor()
}

typealias f0_2 = AbstractFuture<*>

fun s0_2(executor: Executor, future: AbstractFuture<*>?): Executor =
    MoreExecutors::class.java.getDeclaredMethod("rejectionPropagatingExecutor", Executor::class.java, AbstractFuture::class.java)
        .apply { isAccessible = true }
        .invoke(null, executor, future) as Executor
