package s;

/** Shell of androidx.collection's internal EmptyScatterSet under R8's name. */
public final class p0_2 {
    private p0_2() {}

    public static final androidx.collection.MutableScatterSet a = new androidx.collection.MutableScatterSet(0);
}
