package q3;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import androidx.compose.ui.text.style.TextAlign;

/**
 * Adapter: ui-text's TextAlign box under R8's name `q3.k_2` (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End).
 * TextAlign is a value class whose box constructor Java cannot write; {@link #real} boxes the value.
 */
public final class k_2 {
    private static final MethodHandle BOX;

    static {
        try {
            BOX = MethodHandles.publicLookup().findStatic(TextAlign.class, "box-impl",
                    MethodType.methodType(TextAlign.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public final int a;

    public k_2(int value) {
        this.a = value;
    }

    /** The real TextAlign. */
    public TextAlign real() {
        try {
            return (TextAlign) BOX.invokeExact(a);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    /** A TextAlign argument as the real one. */
    public static Object unwrap(Object textAlign) {
        return textAlign instanceof k_2 ? ((k_2) textAlign).real() : textAlign;
    }
}
