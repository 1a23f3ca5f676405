package s;

/** Stand-in: the androidx.collection scatter set whose metadata (a) and elements (b) ActionDispatcher kind 23 (a library kind nothing in the build makes) walks; the library keeps them internal. */
public final class h0_2 {
    public long[] a;
    public Object[] b;
}
