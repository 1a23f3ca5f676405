package x;

/** Adapter, not Compose itself: rememberOverscrollEffect() under R8's merged name `x.a1.a`. */
public final class a1 {
    private a1() {}

    /** rememberOverscrollEffect() */
    public static androidx.compose.foundation.OverscrollEffect a(j1.s_2 composer) {
        androidx.compose.foundation.OverscrollEffect effect = androidx.compose.foundation.OverscrollKt.rememberOverscrollEffect(composer.real, 0);
        composer.sync();
        return effect;
    }
}
