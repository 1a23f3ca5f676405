/*
 * View model that reuses one shared player.PlayerViewModel kept under key 1 in
 * PlayerInstances.active. The first construction creates and registers it, so later view models
 * get the same instance. setHardwareDecoding sends the DecodingType's hwdec string to the live mpv
 * instance, if there is one.
 */
package player;

import android.app.Application;

import app.player.BasePlayer;
import app.player.PlayerViewModel;

import com.ixvivan.player.models.DecodingType;

import dev.jdtech.mpv.MPVLib;

import java.util.LinkedHashMap;

public final class MpvViewModel extends PlayerViewModel {
    public final player.PlayerViewModel player;
    /** Set once the user confirmed (StateWaiter kind 1). */
    public final kotlinx.coroutines.flow.MutableStateFlow<Boolean> confirmed = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(false);

    public MpvViewModel(Application app) {
        super(app);
        tk.k_2.f(app, "application");
        LinkedHashMap players = PlayerInstances.active;
        // The int key is boxed to Integer for both get and put, so lookups match. An entry that is
        // not a player.PlayerViewModel makes the cast below throw.
        BasePlayer p = (BasePlayer) players.get(1);
        if (p == null) {
            player.PlayerViewModel p2 = new player.PlayerViewModel(app);
            players.put(1, p2);
            p = p2;
        }
        player = (player.PlayerViewModel) p;
    }

    @Override
    public final BasePlayer getPlayer() {
        return player;
    }

    public final void setHardwareDecoding(DecodingType x) {
        tk.k_2.f(x, "decodingType");
        String hwdec = x.getHwdec();
        // Only a live, not yet destroyed mpv instance takes the new value.
        MPVLib mpv = MpvLibAccess.lib;
        if (mpv == null || MpvLibAccess.disabled) {
            mpv = null;
        }
        if (mpv != null) {
            mpv.setPropertyString("hwdec", hwdec);
        }
    }
}
