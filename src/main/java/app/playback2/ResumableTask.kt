/*
 * Packs four unrelated coroutine bodies into one suspend function of TaskScope. Each public
 * constructor stores its arguments in the nine untyped fields in a fixed slot order plus a case
 * index, and invoke casts them back when it dispatches. Cases 0 and 1 feed a PlaybackStateEmitter
 * from state streams, either combined with the manager's artwork or driven by a shared stream.
 * Case 2 builds and logs a session start event, and case 3 runs a gesture loop. Each constructor's
 * slot order must match the casts in its body, or a ClassCastException is thrown at run time.
 */
package app.playback2

import android.util.Log
import appcore.HostApp
import kotlinx.coroutines.flow.combine
import gestures.DragCallback
import gestures.GestureCancelled
import gestures.GestureLoop
import gestures.GestureNode
import handlers.GestureHandler
import layout.LayoutMetrics
import pointer.PointerScope
import runtime.ValueRef
import scopes.ScopeChecks
import scopes.TaskScope
import sessions.DataCollectionState
import sessions.DataCollectionStatus
import sessions.EventType
import sessions.InstallationIdentity
import sessions.SessionDetails
import sessions.SessionEvent
import sessions.SessionEventFactory
import sessions.SessionInfo
import sessions.SessionLogger
import streams.SharedStream
import streams.StateStream
import streams.Stream
import support.GestureLoops
import support.SessionDependencies
import support.SubscriberName
import kotlin.coroutines.Continuation

import java.util.concurrent.CancellationException

/**
 * One of four coroutine bodies, chosen by [caseIndex] through the constructor that was used.
 */
class ResumableTask private constructor(
    private val caseIndex: Int,
    private val settings: Any?,
    private val owner: Any?,
    private val sessions: Any?,
    private val store: Any?,
    private val cache: Any?,
    private val source: Any?,
    private val collector: Any?,
    private val receiver: Any?
) : suspend (TaskScope) -> Unit {

    /**
     * Case 3 slots: pointer scope in settings, node in owner, layout in sessions, data store in
     * store, start callback in cache, end callback in source, handler in collector; receiver stays
     * null.
     */
    constructor(
        pointerScope: PointerScope,
        node: GestureNode,
        layout: LayoutMetrics,
        dataStore: (Any?) -> Any?,
        onStart: DragCallback,
        onEnd: DragCallback,
        handler: GestureHandler,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(3, pointerScope, node, layout, dataStore, onStart, onEnd, handler, null)

    /**
     * Case 1 slots: shared stream in source, manager in collector, first in receiver, and second
     * through sixth in settings through cache.
     */
    constructor(
        shared: SharedStream,
        playback: MediaSessionManager,
        first: StateStream,
        second: StateStream,
        third: StateStream,
        fourth: StateStream,
        fifth: StateStream,
        sixth: StateStream,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(1, second, third, fourth, fifth, sixth, shared, playback, first)

    /**
     * Case 0 uses the same slots as case 1, except that source holds last instead of a shared
     * stream.
     */
    constructor(
        first: StateStream,
        second: StateStream,
        third: StateStream,
        fourth: StateStream,
        fifth: StateStream,
        sixth: StateStream,
        playback: MediaSessionManager,
        last: StateStream,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(0, second, third, fourth, fifth, sixth, last, playback, first)

    constructor(logger: SessionLogger, details: SessionDetails) :
        this(2, null, null, null, null, null, logger, details, null)

    /**
     * Any index other than 0, 1 or 2 falls to the gesture case, which the gesture constructor sets
     * as 3.
     */
    override suspend fun invoke(scope: TaskScope) {
        when (caseIndex) {
            0 -> combineStates()
            1 -> collectShared()
            2 -> sessionStart()
            else -> trackGestures(scope)
        }
    }

    private suspend fun combineStates() {
        val first = receiver as StateStream
        val second = settings as StateStream
        val third = owner as StateStream
        val fourth = sessions as StateStream
        val fifth = store as StateStream
        val sixth = cache as StateStream
        val playback = collector as MediaSessionManager
        // Seven streams are combined: the six state streams in order, then the manager's artwork
        // flow. The stream held in source is not part of this array.
        val flows = arrayOf<Stream>(first, second, third, fourth, fifth, sixth, playback.artwork)
        val last = source as StateStream
        // The collector takes the streams in its own order (last, third, second, first, fifth,
        // fourth) and never gets sixth. Keep this call matched to PlaybackStateEmitter's parameters, not
        // to the flows array.
        val stateCollector = PlaybackStateEmitter(playback, last, third, second, first, fifth, fourth, 0)
        // The transform discards the combined values and emits Unit whenever any of the seven
        // streams changes, so the emitter receives a change signal rather than the values.
        combine(*flows) { Unit }.collect(stateCollector)
    }

    /**
     * The Nothing return type reflects that shared.collect here never returns normally; the body
     * ends only by exception or cancellation.
     */
    private suspend fun collectShared(): Nothing {
        val shared = source as SharedStream
        val playback = collector as MediaSessionManager
        val first = receiver as StateStream
        val second = settings as StateStream
        val third = owner as StateStream
        val fourth = sessions as StateStream
        val fifth = store as StateStream
        val sixth = cache as StateStream
        // Unlike case 0, the streams reach the emitter in constructor order, sixth included, and
        // the trailing argument is 1 instead of 0.
        val stateCollector = PlaybackStateEmitter(playback, first, second, third, fourth, fifth, sixth, 1)
        shared.collect(stateCollector)
    }

    private suspend fun sessionStart() {
        val logger = source as SessionLogger
        if (!SessionLogger.shouldLogSession(logger)) {
            return
        }
        // Both the id and the auth token of this identity go into SessionInfo, so it is fetched
        // before the event is built.
        val installationId = InstallationIdentity.fetch(logger.installations)
        val firebaseApp: HostApp = logger.firebaseApp
        val sessionDetails = collector as SessionDetails
        val sessionsSettings = logger.settings
        val subscribers = SessionDependencies.registeredSubscribers()

        val eventType = EventType.SESSION_START
        val sessionId = sessionDetails.sessionId
        val firstSessionId = sessionDetails.firstSessionId
        val index = sessionDetails.sessionIndex
        val timestamp = sessionDetails.timestampUs

        // Each subscriber maps to one of three states: not installed when absent from the
        // registered map, otherwise enabled or disabled by its own flag.
        val performance = subscribers[SubscriberName.PERFORMANCE]
        val performanceDataCollection = when {
            performance == null -> DataCollectionState.COLLECTION_SDK_NOT_INSTALLED
            performance.subscriber.isDataCollectionEnabled() -> DataCollectionState.COLLECTION_ENABLED
            else -> DataCollectionState.COLLECTION_DISABLED
        }

        val crashlytics = subscribers[SubscriberName.CRASHLYTICS]
        val crashlyticsDataCollection = when {
            crashlytics == null -> DataCollectionState.COLLECTION_SDK_NOT_INSTALLED
            crashlytics.subscriber.isDataCollectionEnabled() -> DataCollectionState.COLLECTION_ENABLED
            else -> DataCollectionState.COLLECTION_DISABLED
        }

        val sessionSamplingRate = sessionsSettings.samplingRate()
        val dataCollectionStatus = DataCollectionStatus(
            performance = performanceDataCollection,
            crashlytics = crashlyticsDataCollection,
            sessionSamplingRate = sessionSamplingRate
        )

        val sessionInfo = SessionInfo(
            sessionId = sessionId,
            firstSessionId = firstSessionId,
            sessionIndex = index,
            eventTimestampUs = timestamp,
            dataCollectionStatus = dataCollectionStatus,
            firebaseInstallationId = installationId.id,
            firebaseAuthenticationToken = installationId.authToken
        )
        val applicationInfo = SessionEventFactory.applicationInfo(firebaseApp)

        val startEvent = SessionEvent(sessionInfo, applicationInfo)

        // Only a RuntimeException from the transport is caught and logged; any other exception
        // propagates to the caller.
        try {
            logger.transport.log(startEvent)
            Log.d("FirebaseSessions", "Successfully logged Session Start event.")
        } catch (e: RuntimeException) {
            Log.e("FirebaseSessions", "Error logging Session Start event to DataTransport: ", e)
        }
    }

    private suspend fun trackGestures(scope: TaskScope) {
        val node = owner as GestureNode
        try {
            val pointerScope = settings as PointerScope
            val gestureState = node.gestureState
            val layout = sessions as LayoutMetrics
            val dataStore = store as (Any?) -> Any?
            val onStart = cache as DragCallback
            val onEnd = source as DragCallback
            val handler = collector as GestureHandler
            val lastValue = ValueRef()
            // A fresh ValueRef is made on each run, so no value held by the loop carries over from
            // an earlier run.
            GestureLoops.awaitEach(
                pointerScope,
                GestureLoop(onEnd, lastValue, gestureState, layout, handler, onStart, dataStore, null)
            )
        } catch (e: CancellationException) {
            // trySend does not suspend, so the cancel notice can be sent even though the coroutine
            // is already cancelled; it is skipped when there is no events channel.
            node.events?.trySend(GestureCancelled)
            // Cancellation of the gesture alone is swallowed while the scope is still active.
            if (!ScopeChecks.isActive(scope)) {
                throw e
            }
        }
    }
}
