package a2;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import androidx.compose.ui.focus.FocusManager;

/**
 * Wrapper adapter: a FocusManager as R8's FocusOwnerImpl (`a2.m_2`), made where LocalFocusManager is read
 * (v2.j1_2.i). moveFocus takes a FocusDirection value (1 Next, 2 Previous, 3 Left, 4 Right, 5 Up, 6 Down, 7 Enter,
 * 8 Exit) under a mangled name, called through a MethodHandle.
 */
public final class m_2 implements j {
    private static final MethodHandle MOVE_FOCUS;

    static {
        try {
            MOVE_FOCUS = MethodHandles.publicLookup().findVirtual(FocusManager.class, "moveFocus-3ESFkO8",
                    MethodType.methodType(boolean.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private final FocusManager real;

    public m_2(FocusManager real) {
        this.real = real;
    }

    @Override
    public FocusManager real() {
        return real;
    }

    /** moveFocus(focusDirection) */
    public boolean f(int focusDirection) {
        try {
            return (boolean) MOVE_FOCUS.invokeExact(real, focusDirection);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
