package z;

/** Stand-in for a compose-foundation class (internal there) under R8's `z.h2_2`, named by androidx.lifecycle.j0_2 kind 15 as a type only. */
public class h2_2 {
}
