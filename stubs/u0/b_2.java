package u0;

/** Stand-in for a compose-foundation text-selection class (internal there) under R8's `u0.b_2`, named by androidx.lifecycle.j0_2 kind 9 as a type only. */
public class b_2 {
}
