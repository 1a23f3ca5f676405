package u2;

/** Wrapper adapter: ComposeUiNode.Constructor (a node factory) as the decompiled Java types it (`u2.i_2`). */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class i_2 implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 real;

    public i_2(kotlin.jvm.functions.Function0 real) {
        this.real = real;
    }

    @Override
    public Object invoke() {
        return real.invoke();
    }
}
