package a2;

/** Adapter: ui's FocusState as R8 names it (`a2.u_2`); its one implementation here is {@link v_2}. */
public interface u_2 {
    /** The real FocusState. */
    androidx.compose.ui.focus.FocusState real();
}
