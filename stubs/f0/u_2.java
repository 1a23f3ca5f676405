package f0;

/** LazyListScope.items' default contentType ({ null }) under R8's name `f0.u_2.C`. */
public final class u_2 {
    private u_2() {}

    public static final kotlin.jvm.functions.Function1<Object, Object> C = index -> null;
}
