package u0;

/**
 * Stand-in for a compose-foundation text-input node (internal there) under R8's `u0.j`, named by
 * androidx.lifecycle.j0_2 kind 9 as a type; app.ui.actions.PlayerAction kind 5 reads its LegacyTextFieldState R and
 * TextFieldSelectionManager S.
 */
public class j {
    public l0.l0_2 R;
    public w0.p0_2 S;
}
