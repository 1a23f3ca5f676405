package v;

/** Stand-in for a compose-animation holder (internal there) under R8's `v.r1_2`: the state {@code l} of a duration in nanoseconds. */
public class r1_2 {
    public androidx.compose.runtime.State<Object> l;
}
