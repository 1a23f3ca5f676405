package a6;

/** Stand-in for the holder (not identified) that TaskDispatcher's kind-12 constructor takes and does not keep. No app code makes one.
 * Crossfade's body (WeightedRowContent kind 1, which no app code builds) reads its current state {@code P0}. */
public class h_2 {
    public Object P0() {
        throw new UnsupportedOperationException("a6.h_2.P0 is a stand-in");
    }
}
