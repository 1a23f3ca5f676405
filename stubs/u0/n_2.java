package u0;

/**
 * Stand-in for Compose foundation's LegacyTextInputMethodRequest (internal there) under R8's `u0.n_2`, with the
 * fields its start-input lambda (the library kind 5 of app.ui.actions.PlayerAction) sets: the value h, ImeOptions i,
 * onImeActionPerformed c, onEditCommand d, the node's LegacyTextFieldState e, its TextFieldSelectionManager f and
 * the ViewConfiguration g. No app code makes one.
 */
public class n_2 {
    public sk.k_2 c;
    public sk.k_2 d;
    public l0.l0_2 e;
    public w0.p0_2 f;
    public v2.i2_2 g;
    public k3.v_2 h;
    public androidx.compose.ui.text.input.ImeOptions i;
}
