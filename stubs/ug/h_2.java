package ug;

import java.util.Map;

/**
 * Stand-in for Crashlytics' metadata store (R8's ug.h_2): h writes a session's keys, i its user id
 * (TaskDispatcher kinds 15 and 16). No app code makes one.
 */
public class h_2 {
    public void h(String sessionId, Map keys, boolean internal) {
    }

    public void i(String sessionId, String userId) {
    }
}
