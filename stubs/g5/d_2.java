package g5;

/** Stand-in for androidx.customview's ViewDragHelper step (R8's g5.d_2): f continues settling. No app code makes one. */
public class d_2 {
    public boolean f() {
        return false;
    }
}
