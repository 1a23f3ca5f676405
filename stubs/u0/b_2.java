package u0;

/**
 * Stand-in for a compose-foundation text-input class (internal there) under R8's `u0.b_2`, named by
 * androidx.lifecycle.j0_2 kind 9 as a type; app.ui.actions.PlayerAction kind 5 reads its text-input node a.
 */
public class b_2 {
    public j a;
}
