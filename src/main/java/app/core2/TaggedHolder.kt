/*
 * Wraps one untyped holder value and an integer tag behind many small interfaces, so one class can
 * act as a segment index, key session, binder task, event logger, value provider, class lookup and
 * more. Each constructor fixes the tag and either takes the holder from the caller or builds it,
 * and the tag-only constructor asks createHolder for an empty container. Most methods cast holder
 * to the type they need and delegate to it, so each method must be paired with a constructor that
 * stored a matching holder. Of the methods, get(), toString() and get(index) branch on the tag;
 * several others return fixed values and ignore holder.
 */
package app.core2

import app.media.AnalyticsLogger
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.util.SparseArray
import android.view.View
import android.view.autofill.AutofillManager
import androidx.media3.decoder.CryptoConfig
import androidx.media3.exoplayer.video.h0_2
import anim.AnimVector
import anim.FloatAnimation
import anim.FloatAnimations
import anim.FloatSpring
import body.ResponseContent
import checks.Checks
import classdata.ClassDataLookup
import classdata.ClassRecord
import com.google.android.gms.internal.measurement.o6_2
import density.Density
import deserialized.DeserializedFragment
import dispatch.DispatchContext
import drm.KeySession
import drm.SessionError
import events.EventDispatcher
import filters.EventFilters
import fling.FlingCalculator
import fragments.PackageFragmentLookup
import fragments.PackageFragmentProvider
import frames.Frame
import handlers.FrameHandler
import http.BodyConverter
import http.HttpStatusException
import layout.LayoutElement
import layout.NodeOrder
import layout.SortedNodeSet
import listeners.FailureHandler
import lists.CueList
import loading.ClassLoading
import lookup.AppHolder
import lookup.ClassFinderResult
import manifest.SegmentUri
import measurement.DefaultEventConnector
import media.MediaConstants
import metadata.MetadataVersion
import names.ClassId
import pairs.DispatchPair
import platform.PlatformApp
import pool.PooledEntry
import provide.ValueProvider
import provide.ValueSource
import reflection.KotlinClassReader
import remote.RemoteTask
import scroll.ScrollPhysics
import segments.SegmentIndex
import sessions.SessionSettings
import sessions.SessionTracker
import sessions.SessionsFactory
import status.BindResult
import tasks.TaskSource
import java.io.IOException
import java.util.ArrayDeque
import java.util.Collections
import java.util.Optional
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.min

/**
 * The tag never changes after construction. The holder is a var so that secondary constructors can
 * replace the null that the primary constructor stored, as the density and spring constructors do.
 */
class TaggedHolder private constructor(@JvmField val tag: Int, @JvmField var holder: Any?) :
    SessionLogger, FailureListener, BodyConverter,
    SegmentIndex, KeySession, RemoteTask, AnalyticsLogger, ValueProvider, FloatAnimations,
    ClassDataLookup {
    /**
     * The flag argument is ignored, and holder starts as null.
     */
    constructor(tag: Int, flag: Boolean) : this(tag, null)
    constructor(instance: Any?, tag: Int) : this(tag, instance)
    /**
     * Uses tag 0 with the client as holder, which matches onBindingResult casting holder to
     * ServiceClientBase.
     */
    constructor(client: ServiceClientBase) : this(0, client)
    /**
     * For example, tag 18 yields the empty ArrayDeque that recycleEntry offers into, and tag 23
     * yields the SortedNodeSet used by add, remove and toString.
     */
    constructor(tag: Int) : this(tag, createHolder(tag))

    /**
     * Density 2.0 gives 2 × 386.0878 × 160 × 0.84 ≈ 103780.4 as physicalCoeff on the stored
     * FlingCalculator.
     */
    constructor(density: Density) : this(22, null) {
        val friction = ScrollPhysics.FRICTION
        val calculator = FlingCalculator(0)
        calculator.friction = friction
        // Gravity in inches per second squared, scaled to pixels for this density
        calculator.physicalCoeff = density.density * 386.0878f * 160.0f * 0.84f
        holder = calculator
    }

    /**
     * Builds one FloatSpring per vector component, all sharing dampingRatio and stiffness and each
     * seeded with that component's value. An empty vector gives an empty array, and get(index)
     * with tag 25 then indexes this array.
     */
    constructor(vector: AnimVector, dampingRatio: Float, stiffness: Float) : this(25, null) {
        val size = vector.size()
        holder = Array(size) { i -> FloatSpring(dampingRatio, stiffness, vector.valueAt(i)) }
    }

    private companion object {
        /**
         * Tags 6, 13, 18, 23 and 24 get specific containers, with tag 6 giving a concurrent set
         * backed by ConcurrentHashMap. Any other tag falls back to a plain HashSet, which is the
         * MutableSet that sendWithFallback casts holder to.
         */
        fun createHolder(i: Int): Any {
            when (i) {
                6 -> return Collections.newSetFromMap(ConcurrentHashMap<Any, Boolean>())
                13 -> return SparseArray<Any>()
                18 -> return ArrayDeque<Any>(0)
                23 -> return SortedNodeSet(NodeOrder.DEPTH_ORDER)
                24 -> return AtomicBoolean(false)
            }
            return HashSet<Any>()
        }
    }

    /**
     * The segment index methods describe a single segment: count 1, first number 0, start time 0
     * and a duration equal to the whole period.
     */
    override fun segmentCount(periodDurationUs: Long): Long {
        return 1L
    }

    override fun availableSegmentCount(periodDurationUs: Long, nowUnixTimeUs: Long): Long {
        return 1L
    }

    override fun timeUs(segmentNum: Long): Long {
        return 0L
    }

    /**
     * The call sends the interface token, then 1 followed by the request, or 0 when holder is
     * null. Transaction code 1 uses flag 1, the one-way flag, so no reply parcel is used. The
     * parcel is recycled even if transact throws, and in that case the task result is never set.
     */
    override fun accept(clientObject: Any?, taskObject: Any?) {
        val client: ServiceClientBase = clientObject as ServiceClient
        val task = taskObject as TaskSource
        val proxy: o6_2 = client.service() as ServiceProxy
        val request = holder as RequestData?
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(proxy.d)
        if (request == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            request.writeToParcel(parcel, 0)
        }
        try {
            proxy.c.transact(1, parcel, null, 1)
        } finally {
            parcel.recycle()
        }
        task.setResult(null)
    }

    override fun schemeUuid(): UUID {
        return MediaConstants.SCHEME_UUID
    }

    /**
     * Only deserialized fragments of the class's package are asked. The first non-null record
     * wins, and the result is null when no fragment knows the class.
     */
    override fun findClassData(classId: ClassId): ClassRecord? {
        val provider = holder as PackageFragmentProvider
        val packageFqName = classId.packageFqName()
        for (fragment in PackageFragmentLookup.fragmentsOf(provider, packageFqName)) {
            if (fragment is DeserializedFragment) {
                val data = fragment.classDataLookup.findClassData(classId)
                if (data != null) {
                    return data
                }
            }
        }
        return null
    }

    override fun durationUs(segmentNum: Long, periodDurationUs: Long): Long {
        return periodDurationUs
    }

    /**
     * A null result from the delegate becomes an empty Optional rather than null.
     */
    override fun convert(value: Any?): Any? {
        val body = value as ResponseContent?
        return Optional.ofNullable((holder as BodyConverter).convert(body))
    }

    override fun playsClearSamplesWithoutKeys(): Boolean {
        return false
    }

    override fun onFailure(result: BindResult) {
        (holder as FailureHandler).onFailure(result)
    }

    override fun segmentNum(timeUs: Long, periodDurationUs: Long): Long {
        return 0L
    }

    /**
     * Tag 20 builds from the app carried by an AppHolder, and every other tag reads
     * SessionSettings from a ValueSource. Each call creates a new instance.
     */
    override fun get(): Any {
        when (tag) {
            20 -> {
                val app = (holder as AppHolder).app as PlatformApp
                return SessionsFactory.create(app)
            }
            else -> {
                val settings = (holder as ValueSource).get() as SessionSettings
                return SessionTracker(settings)
            }
        }
    }

    override fun getState(): Int {
        return 1
    }

    override fun nextSegmentAvailableTimeUs(periodDurationUs: Long, nowUnixTimeUs: Long): Long {
        return -9223372036854775807L
    }

    /**
     * A null holder is returned as null.
     */
    override fun segmentUri(segmentNum: Long): SegmentUri? {
        return holder as SegmentUri?
    }

    /**
     * Acquire and release do nothing here, so no reference counting is kept.
     */
    override fun acquire(dispatcher: EventDispatcher?) {}

    override fun release(dispatcher: EventDispatcher?) {}

    /**
     * The event is logged only when neither the "clx" origin nor the "_ae" event is blocked and
     * the bundle holds no blocked parameter key. Otherwise it returns without logging.
     */
    override fun logEvent(bundle: Bundle) {
        val connector = holder as DefaultEventConnector
        if (!EventFilters.BLOCKED_ORIGINS.contains("clx") && !EventFilters.BLOCKED_EVENTS.contains("_ae")) {
            val blockedParams: CueList = EventFilters.BLOCKED_PARAMS
            val count = blockedParams.count
            var i = 0
            // Any blocked parameter in the bundle keeps the event from being logged
            while (i < count) {
                if (bundle.containsKey(blockedParams.get(i) as String)) {
                    return
                }
                i++
            }
            // This writes into the caller's bundle, and is reached only after every filter check
            // has passed.
            bundle.putLong("_r", 1L)
            connector.measurementApi.logEvent("clx", "_ae", bundle)
        }
    }

    /**
     * Code 0 triggers a service request with the client's scopes. Any other code goes to the
     * client's failure listener, and is dropped if none is set.
     */
    override fun onBindingResult(result: BindResult) {
        val client = holder as ServiceClientBase
        if (result.code == 0) {
            client.requestService(null, client.scopes())
            return
        }
        val listener = client.failureListener
        if (listener != null) {
            listener.onFailure(result)
        }
    }

    override fun requiresSecureDecoder(mimeType: String): Boolean {
        return false
    }

    override fun error(): SessionError? {
        return holder as SessionError?
    }

    override fun cryptoConfig(): CryptoConfig? {
        return null
    }

    override fun firstAvailableSegmentNum(periodDurationUs: Long, nowUnixTimeUs: Long): Long {
        return 0L
    }

    /**
     * The node must be attached before it can be placed by depth order.
     */
    fun add(node: LayoutElement) {
        if (!node.isAttached()) {
            Checks.throwIllegalState("DepthSortedSet.add called on an unattached node")
        }
        (holder as SortedNodeSet).add(node)
    }

    /**
     * Nested names use '$' to form the binary name: package a.b with relative name Outer.Inner
     * loads "a.b.Outer$Inner", and the root package loads just "Outer$Inner". The result is null
     * when loading fails or the reader returns null.
     */
    fun findKotlinClass(classId: ClassId, jvmMetadataVersion: MetadataVersion): ClassFinderResult? {
        val relativeName = classId.relativeClassName().asString().replace('.', '$')
        val klass = ClassLoading.tryLoadClass(
            if (!classId.packageFqName().isRoot()) "${classId.packageFqName()}.$relativeName" else relativeName,
            holder as ClassLoader?
        )
        if (klass != null) {
            val loaded = KotlinClassReader.read(klass)
            if (loaded != null) {
                return ClassFinderResult(loaded)
            }
        }
        return null
    }

    /**
     * Below API level 27 the call is skipped silently.
     */
    fun notifyViewVisibility(view: View, virtualId: Int, isVisible: Boolean) {
        if (Build.VERSION.SDK_INT >= 27) {
            (holder as AutofillManager).notifyViewVisibilityChanged(view, virtualId, isVisible)
        }
    }

    /**
     * Only tag 23 delegates to the node set's text; other tags use the default object string.
     */
    override fun toString(): String {
        when (tag) {
            23 -> return (holder as SortedNodeSet).toString()
            else -> return super.toString()
        }
    }

    /**
     * ArrayDeque is not thread-safe, so recycling is synchronized on this instance. Key and value
     * are cleared so that pooled entries hold no references.
     */
    @Synchronized
    public fun recycleEntry(entry: PooledEntry) {
        entry.key = null
        entry.value = null
        val recyclePool = holder as ArrayDeque<PooledEntry>
        recyclePool.offer(entry)
    }

    /**
     * Returns whether the node was present in the set.
     */
    fun remove(node: LayoutElement): Boolean {
        if (!node.isAttached()) {
            Checks.throwIllegalState("DepthSortedSet.remove called on an unattached node")
        }
        return (holder as SortedNodeSet).remove(node)
    }

    /**
     * Sends as plain text unless JSON is forced or already known to be needed for [key];
     * falls back to JSON when the server rejects plain text and remembers the key.
     */
    suspend fun sendWithFallback(
        key: String,
        forceJson: Boolean,
        send: suspend (String) -> Unit
    ) {
        // This set lives in holder and persists across calls, so a key that once needed JSON skips
        // the plain-text attempt from then on.
        val storedFormats = holder as MutableSet<String>
        if (forceJson || storedFormats.contains(key)) {
            send("application/json")
            return
        }
        try {
            send("text/plain")
            return
        } catch (e: HttpStatusException) {
            val code = e.code()
            // Status 415 means the media type was unsupported. A 500 counts as the same failure
            // only when its error body contains that specific message.
            val unSupportedType = if (code == 415) {
                true
            } else if (code == 500) {
                val errorBody = e.response()?.errorBody()
                if (errorBody == null) {
                    false
                } else try {
                    val errBuf = errorBody.source()
                    // At most 4096 bytes are inspected, read from a clone so the body's own buffer
                    // is not consumed. For example, with 10000 bytes buffered, min picks 4096.
                    errBuf.request(4096L)
                    val errClone = errBuf.buffer().clone()
                        .readString(min(errBuf.buffer().size, 4096L), Charsets.UTF_8)
                    errClone.contains("Object reference not set to an instance of an object.", false)
                } catch (io: IOException) {
                    false
                }
            } else {
                false
            }
            // The key is recorded only after the JSON send returns, so a failing JSON send leaves
            // the set unchanged. Every other error is rethrown as is.
            if (unSupportedType) {
                send("application/json")
                storedFormats.add(key)
            } else {
                throw e
            }
        }
    }

    override fun isExplicit(): Boolean {
        return true
    }

    /**
     * Handlers run in array order and null slots are skipped. After each handler the frame cursor
     * is synced to the reader's cursor, even when the handler declines. The first handler that
     * returns true clears frame.flags and ends the loop, and false means no handler accepted the
     * frame.
     */
    fun dispatch(frame: Frame, index: Int, flag: Boolean): Boolean {
        val pair = holder as DispatchPair
        val context = pair.context as DispatchContext
        val table = context.handlerTable
        val target = pair.target as h0_2
        val handlers = table.handlers as Array<FrameHandler?>
        for (handler in handlers) {
            if (handler != null) {
                val handled = handler.handle(frame, index, target, flag, context)
                frame.cursor = context.reader.cursor
                if (handled) {
                    frame.flags = 0
                    return true
                }
            }
        }
        return false
    }

    override fun firstSegmentNum(): Long {
        return 0L
    }

    /**
     * With tag 25 the index selects a spring. Any other tag returns the single stored animation
     * whatever the index.
     */
    override operator fun get(index: Int): FloatAnimation {
        when (tag) {
            25 -> return (holder as Array<FloatSpring>)[index]
            else -> return holder as FloatAnimation
        }
    }
}
