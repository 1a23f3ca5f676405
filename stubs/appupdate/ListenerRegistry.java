package appupdate;

import java.util.HashSet;
import java.util.Set;

import app.install.InstallStateListener;
import app.logging.Logger;

/**
 * Stand-in for Play Core app-update's listener registry (not in the build's dependencies): the listeners
 * told of install-state broadcasts, and its logger.
 */
public class ListenerRegistry {
    public final Logger logger = new Logger("ListenerRegistry");
    public final Set<InstallStateListener> listeners = new HashSet<>();

    public synchronized void register(InstallStateListener listener) {
        listeners.add(listener);
    }

    public synchronized void unregister(InstallStateListener listener) {
        listeners.remove(listener);
    }
}
