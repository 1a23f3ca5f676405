package app.player4;

import android.app.Application;

import app.player.BasePlayer;
import app.player.PlayerViewModel;
import player.PlayerInstances;

import java.util.LinkedHashMap;

public final class PlayerViewModel2 extends PlayerViewModel {
    public final app.player4.PlayerViewModel player;

    public PlayerViewModel2(Application application) {
        super(application);

        // One Exo PlayerViewModel is shared under key 0 and created on first use. The cast below throws
        // if some other BasePlayer already occupies that key.
        LinkedHashMap instances = PlayerInstances.active;
        Integer key = 0;
        BasePlayer obj = (BasePlayer) instances.get(key);
        if (obj == null) {
            obj = new app.player4.PlayerViewModel(application);
            instances.put(key, obj);
        }
        this.player = (app.player4.PlayerViewModel) obj;
    }

    @Override
    public final BasePlayer getPlayer() {
        return this.player;
    }

    /** Sets the subtitle delay, a Duration's raw value (SubtitleViewBinder kind 1, the sync dialog). */
    public final void applyDuration(long delay) {
        getPlayer().getPlayer().setSubtitleDelay(delay);
    }
}
