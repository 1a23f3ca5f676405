package app.player.ui2;

/**
 * The pull-to-refresh indicator of the danmaku search results (a Function3 of box scope, composer and changed):
 * material3's indicator for the given state, at the top centre, shown while loading.
 */
public final class RefreshIndicatorContent implements sk.o_2 {
    public final h1.s_2 state;
    public final boolean loading;

    public RefreshIndicatorContent(h1.s_2 state, boolean loading) {
        this.state = state;
        this.loading = loading;
    }

    @Override
    public final Object invoke(Object scope, Object c, Object changedArg) {
        j1.s_2 composer = (j1.s_2) c;
        int changed = ((Integer) changedArg).intValue();
        if (composer.R(changed & 1, (changed & 17) != 16)) {
            androidx.compose.foundation.layout.BoxScope boxScope = (androidx.compose.foundation.layout.BoxScope) scope;
            // Only the state, the loading flag and the alignment are given; colours and distance stay at their defaults.
            h1.j.a.a(state, loading, boxScope.align(androidx.compose.ui.Modifier.Companion, androidx.compose.ui.Alignment.Companion.getTopCenter()),
                    0L, 0L, 0.0F, composer, 0, 56);
        } else {
            composer.U();
        }
        return fk.c0_2.a;
    }
}
