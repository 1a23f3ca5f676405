package l1;

/** Stand-in for the runtime's MutableVector as R8 left it (`l1.e_2`): its items {@code C} and size {@code E}. Nothing in the build makes one. */
public class e_2 {
    public Object[] C = new Object[0];
    public int E;
}
