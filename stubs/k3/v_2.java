package k3;

/**
 * Plain stand-in for ui's TextFieldValue as the merged set-selection lambda (f1.u3_2 mode 6) makes it under R8's
 * `k3.v_2`: the text {@code a}, the selection {@code b} (a packed TextRange) and the composition {@code c}.
 */
public final class v_2 {
    public final Object a;
    public final long b;
    public final Object c;

    public v_2(Object text, long selection, Object composition) {
        this.a = text;
        this.b = selection;
        this.c = composition;
    }
}
