package v1;

import androidx.compose.ui.Modifier;

/** Wrapper adapter: Modifier.Companion (the empty Modifier) as `v1.o_2`; {@code C} is the one instance. */
public final class o_2 implements r {
    public static final o_2 C = new o_2();

    private o_2() {}

    @Override
    public Modifier real() {
        return Modifier.Companion;
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
