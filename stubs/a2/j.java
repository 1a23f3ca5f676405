package a2;

/** Adapter: ui's FocusManager as R8 names it (`a2.j`); its one implementation here is {@link m_2}. */
public interface j {
    /** The real FocusManager. */
    androidx.compose.ui.focus.FocusManager real();
}
