package ah;

/**
 * Stand-in for the datatransport holder (not identified) under R8's name `ah.f_2` whose field `i` is the
 * event store that CallbackAdapter's merged kind 20 clears.
 */
public class f_2 {
    public Object i;
}
