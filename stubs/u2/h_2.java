package u2;

/** Wrapper adapter: a ComposeUiNode setter (SetModifier ...) as the decompiled Java types it (`u2.h_2`). */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class h_2 implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function2 real;

    public h_2(kotlin.jvm.functions.Function2 real) {
        this.real = real;
    }

    @Override
    public Object invoke(Object node, Object value) {
        return real.invoke(node, value);
    }
}
