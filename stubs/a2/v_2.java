package a2;

/** Wrapper adapter: a FocusState as R8's FocusStateImpl (`a2.v_2`), made where a facade hands the real one over. */
public final class v_2 implements u_2 {
    private final androidx.compose.ui.focus.FocusState real;

    public v_2(androidx.compose.ui.focus.FocusState real) {
        this.real = real;
    }

    @Override
    public androidx.compose.ui.focus.FocusState real() {
        return real;
    }

    /** isFocused */
    public Boolean a() {
        return real.isFocused();
    }
}
