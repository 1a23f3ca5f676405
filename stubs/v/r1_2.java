package v;

/** Stand-in for a compose-animation holder (internal there) under R8's `v.r1_2`: the state {@code l} of a duration in nanoseconds;
 * for Crossfade's body (WeightedRowContent kind 1, which no app code builds) its transition state {@code a} and isSeeking {@code g}. */
public class r1_2 {
    public androidx.compose.runtime.State<Object> l;
    public a6.h_2 a;

    public boolean g() {
        throw new UnsupportedOperationException("v.r1_2.g is a stand-in");
    }
}
