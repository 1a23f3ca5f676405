/*
 * Turns a key event into a call on the captured a2.j target. When the event's G value is 2 and its
 * key code maps to m2.a_2.d or m2.a_2.e, it calls f on the target, cast to a2.m_2, and returns
 * TRUE. Every other event returns FALSE. All four variant cases run identical code, so the variant
 * passed to the constructor does not change the result.
 */
package app.player.ui2;

import android.view.KeyEvent;

public final class DirectionKeyHandler implements sk.k_2 {
    public final int variant;
    public final a2.j navigator;

    public DirectionKeyHandler(a2.j focusTarget, int variant) {
        this.variant = variant;
        this.navigator = focusTarget;
    }

    @Override
    public final Object invoke(Object obj) {
        // str is only the name passed to tk.k_2.f along with each unwrapped event.
        String str = "$v$c$androidx-compose-ui-input-key-KeyEvent$-keyEvent$0";
        switch (this.variant) {
            case 0:
                // The Android KeyEvent is taken from field a of the m2.b_2 wrapper; obj of any
                // other type throws ClassCastException here.
                KeyEvent keyEvent = ((m2.b_2) obj).a;
                tk.k_2.f(keyEvent, str);
                // The key code is mapped through D up to three times. A match on e passes 6 to f
                // and a match on d passes 5; the first check guarantees that one of the two
                // matched.
                if (gk.r.G(keyEvent) == 2 && (m2.a_2.a(com.bumptech.glide.c_2.D(keyEvent.getKeyCode()), m2.a_2.d) || m2.a_2.a(com.bumptech.glide.c_2.D(keyEvent.getKeyCode()), m2.a_2.e))) {
                    ((a2.m_2) this.navigator).f(m2.a_2.a(com.bumptech.glide.c_2.D(keyEvent.getKeyCode()), m2.a_2.e) ? 6 : 5);
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            case 1:
                KeyEvent keyEvent2 = ((m2.b_2) obj).a;
                tk.k_2.f(keyEvent2, str);
                if (gk.r.G(keyEvent2) == 2 && (m2.a_2.a(com.bumptech.glide.c_2.D(keyEvent2.getKeyCode()), m2.a_2.d) || m2.a_2.a(com.bumptech.glide.c_2.D(keyEvent2.getKeyCode()), m2.a_2.e))) {
                    ((a2.m_2) this.navigator).f(m2.a_2.a(com.bumptech.glide.c_2.D(keyEvent2.getKeyCode()), m2.a_2.e) ? 6 : 5);
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            case 2:
                KeyEvent keyEvent3 = ((m2.b_2) obj).a;
                tk.k_2.f(keyEvent3, str);
                if (gk.r.G(keyEvent3) == 2 && (m2.a_2.a(com.bumptech.glide.c_2.D(keyEvent3.getKeyCode()), m2.a_2.d) || m2.a_2.a(com.bumptech.glide.c_2.D(keyEvent3.getKeyCode()), m2.a_2.e))) {
                    ((a2.m_2) this.navigator).f(m2.a_2.a(com.bumptech.glide.c_2.D(keyEvent3.getKeyCode()), m2.a_2.e) ? 6 : 5);
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            default:
                KeyEvent keyEvent4 = ((m2.b_2) obj).a;
                tk.k_2.f(keyEvent4, str);
                if (gk.r.G(keyEvent4) == 2 && (m2.a_2.a(com.bumptech.glide.c_2.D(keyEvent4.getKeyCode()), m2.a_2.d) || m2.a_2.a(com.bumptech.glide.c_2.D(keyEvent4.getKeyCode()), m2.a_2.e))) {
                    ((a2.m_2) this.navigator).f(m2.a_2.a(com.bumptech.glide.c_2.D(keyEvent4.getKeyCode()), m2.a_2.e) ? 6 : 5);
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
        }
    }
}
