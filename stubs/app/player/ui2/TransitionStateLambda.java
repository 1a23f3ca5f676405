package app.player.ui2;

/** Plain stand-in for compose-animation's Crossfade internals (R8 merged its body into WeightedRowContent kind 1, which no app code builds): the derived-state blocks of a transition (kind 2 its target state, kind 3 its segment). */
public final class TransitionStateLambda implements sk.a_2 {
    public final v.r1_2 transition;
    public final int kind;

    public TransitionStateLambda(v.r1_2 transition, int kind) {
        this.transition = transition;
        this.kind = kind;
    }

    @Override
    public Object a() {
        throw new UnsupportedOperationException("TransitionStateLambda kind " + kind + " is a stand-in");
    }
}
