/*
 * Holds a modifier, an MpvViewModel and a callback so that a later two-argument invoke can pass
 * them, with the composer cast from obj, to one of two SourceInfo composables. The variant fixed
 * at construction picks MpvPanel for 0 and MpvSettings for anything else.
 */
package app.player.ui2;

import player.MpvViewModel;

public final class ActionInvoker implements sk.n_2 {
    public final sk.a_2 callback;
    public final v1.r first;
    public final MpvViewModel second;
    public final int variant;

    public ActionInvoker(v1.r modifier, MpvViewModel mpvViewModel, sk.a_2 function0, int flags, int variant) {
        this.variant = variant;
        this.first = modifier;
        this.second = mpvViewModel;
        this.callback = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The restart of the mpv panels: variant 0 redraws the Anime4K panel, any other value the
        // decoding panel. Both pass B(7).
        switch (this.variant) {
            case 0:
                j1.s_2 composer = (j1.s_2) obj;
                ((Integer) obj2).getClass();
                SourceInfo.MpvPanel(this.first, this.second, this.callback, composer, j1.b_2.B(7));
                break;
            default:
                j1.s_2 composer2 = (j1.s_2) obj;
                ((Integer) obj2).getClass();
                SourceInfo.MpvSettings(this.first, this.second, this.callback, composer2, j1.b_2.B(7));
                break;
        }
        return fk.c0_2.a;
    }
}
