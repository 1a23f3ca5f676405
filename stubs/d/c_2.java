package d;

/** Stand-in for a merged lambda class (R8's `d.c_2`) as ActionLambda kind 1 makes it: its target and kind. Nothing in the build runs one. */
public class c_2 {
    public final Object target;
    public final int kind;

    public c_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
