/*
 * Draws one icon whose choice follows a boolean state read on every invoke. Variant 0 shows the
 * "Outlined.Lock" vector when the state is true and "Outlined.LockOpen" when it is false; each is
 * built on first use and kept in its own static field. Any other variant chooses between two
 * vectors from other helpers and passes the string "play or pause". In both variants the int
 * argument goes through composer.R, which decides whether the icon call runs or composer.U() is
 * called instead.
 */
package app.player.ui2;

public final class LockIconRenderer implements sk.n_2 {

    /**
     * 0 selects the lock pair; every other value selects the pair passed with "play or pause".
     */
    public final int variant;

    /**
     * The constructor accepts a j1.a1 and stores it here, so j1.a1 must be assignable to j1.w2;
     * getValue() is cast to Boolean on each call.
     */
    public final j1.w2 state;

    public LockIconRenderer(j1.a1 mutableState, int variant) {
        this.variant = variant;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                j1.s_2 composer = (j1.s_2) obj;
                int intValue = ((Integer) obj2).intValue();
                // Worked values: intValue 2 gives the arguments (0, false) and intValue 3 gives
                // (1, true).
                if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                    i2.f_2 imageVector;
                    // Each icon is built once and then cached.
                    if (((Boolean) this.state.getValue()).booleanValue()) {
                        // The field is static, so every instance shares it: the first invoke that
                        // needs the locked icon builds it, and later ones only read it back.
                        imageVector = a.a_2.F;
                        if (imageVector == null) {
                            // Apart from the name string, these are the same builder arguments
                            // used for the open icon below.
                            i2.e_2 builder = new i2.e_2("Outlined.Lock", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType = i2.h0_2.a;
                            c2.o0_2 fill = new c2.o0_2(c2.s_2.b);
                            db.l_2 pathBuilder = new db.l_2(1);
                            pathBuilder.h(18.0f, 8.0f);
                            pathBuilder.e(-1.0f);
                            pathBuilder.f(17.0f, 6.0f);
                            pathBuilder.c(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f);
                            pathBuilder.i(7.0f, 3.24f, 7.0f, 6.0f);
                            pathBuilder.l(2.0f);
                            pathBuilder.f(6.0f, 8.0f);
                            pathBuilder.c(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                            pathBuilder.l(10.0f);
                            pathBuilder.c(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                            pathBuilder.e(12.0f);
                            pathBuilder.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                            pathBuilder.f(20.0f, 10.0f);
                            pathBuilder.c(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                            pathBuilder.a();
                            // This run of calls, from h(9.0f, 6.0f) to a(), appears only in the
                            // locked icon. The open version instead places its e(2.0f) and the
                            // following curve calls inside the first run.
                            pathBuilder.h(9.0f, 6.0f);
                            pathBuilder.c(0.0f, -1.66f, 1.34f, -3.0f, 3.0f, -3.0f);
                            pathBuilder.j(3.0f, 1.34f, 3.0f, 3.0f);
                            pathBuilder.l(2.0f);
                            pathBuilder.f(9.0f, 8.0f);
                            pathBuilder.f(9.0f, 6.0f);
                            pathBuilder.a();
                            pathBuilder.h(18.0f, 20.0f);
                            pathBuilder.f(6.0f, 20.0f);
                            pathBuilder.f(6.0f, 10.0f);
                            pathBuilder.e(12.0f);
                            pathBuilder.l(10.0f);
                            pathBuilder.a();
                            pathBuilder.h(12.0f, 17.0f);
                            pathBuilder.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                            pathBuilder.j(-0.9f, -2.0f, -2.0f, -2.0f);
                            pathBuilder.j(-2.0f, 0.9f, -2.0f, 2.0f);
                            pathBuilder.j(0.9f, 2.0f, 2.0f, 2.0f);
                            pathBuilder.a();
                            // The collected pathBuilder.C is passed to i2.e_2.a with the fill, and
                            // builder.b() then yields the vector that is cached below.
                            i2.e_2.a(builder, pathBuilder.C, fill);
                            imageVector = builder.b();
                            a.a_2.F = imageVector;
                        }
                    } else {
                        // The open icon has its own static cache, so once both vectors exist,
                        // toggling the state never rebuilds either one.
                        imageVector = al.f0_2.c;
                        if (imageVector == null) {
                            i2.e_2 builder2 = new i2.e_2("Outlined.LockOpen", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType2 = i2.h0_2.a;
                            c2.o0_2 fill2 = new c2.o0_2(c2.s_2.b);
                            db.l_2 pathBuilder2 = new db.l_2(1);
                            pathBuilder2.h(18.0f, 8.0f);
                            pathBuilder2.e(-1.0f);
                            pathBuilder2.f(17.0f, 6.0f);
                            pathBuilder2.c(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f);
                            pathBuilder2.i(7.0f, 3.24f, 7.0f, 6.0f);
                            pathBuilder2.e(2.0f);
                            pathBuilder2.c(0.0f, -1.66f, 1.34f, -3.0f, 3.0f, -3.0f);
                            pathBuilder2.j(3.0f, 1.34f, 3.0f, 3.0f);
                            pathBuilder2.l(2.0f);
                            pathBuilder2.f(6.0f, 8.0f);
                            pathBuilder2.c(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                            pathBuilder2.l(10.0f);
                            pathBuilder2.c(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                            pathBuilder2.e(12.0f);
                            pathBuilder2.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                            pathBuilder2.f(20.0f, 10.0f);
                            pathBuilder2.c(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                            pathBuilder2.a();
                            pathBuilder2.h(18.0f, 20.0f);
                            pathBuilder2.f(6.0f, 20.0f);
                            pathBuilder2.f(6.0f, 10.0f);
                            pathBuilder2.e(12.0f);
                            pathBuilder2.l(10.0f);
                            pathBuilder2.a();
                            pathBuilder2.h(12.0f, 17.0f);
                            pathBuilder2.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                            pathBuilder2.j(-0.9f, -2.0f, -2.0f, -2.0f);
                            pathBuilder2.j(-2.0f, 0.9f, -2.0f, 2.0f);
                            pathBuilder2.j(0.9f, 2.0f, 2.0f, 2.0f);
                            pathBuilder2.a();
                            i2.e_2.a(builder2, pathBuilder2.C, fill2);
                            imageVector = builder2.b();
                            al.f0_2.c = imageVector;
                        }
                    }
                    // The same call draws whichever vector was chosen and passes the string "lock"
                    // in both states.
                    f1.j2_2.b(imageVector, "lock", null, 0L, composer, 48, 12);
                } else {
                    composer.U();
                }
                return fk.c0_2.a;
            default:
                j1.s_2 composer2 = (j1.s_2) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.R(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // The true state takes the vector from d_2.A() and the false state from
                    // b6.j.D(); both are looked up again on each invoke.
                    f1.j2_2.b(((Boolean) this.state.getValue()).booleanValue() ? com.bumptech.glide.d_2.A() : b6.j.D(), "play or pause", null, 0L, composer2, 48, 12);
                } else {
                    composer2.U();
                }
                return fk.c0_2.a;
        }
    }
}
