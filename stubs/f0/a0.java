package f0;

/** Facade: foundation's LazyListStateKt under R8's name `f0.a0`, taking the app's Composer (see j1.s_2). */
public final class a0 {
    private a0() {}

    /** rememberLazyListState() */
    public static androidx.compose.foundation.lazy.LazyListState a(j1.s_2 composer) {
        androidx.compose.foundation.lazy.LazyListState state =
                androidx.compose.foundation.lazy.LazyListStateKt.rememberLazyListState(0, 0, composer.real, 0, 3);
        composer.sync();
        return state;
    }
}
