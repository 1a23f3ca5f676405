/*
 * Wraps a key, a flag and a callback as a two-argument function that draws one of two settings
 * composables, chosen by kind. The first argument is cast to j1.s_2 and passed through, and the
 * second argument is ignored.
 */
package app.player.ui2;

public final class ActionLauncher implements sk.n_2 {
    public final int kind;
    public final String key;
    public final boolean flag;
    public final kotlin.Function callback;

    /**
     * The changed argument is not stored; only kind decides which branch invoke takes.
     */
    public ActionLauncher(String key, boolean flag, kotlin.Function callback, int changed, int kind) {
        this.kind = kind;
        this.key = key;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object o, Object o_2) {
        // Kind 0 needs a callback of type sk.a_2 and any other kind needs sk.k_2, so a mismatched
        // callback throws ClassCastException here.
        switch (this.kind) {
            case 0: {
                 PlayerComposables.SelectableChip(this.key,
                        this.flag,
                        (sk.a_2) this.callback,
                        (j1.s_2) o,
                        j1.b_2.B(1));
                break;
            }

            default: {
                 PlayerComposables.labeledSettingRow(this.key,
                        this.flag,
                        (sk.k_2) this.callback,
                        (j1.s_2) o,
                        j1.b_2.B(1));
                break;
            }
        }
        return fk.c0_2.a;
    }
}
