package f3;

/** Plain stand-in for Compose ui-text's SpanStyle as R8 names it (`f3.g0_2`): foreground a, decoration m, shadow n, draw style p (null when unset). Nothing in the build makes androidx.datastore.core.j kind 11 (Compose foundation's text-field draw). */
public class g0_2 {
    public q3.o_2 a = q3.n_2.a;
    public q3.l_2 m;
    public c2.l0_2 n;
    public e2.e_2 p;
}
