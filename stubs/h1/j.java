package h1;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Facade: material3's PullToRefreshDefaults under R8's name `h1.j` ({@code a} is the object), taking the app's
 * Composer (see j1.s_2). Indicator has a mangled name (Indicator-2poqoh4), so it is called through a
 * MethodHandle with the changed word and the defaults mask as they are.
 */
public final class j {
    public static final j a = new j();

    private static final MethodHandle INDICATOR;

    static {
        try {
            INDICATOR = MethodHandles.publicLookup().findVirtual(PullToRefreshDefaults.class, "Indicator-2poqoh4",
                    MethodType.methodType(void.class, PullToRefreshState.class, boolean.class, Modifier.class, long.class,
                            long.class, float.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private j() {}

    /** Indicator(state, isRefreshing, modifier, containerColor, color, maxDistance) */
    public void a(s_2 state, boolean isRefreshing, Modifier modifier, long containerColor, long color, float maxDistance,
            j1.s_2 composer, int changed, int defaults) {
        try {
            INDICATOR.invokeExact(PullToRefreshDefaults.INSTANCE, (PullToRefreshState) state.real, isRefreshing,
                    (androidx.compose.ui.Modifier) (modifier == null ? null : v1.r.unwrap(modifier)), containerColor, color, maxDistance, composer.real,
                    changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        composer.sync();
    }
}
