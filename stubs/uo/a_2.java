package uo;

/** Adapter, not Compose itself: ScrollableDefaults.flingBehavior() under R8's merged name `uo.a_2.h`. */
public final class a_2 {
    private a_2() {}

    /** ScrollableDefaults.flingBehavior() */
    public static androidx.compose.foundation.gestures.FlingBehavior h(j1.s_2 composer) {
        androidx.compose.foundation.gestures.FlingBehavior fling =
                androidx.compose.foundation.gestures.ScrollableDefaults.INSTANCE.flingBehavior(composer.real, 0);
        composer.sync();
        return fling;
    }
}
