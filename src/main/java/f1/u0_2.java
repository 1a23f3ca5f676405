/*
 * Singleton C whose a() returns a new c2.s_2 wrapping c2.s_2.b on each call.
 */
package f1;

public final class u0_2 implements sk.a_2 {
    public static final u0_2 C = new u0_2();

    @Override
    public final Object a() {
        return new c2.s_2(c2.s_2.b);
    }
}
