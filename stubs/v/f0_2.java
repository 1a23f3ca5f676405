package v;

/** Stand-in for a compose-animation class (internal there) under R8's `v.f0_2`, named by androidx.lifecycle.j0_2 kind 11 as a type only. */
public class f0_2 {
    /** As ActionLambda kind 5 reads it (an infinite transition): its animations a, refresh flag b, start time c and running flag d. */
    public l1.e_2 a = new l1.e_2();
    public j1.a1 b;
    public long c = Long.MIN_VALUE;
    public j1.a1 d;
}
