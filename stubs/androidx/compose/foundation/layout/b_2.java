package androidx.compose.foundation.layout;

/** Adapter: BoxScopeInstance under R8's name `b_2`; {@code a} is the instance, {@code a(modifier, alignment)} = align. */
public final class b_2 {
    public static final b_2 a = new b_2();

    private b_2() {}

    /** BoxScope.align */
    public v1.r a(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment alignment) {
        return v1.r.of(BoxScopeInstance.INSTANCE.align(v1.r.unwrap(modifier), v1.c_2.unwrap(alignment)));
    }
}
