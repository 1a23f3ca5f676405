package g1;

import com.ixvivan.player.models.SubtitleSearchState;

/** Initial values that R8 merged into one class; kind 6 is the subtitle search field's text, the current search's keyword (SubtitleUiKt.ProviderSection). */
public final class p_2 implements sk.a_2 {
    private final j1.w2 state;
    private final int kind;

    public p_2(j1.w2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        if (kind != 6) {
            throw new IllegalStateException("g1.p_2 kind " + kind + " is not written yet");
        }
        return j1.b_2.u(((SubtitleSearchState) state.getValue()).getKeyword());
    }
}
