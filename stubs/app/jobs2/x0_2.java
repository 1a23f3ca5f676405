package app.jobs2;

/** Plain stand-in for a kotlinx.coroutines Job as R8 names it (`app.jobs2.x0_2`): `a` is true once cancelled, `g` cancels it. */
public interface x0_2 {
    boolean a();

    void g(java.util.concurrent.CancellationException cause);
}
