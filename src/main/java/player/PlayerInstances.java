package player;

import java.util.LinkedHashMap;

/** The players shared by the screens' view models, by engine key (1 is mpv). */
public final class PlayerInstances {
    private PlayerInstances() {}

    public static final LinkedHashMap<Integer, Object> active = new LinkedHashMap<>();
}
