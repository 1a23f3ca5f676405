/*
 * Draws a box that holds a skip-next icon with the description "next episode" and, when offline is
 * true, a second bolt icon. invoke receives the composer and an integer of change flags. When R
 * accepts those flags it sets up the box node, emits the icons and ends with p(false) and then
 * p(true); otherwise it only calls U. Both vectors are built from path data the first time they
 * are needed and are kept in static fields, so every instance shares them.
 */
package app.player.ui2;

public final class EpisodeIconContent implements sk.n_2 {
    /**
     * Set once in the constructor and read on each invocation to decide whether the bolt icon is
     * drawn.
     */
    public final boolean offline;

    public EpisodeIconContent(boolean z) {
        this.offline = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        j1.s_2 composer = (j1.s_2) obj;
        int changed = (Integer) obj2;
        // R receives bit 0 and a Boolean that is false only when the low two bits equal 2: changed
        // = 2 gives 2 & 3 = 2 and so false, while changed = 0, 1 or 3 gives true.
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            s2.r0_2 rememberBoxMeasurePolicy = d0.p_2.d(v1.c_2.C, false);
            // The hash of the composer's T value is used twice below: as the value compared
            // against O(), and as the key passed to mi.a_2.t.
            int hashCode = Long.hashCode(composer.T);
            j1.p1_2 currentCompositionLocalMap = composer.l();
            v1.o_2 companion = v1.o_2.C;
            v1.r modifier = v1.a_2.c(composer, companion);
            u2.i_2 constructor = u2.j.b;
            composer.e0();
            // S picks between calling k with the constructor u2.j.b and calling o0; the same flag
            // also forces the hash step at 31 to run.
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            j1.b_2.y(composer, rememberBoxMeasurePolicy, u2.j.f);
            j1.b_2.y(composer, currentCompositionLocalMap, u2.j.e);
            u2.h_2 setCompositeKeyHash = u2.j.g;
            // The hash step runs when S is true, or when tk.k_2.b returns false for the current
            // O() value and the new hash.
            if (composer.S || !tk.k_2.b(composer.O(), hashCode)) {
                mi.a_2.t(hashCode, composer, hashCode, setCompositeKeyHash);
            }
            j1.b_2.y(composer, modifier, u2.j.d);
            // The icon vector is built on first use and cached afterwards
            i2.f_2 skipNext = b6.j.f;
            if (skipNext == null) {
                i2.e_2 builder = new i2.e_2("Outlined.SkipNext", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                c2.o0_2 fill = new c2.o0_2(c2.s_2.b);
                db.l_2 path = new db.l_2(1);
                path.h(6.0f, 18.0f);
                path.g(8.5f, -6.0f);
                path.f(6.0f, 6.0f);
                path.l(12.0f);
                path.a();
                path.h(8.0f, 9.86f);
                path.f(11.03f, 12.0f);
                path.f(8.0f, 14.14f);
                path.f(8.0f, 9.86f);
                path.a();
                path.h(16.0f, 6.0f);
                path.e(2.0f);
                path.l(12.0f);
                path.e(-2.0f);
                path.a();
                // The collected path data is added to the builder with a single fill from
                // c2.s_2.b, and b() produces the vector that is stored in the static field.
                i2.e_2.a(builder, path.C, fill);
                skipNext = builder.b();
                b6.j.f = skipNext;
            }
            // The skip icon always gets the content description "next episode", with the constants
            // 48 and 12 as its last arguments.
            f1.j2_2.b(skipNext, "next episode", null, 0L, composer, 48, 12);
            if (this.offline) {
                // Both branches call a0, each with its own integer, so the p(false) at the end
                // always follows an a0 call whichever branch ran.
                composer.a0(1376130199);
                i2.f_2 offlineBolt = al.f0_2.a;
                // The bolt has its own static cache field. It is filled on the first offline
                // render and reused afterwards, and a render that is not offline never builds it.
                if (offlineBolt == null) {
                    i2.e_2 builder = new i2.e_2("Filled.OfflineBolt", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    c2.o0_2 fill = new c2.o0_2(c2.s_2.b);
                    db.l_2 path = new db.l_2(1);
                    path.h(12.0f, 2.02f);
                    path.c(-5.51f, 0.0f, -9.98f, 4.47f, -9.98f, 9.98f);
                    path.j(4.47f, 9.98f, 9.98f, 9.98f);
                    path.j(9.98f, -4.47f, 9.98f, -9.98f);
                    path.i(17.51f, 2.02f, 12.0f, 2.02f);
                    path.a();
                    path.h(11.48f, 20.0f);
                    path.l(-6.26f);
                    path.d(8.0f);
                    path.f(13.0f, 4.0f);
                    path.l(6.26f);
                    path.e(3.35f);
                    path.f(11.48f, 20.0f);
                    path.a();
                    i2.e_2.a(builder, path.C, fill);
                    offlineBolt = builder.b();
                    al.f0_2.a = offlineBolt;
                }
                v1.r size = androidx.compose.foundation.layout.d_2.l(companion, 8);
                v1.j vertical = v1.c_2.E;
                // Unlike the skip icon, the bolt has a null content description. Its modifier
                // chains the value 8, the alignment E and the value 4.
                f1.j2_2.b(offlineBolt, null,
                        androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.b_2.a.a(size, vertical), 4,
                        0.0f, 2), 0L, composer, 48, 8);
            } else {
                composer.a0(1374200387);
            }
            // Both calls run whichever branch was taken: p(false) pairs with the a0 call above and
            // p(true) with the setup begun at 22.
            composer.p(false);
            composer.p(true);
        } else {
            composer.U();
        }
        return fk.c0_2.a;
    }
}
