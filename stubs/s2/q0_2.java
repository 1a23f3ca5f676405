package s2;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/** Adapter: ui's Measurable under R8's `s2.q0_2`: {@code t} = measure(constraints), the constraints packed. */
public interface q0_2 extends androidx.compose.ui.layout.Measurable {
    /** measure (mangled: called through a MethodHandle) */
    default d1 t(long constraints) {
        try {
            return new d1((androidx.compose.ui.layout.Placeable) Handles.MEASURE.invoke(this, constraints));
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    /** The measure handle. */
    final class Handles {
        private Handles() {}

        static final MethodHandle MEASURE;

        static {
            try {
                MEASURE = MethodHandles.publicLookup().findVirtual(androidx.compose.ui.layout.Measurable.class,
                        "measure-BRTryo0", MethodType.methodType(androidx.compose.ui.layout.Placeable.class, long.class));
            } catch (ReflectiveOperationException e) {
                throw new ExceptionInInitializerError(e);
            }
        }
    }
}
