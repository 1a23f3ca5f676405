package am;

/** Plain stand-in for compose-animation's Crossfade internals (R8 merged its body into WeightedRowContent kind 1, which no app code builds): the graphics-layer block (kind 26, its alpha from the animation state) under R8's `am.b_2`. */
public final class b_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public final Object state;
    public final int kind;

    public b_2(Object state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        throw new UnsupportedOperationException("am.b_2 kind " + kind + " is a stand-in");
    }
}
