package to;

/**
 * Plain stand-in for an OkHttp internal key-value node under R8's `to.b_2`: name `e`, value `f` and
 * the node `g` it hangs on, which merged lambdas of player.SwitchCallback (kinds 23, 24) read. Nothing
 * in the build makes one.
 */
public final class b_2 {
    public final String e;
    public final String f;
    public final Object g;

    public b_2(String e, String f, Object g) {
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
