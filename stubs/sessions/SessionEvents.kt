// Stand-ins for Firebase Sessions' internals under the names the decompiled sources give them
// (firebase-sessions is not among the dependencies, and these types are internal to it): what its
// session-start event, which R8 merged into app.playback2.ResumableTask kind 2, reads and sends. Only
// the library makes them; no app file hands one over.
package sessions

import android.os.Build
import appcore.HostApp

/** The session-start publisher: where the installation id, the app, the settings and the transport come from. */
abstract class SessionLogger {
    abstract val installations: InstallationSource
    abstract val firebaseApp: HostApp
    abstract val settings: SamplingSettings
    abstract val transport: EventTransport

    /** Whether this session is to be logged (collection enabled and the session sampled in). */
    abstract suspend fun shouldLog(): Boolean

    companion object {
        suspend fun shouldLogSession(logger: SessionLogger): Boolean = logger.shouldLog()
    }
}

/** The Firebase installation: its id and auth token. */
interface InstallationSource {
    suspend fun fetchId(): String
    suspend fun fetchAuthToken(): String
}

/** The sessions settings: the share of sessions sampled in. */
fun interface SamplingSettings {
    fun samplingRate(): Double
}

/** The data transport an event is logged to. */
fun interface EventTransport {
    fun log(event: SessionEvent)
}

/** The installation id and auth token; either is empty when it cannot be had. */
class InstallationIdentity(val id: String, val authToken: String) {
    companion object {
        suspend fun fetch(installations: InstallationSource): InstallationIdentity = InstallationIdentity(
            runCatching { installations.fetchId() }.getOrDefault(""),
            runCatching { installations.fetchAuthToken() }.getOrDefault("")
        )
    }
}

class SessionDetails(val sessionId: String, val firstSessionId: String, val sessionIndex: Int, val timestampUs: Long)

enum class EventType { EVENT_TYPE_UNKNOWN, SESSION_START }

enum class DataCollectionState { COLLECTION_UNKNOWN, COLLECTION_SDK_NOT_INSTALLED, COLLECTION_ENABLED, COLLECTION_DISABLED }

data class DataCollectionStatus(
    val performance: DataCollectionState,
    val crashlytics: DataCollectionState,
    val sessionSamplingRate: Double
)

data class SessionInfo(
    val sessionId: String,
    val firstSessionId: String,
    val sessionIndex: Int,
    val eventTimestampUs: Long,
    val dataCollectionStatus: DataCollectionStatus,
    val firebaseInstallationId: String,
    val firebaseAuthenticationToken: String
)

/** The app and device a session event comes from. */
data class ApplicationInfo(val appId: String, val packageName: String, val deviceModel: String, val osVersion: String)

data class SessionEvent(val sessionData: SessionInfo, val applicationInfo: ApplicationInfo) {
    val eventType: EventType get() = EventType.SESSION_START
}

object SessionEventFactory {
    fun applicationInfo(app: HostApp): ApplicationInfo =
        ApplicationInfo(app.applicationId, app.applicationContext.packageName, Build.MODEL, Build.VERSION.RELEASE)
}
