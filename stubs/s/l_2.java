package s;

/** Stand-in for androidx.collection's int set internals (R8's s.l_2): its metadata words a and its elements b. */
public class l_2 {
    public long[] a = new long[0];
    public int[] b = new int[0];
}
