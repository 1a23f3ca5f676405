package player;

import app.player.BasePlayer;
import app.player.PlayerBase;

import qn.g1_2;
import qn.p0_2;

/**
 * Applies one boolean mpv property change to the session's state. create makes a fresh copy for
 * each invocation.
 */
public final class MpvBoolPropertyUpdate extends lk.i_2
    implements sk.n_2 {

    public final String propertyName;
    public final MpvPlayerSession controller;
    public final boolean value;

    public MpvBoolPropertyUpdate(String propertyName, MpvPlayerSession controller, boolean value, jk.c_2 completion) {
        super(2, completion);
        this.propertyName = propertyName;
        this.controller = controller;
        this.value = value;
    }

    @Override
    public final jk.c_2 create(Object scope, jk.c_2 completion) {
        return new MpvBoolPropertyUpdate(propertyName, controller, value, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        MpvBoolPropertyUpdate update = (MpvBoolPropertyUpdate) this.create(scope, (jk.c_2) completion);
        fk.c0_2 unit = fk.c0_2.a;
        update.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        PlayerBase player = this.controller;
        BasePlayer state = player.state;
        kk.a_2 suspended = kk.a_2.COROUTINE_SUSPENDED;
        vd.e_2.c0(result);
        String name = this.propertyName;
        boolean enabled = this.value;

        // Dispatch on the hash of the mpv property name, then confirm the name.
        switch (name.hashCode()) {
            case -2126281230: {
                if (!name.equals("sub-bold")) {
                    break;
                }

                // sub-bold writes into the flow held as the current value of state.subBold. pause
                // writes into state.paused directly.
                p0_2 boldFlow = (p0_2) state.subBold.getValue();
                g1_2 flow;
                Object previous;
                // Rereads and retries until flow.g accepts the value read just before.
                do {
                    flow = (g1_2) boldFlow;
                    previous = flow.getValue();
                } while (!flow.g(previous, enabled));
                break;
            }
            case 106440182: {
                if (!name.equals("pause")) {
                    break;
                }

                g1_2 flow = state.paused;
                Object previous;
                do {
                    previous = flow.getValue();
                } while (!flow.g(previous, enabled));
                break;
            }
            case 1029320607:
                if (!name.equals("paused-for-cache")) {
                    break;
                }

                // paused-for-cache and seeking both set keep-screen-on directly and are not
                // combined. Whichever event arrived last decides.
                player.setKeepScreenOn(enabled);
                break;
            case 1971820138:
                if (!name.equals("seeking")) {
                    break;
                }

                player.setKeepScreenOn(enabled);
                break;
            // Properties not listed here are ignored.
            default:
                break;
        }

        return fk.c0_2.a;
    }
}
