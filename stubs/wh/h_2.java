package wh;

/**
 * Plain stand-in for Firebase Sessions' session-configs value (firebase-sessions is not among the
 * dependencies) under R8's `wh.h_2`: `b` is the value its DataStore falls back to when the stored data
 * is corrupt.
 */
public final class h_2 {
    public static final h_2 b = new h_2();

    private h_2() {}
}
