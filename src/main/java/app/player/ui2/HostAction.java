package app.player.ui2;

import androidx.navigation.NavHostController;

/** Click actions on the danmaku dialog's navigation host; kind 0 goes back one destination (the details' back button). */
public final class HostAction implements sk.a_2 {
    public final NavHostController host;
    public final int kind;

    public HostAction(NavHostController host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        host.popBackStack();
        return fk.c0_2.a;
    }
}
