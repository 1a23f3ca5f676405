package s;

/** Plain stand-in for androidx.collection's MutableObjectList as R8 names it (`s.c0_2`): a = add. */
public class c0_2 {
    public final java.util.ArrayList<Object> items = new java.util.ArrayList<>();

    public void a(Object element) {
        items.add(element);
    }
}
