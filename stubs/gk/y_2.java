package gk;

/**
 * Plain stand-in for a Kotlin collections value under R8's `gk.y_2` whose first field a merged lambda
 * of player.SwitchCallback (kind 4) reads; nothing in the build makes one.
 */
public final class y_2 {
    public final Object a;

    public y_2(Object a) {
        this.a = a;
    }
}
