package sessions

import platform.PlatformApp

/** Stand-in for firebase-sessions' settings: whether session collection is on. */
class SessionSettings(@JvmField val sessionsEnabled: Boolean)

/** Stand-in for firebase-sessions' session generator: counts the sessions it starts. */
class SessionTracker(@JvmField val settings: SessionSettings) {
    var sessionIndex: Int = -1
        private set

    fun generateNewSession(): Int {
        sessionIndex++
        return sessionIndex
    }
}

/** Stand-in for firebase-sessions' component factory. */
object SessionsFactory {
    @JvmStatic
    fun create(app: PlatformApp): SessionTracker = SessionTracker(SessionSettings(true))
}
