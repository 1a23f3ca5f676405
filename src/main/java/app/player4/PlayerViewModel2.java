package app.player4;

import android.app.Application;

import app.player.BasePlayer;
import baseplayer.PlayerViewModel;
import baseplayer.ThemeState;

import java.util.LinkedHashMap;

public final class PlayerViewModel2 extends PlayerViewModel {
    public final SessionConfig player;

    public PlayerViewModel2(Application application) {
        super(application);

        // One SessionConfig is shared under key 0 and created on first use. The cast below throws
        // if some other BasePlayer already occupies that key.
        LinkedHashMap instances = ThemeState.instances;
        Integer key = 0;
        BasePlayer obj = (BasePlayer) instances.get(key);
        if (obj == null) {
            obj = new SessionConfig(application);
            instances.put(key, obj);
        }
        this.player = (SessionConfig) obj;
    }

    @Override
    public final BasePlayer getPlayer() {
        return this.player;
    }
}
