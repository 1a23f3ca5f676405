// Stand-ins for Firebase Sessions' subscriber registry (internal to firebase-sessions, which is not among
// the dependencies) under the names the decompiled sources give it: the SDKs that told the sessions SDK of
// themselves. Read by the session-start event, app.playback2.ResumableTask kind 2.
package support

enum class SubscriberName { CRASHLYTICS, PERFORMANCE }

/** An SDK that follows sessions, and whether it collects data. */
interface SessionSubscriber {
    val sessionSubscriberName: SubscriberName
    fun isDataCollectionEnabled(): Boolean
}

class SubscriberDependency(val subscriber: SessionSubscriber)

object SessionDependencies {
    private val subscribers = mutableMapOf<SubscriberName, SubscriberDependency>()

    fun register(subscriber: SessionSubscriber) {
        synchronized(subscribers) { subscribers[subscriber.sessionSubscriberName] = SubscriberDependency(subscriber) }
    }

    fun registeredSubscribers(): Map<SubscriberName, SubscriberDependency> = synchronized(subscribers) { subscribers.toMap() }
}
