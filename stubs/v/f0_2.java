package v;

/** Stand-in for a compose-animation class (internal there) under R8's `v.f0_2`, named by androidx.lifecycle.j0_2 kind 11 as a type only. */
public class f0_2 {
}
