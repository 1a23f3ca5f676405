package v;

/** Stand-in for a compose-animation-core state holder (internal there) under R8's `v.k_2`: its current value D. */
public class k_2 {
    public j1.a1 D;
}
