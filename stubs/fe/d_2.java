package fe;

/** Stand-in for a one-argument library callback (not identified) under R8's name `fe.d_2`. */
public interface d_2 {
    void d(Object value);
}
