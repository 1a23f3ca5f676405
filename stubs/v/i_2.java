package v;

/** Stand-in for a compose-animation-core scope (internal there) under R8's `v.i_2`: its current value e, running flag i, the step d to run, and the state it follows. */
public class i_2 {
    public j1.j1_2 e;
    public j1.a1 i;
    public sk.a_2 d;
    public k_2 state;
    /** The type converter a (b = from vector) and the velocity vector f, as ActionLambda kind 7 reads them. */
    public Converter a;
    public Object f;

    /** A type converter under R8's names: b = convertFromVector. */
    public static class Converter {
        public kotlin.jvm.functions.Function1<Object, Object> b;
    }
}
