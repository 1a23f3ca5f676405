package z;

/** Stand-in for a compose-foundation class (internal there) under R8's `z.c_2`, named by androidx.lifecycle.j0_2 kind 15 as a type only. */
public class c_2 {
}
