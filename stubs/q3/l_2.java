package q3;

/** Adapter: Compose ui-text's TextDecoration as R8 names it (`q3.l_2`), holding the real one; b = None. */
public final class l_2 {
    public static final l_2 b = new l_2(androidx.compose.ui.text.style.TextDecoration.Companion.getNone());

    public final androidx.compose.ui.text.style.TextDecoration real;

    public l_2(androidx.compose.ui.text.style.TextDecoration real) {
        this.real = real;
    }
}
