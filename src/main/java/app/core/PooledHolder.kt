/*
 * One class plays many unrelated roles, and the constructor chosen decides which one: it sets kind
 * and loads count, primary and secondary with that role's state. Afterwards only the methods
 * written for that layout may be called, because each one casts the slots to the types it expects.
 * The roles here are an entry pool capped at 800, a growing flat key/value array, an interval list
 * with a cached lookup, a key snapshot over an index range, packed bounds records, a
 * handler-thread worker and permission result forwarding. They also include ImageView tinting,
 * request building and resending, timestamp search over 188-byte packets, and path rendering.
 * count is reused as size, cursor, sequence number, pid or start offset, depending on the role.
 */
package app.core

import android.app.Application
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.os.HandlerThread
import android.util.AttributeSet
import android.util.SparseArray
import android.widget.ImageView
import app.compat.MultiHolder
import bounds.BoundsConsumer
import callback.ResultCallback
import checks.Preconditions
import collections.ItemVector
import common.ParseFailure
import common.PermissionService
import header.HeaderBuilder
import http.HttpProtocol
import immutable.BaseIterator
import immutable.CapacityPolicy
import immutable.CollectUtils
import immutable.CompactMap
import immutable.FrozenSet
import immutable.KeyConflict
import intmap.ObjectIndexMap
import intmap.ObjectIndexMaps
import json.PathMarkers
import layout.DefaultKey
import layout.Interval
import layout.IntervalContent
import layout.IntervalProvider
import mediautil.ByteArrays
import mediautil.ByteReader
import mediautil.TimeAdjuster
import options.PoolOptions
import permission.PermissionCallback
import plugin.PermissionPlugin
import pool.PoolEntry
import ranges.IndexRange
import res.Styleables
import resources.ResourceLoader
import rtsp.MessageCodec
import rtsp.RequestHeaders
import rtsp.SessionClient
import rtsp.SessionRequest
import schema.Descriptor
import schema.Kinds
import source.SourceConfig
import support.PoolFactory
import support.SizedBuffer
import target.RenderTarget
import timing.Throttle
import transport.NumberConverter
import verify.StateChecks
import viewcompat.ViewAttributes
import widget.DrawableFixes
import widget.DrawableTinter
import widget.TintSpec
import worker.WorkerPool
import worker.WorkerTask
import java.io.Serializable
import kotlin.math.max
import kotlin.math.min
import immutable.*
import mediautil.*
import schema.*

class PooledHolder : WorkerPool, PermissionCallback, androidx.media3.extractor.j {

    // Set once by the constructor; among the methods shown, only toString reads it, for kinds 4
    // and 21.
    @JvmField
    val kind: Int

    // Its meaning depends on the role, e.g. the pooled entry count, the next CSeq, the first index
    // of a key snapshot, or the used length of the record array.
    @JvmField
    var count: Int = 0

    // Holds the role's main state, cast by each method to the type it expects, such as an array,
    // map, view, thread or the last sent request.
    @JvmField
    var primary: Any? = null

    // Holds the role's secondary state, such as a pool head, cached interval, Handler, client,
    // reader or parallel array.
    @JvmField
    var secondary: Any? = null

    // Sets only kind; flag is ignored, count stays 0 and both slots stay null.
    constructor(kind: Int, flag: Byte) {
        this.kind = kind
    }

    // For kind 10, primary becomes a flat array of capacity*2 slots, because putEntry stores each
    // pair in two adjacent slots; capacity 4 gives 8 slots. Any other kind only records capacity
    // in count.
    constructor(capacity: Int, kind: Int) {
        this.kind = kind
        when (kind) {
            10 -> {
                this.primary = arrayOfNulls<Any>(capacity * 2)
                this.count = 0
            }
            else -> {
                this.count = capacity
            }
        }
    }

    // The cursor used by findValueAt starts at -1, meaning not yet positioned; the SparseArray
    // starts empty and source is only kept in secondary.
    constructor(source: KeyedSource) {
        this.kind = 0
        this.primary = SparseArray<Any>()
        this.secondary = source
        this.count = -1
    }

    constructor(value: Any?, kind: Int) {
        this.kind = kind
        this.primary = value
    }

    // secondary gets a throttle created with 150 around a dispatcher that is given this holder and
    // 5; primary keeps the render target.
    constructor(target: RenderTarget) {
        this.kind = 7
        this.secondary = Throttle.create(
            150,
            // app.delegate.MultiDispatcher (kind 5) is out of the build and needs this class back: reached by name.
            Class.forName("app.delegate.MultiDispatcher").getConstructor(Any::class.java, Int::class.javaPrimitiveType).newInstance(this, 5),
        )
        this.primary = target
    }

    // With kind 21, toString renders primary as the protocol, count as the code and message as the
    // trailing text.
    constructor(count: Int, kind: Int, primary: Any?, message: String?) {
        this.kind = kind
        this.primary = primary
        this.count = count
        this.secondary = message
    }

    constructor(count: Int, primary: Any?, secondary: Serializable?, kind: Int) {
        this.kind = kind
        this.count = count
        this.primary = primary
        this.secondary = secondary
    }

    // count holds the pid passed to NumberConverter.readTimestamp, primary the adjuster applied to
    // each timestamp found, and secondary a reader that searchForTimestamp refills and
    // onSeekFinished empties.
    constructor(pid: Int, adjuster: TimeAdjuster) {
        this.kind = 16
        this.count = pid
        this.primary = adjuster
        this.secondary = ByteReader()
    }

    // The interval vector starts with 16 slots and count 0; appendRange grows it and findSegment
    // searches it.
    constructor() {
        this.kind = 5
        this.primary = ItemVector(
            arrayOfNulls<Interval>(16)
        )
    }

    constructor(config: SourceConfig) {
        this.kind = 15
        val options = PoolOptions()
        options.buffer = SizedBuffer(10)
        options.limit = 3
        this.secondary = options
        this.primary = config
        this.count = 1
    }

    // The code in count is rechecked through the plugin's service on both grant and denial; flag
    // is not used.
    constructor(callback: ResultCallback, plugin: PermissionPlugin, code: Int, flag: Boolean) {
        this.kind = 8
        this.primary = callback
        this.secondary = plugin
        this.count = code
    }

    // count starts at 0 and serves as the next sequence number that buildRequest hands out.
    constructor(client: SessionClient) {
        this.kind = 19
        this.secondary = client
    }

    // secondary stays null here, so applyImageTint only fixes the drawable until a TintSpec is
    // assigned.
    constructor(view: ImageView) {
        this.kind = 14
        this.count = 0
        this.primary = view
    }

    // Builds a key snapshot over the range clipped to the provider's items: primary maps each
    // index to its key, secondary holds the keys in order, and count keeps the first index, so
    // index idx lives at secondary[idx - count]. For example, range 3..10 over 6 items clips to
    // 3..5, giving 3 keys with count 3.
    constructor(range: IndexRange, provider: IntervalProvider) {
        this.kind = 6
        val intervals = provider.intervalList()
        val first = range.first
        if (first < 0) {
            Preconditions.throwIllegalState("negative nearestRange.first")
        }
        val last = min(range.last, intervals.count - 1)

        // A clipped range with nothing left yields the shared empty map and a zero-length array.
        if (last < first) {
            this.primary = ObjectIndexMaps.EMPTY
            this.secondary = arrayOfNulls<Any>(0)
            this.count = 0
        } else {
            val size = last - first + 1
            this.secondary = arrayOfNulls<Any>(size)
            this.count = first
            val newMap = ObjectIndexMap<Any?>(size)
            @Suppress("UNCHECKED_CAST")
            val vector = intervals.primary as ItemVector<Interval>

            if (first < 0 || first >= intervals.count) {
                Preconditions.throwIndexOutOfBounds("Index $first, size ${intervals.count}")
            }
            if (last < 0 || last >= intervals.count) {
                Preconditions.throwIndexOutOfBounds("Index $last, size ${intervals.count}")
            }
            if (last < first) {
                Preconditions.throwIllegalArgument("toIndex ($last) should be not smaller than fromIndex ($first)")
            }

            // Starts at the interval that holds first, then walks the following intervals until
            // one starts after last.
            var vectorIndex = IntervalProvider.findIndex(first, vector)
            var intervalStart = (vector.content[vectorIndex] as Interval).startIndex

            while (intervalStart <= last) {
                val range = vector.content[vectorIndex] as Interval
                val key = range.value.key
                val rangeStart = range.startIndex
                // Each interval is clipped to the window; an interval starting at 2 with size 4
                // covers 2..5, and with window 3..4 it visits 3 and 4, passing local indexes 1 and
                // 2 to the key function.
                var idx = max(first, rangeStart)
                val toIdx = min(last, range.size + rangeStart - 1)

                if (idx <= toIdx) {
                    while (true) {
                        // Items without a key of their own get a default key for their index
                        val result = key?.invoke(idx - rangeStart) ?: DefaultKey(idx)
                        newMap.put(idx, result)
                        @Suppress("UNCHECKED_CAST")
                        (secondary as Array<Any?>)[idx - count] = result
                        // Breaking before the increment keeps idx from ever passing toIdx.
                        if (idx == toIdx) break
                        idx++
                    }
                }
                intervalStart += range.size
                vectorIndex++
            }
            this.primary = newMap
        }
    }

    // Denial and grant end the same way: the permission code is rechecked and the resulting status
    // code goes to the callback, so the lists passed in are not used.
    override fun onDenied(deniedPermissions: List<String>, grantedPermissions: List<String>, needPermissions: List<String>) {
        val manager = (secondary as PermissionPlugin).manager
        val code = count
        val service = manager.service as PermissionService
        val application = manager.application as Application
        val status = service.checkStatus(application, code)
        (primary as ResultCallback).complete(status.code)
    }

    override fun onGranted(needPermissions: List<String>) {
        val callback = primary as ResultCallback
        val manager = (secondary as PermissionPlugin).manager
        val code = count
        val service = manager.service as PermissionService
        val application = manager.application as Application
        callback.complete(service.checkStatus(application, code).code)
    }

    // Needs start to have run first, since secondary holds the Handler only after that.
    override fun post(task: WorkerTask) {
        (secondary as Handler).post(task.runnable)
    }

    // After quit both slots are null, so post fails until start runs again; a second quit finds no
    // thread and does nothing.
    override fun quit() {
        val thread = primary as HandlerThread?
        if (thread != null) {
            thread.quit()
            primary = null
            secondary = null
        }
    }

    // Pops the head of the singly linked free list kept in secondary and decrements count, or asks
    // the factory in primary for a new entry when the list is empty.
    fun acquireEntry(): PoolEntry? {
        val factory = primary as PoolFactory
        var entry = secondary as PoolEntry?

        if (entry != null) {
            secondary = entry.next
            count--
        } else {
            entry = factory.newInstance()
        }

        // Clearing next and inPool lets the entry be released again later. An empty pool hands out
        // a new entry from the factory.
        if (entry != null) {
            entry.next = null
            entry.inPool = false
        }
        return entry
    }

    // Appends an interval covering the next size indexes, with count as the running total: after
    // sizes 3 and 5 the intervals start at 0 and 3, and count is 8. Zero-size ranges add nothing.
    fun appendRange(size: Int, content: IntervalContent) {
        if (size < 0) {
            Preconditions.throwIllegalArgument("size should be >=0")
        }
        if (size == 0) return
        val range = Interval(count, size, content)
        count += size
        @Suppress("UNCHECKED_CAST")
        (primary as ItemVector<Interval>).add(range)
    }

    // Fixes the current drawable, then tints it for the view's current state only when a TintSpec
    // is set.
    fun applyImageTint() {
        val view = primary as ImageView
        val drawable = view.drawable
        if (drawable != null) {
            DrawableFixes.fix(drawable)
        }
        if (drawable != null) {
            val tint = secondary as TintSpec?
            if (tint != null) {
                DrawableTinter.tint(drawable, tint, view.drawableState)
            }
        }
    }

    // Checks for a recorded key conflict both before and after CompactMap.create; because create
    // receives this holder, the second check also catches a conflict that appears during the
    // build. With throwOnConflict false, any conflict is ignored and the map is returned.
    fun buildArray(throwOnConflict: Boolean): CompactMap {
        if (throwOnConflict) {
            val conflict = secondary as KeyConflict?
            if (conflict != null) throw conflict.toException()
        }
        @Suppress("UNCHECKED_CAST")
        val map = CompactMap.create(count, primary as Array<Any?>, this)
        if (throwOnConflict) {
            val conflict = secondary as KeyConflict?
            if (conflict != null) throw conflict.toException()
        }
        return map
    }

    // The last found interval is cached in secondary, so repeated lookups in the same interval
    // skip the search; a cached start of 4 with size 3 answers indexes 4..6. On a miss it searches
    // the vector and caches the result.
    fun findSegment(index: Int): Interval {
        if (index < 0 || index >= count) {
            Preconditions.throwIndexOutOfBounds("Index $index, size $count")
        }
        val cached = secondary as Interval?
        if (cached != null) {
            val start = cached.startIndex
            if (index < cached.size + start && start <= index) {
                return cached
            }
        }
        @Suppress("UNCHECKED_CAST")
        val vector = primary as ItemVector<Interval>
        val foundIdx = IntervalProvider.findIndex(index, vector)
        val found = vector.content[foundIdx] as Interval
        secondary = found
        return found
    }

    // Moves a cursor kept in count from its last position instead of searching from scratch, so
    // lookups with nearby keys are cheap. It lands on the last entry whose key is <= key, or on
    // entry 0 when key is below every key; with keys 0, 10 and 20, key 15 ends at index 1.
    fun findValueAt(key: Int): Any? {
        val map = primary as SparseArray<*>
        if (count == -1) count = 0

        // Scan backwards if key < current key
        while (count > 0 && key < map.keyAt(count)) count--

        // Scan forwards if key >= next key
        while (count < map.size() - 1 && key >= map.keyAt(count + 1)) count++

        return map.valueAt(count)
    }

    // Records are triples: two longs of packed bounds, then a flag word whose low 26 bits hold the
    // id. It compares only the low 26 bits of id, passes the four halves of the first match to the
    // consumer, and calls nothing when no record matches.
    fun findRecord(id: Int, consumer: BoundsConsumer) {
        val target = id and 0x3FFFFFF
        val records = primary as LongArray
        val size = count
        var idx = 0

        // The bound idx < records.size - 2 keeps idx + 2 inside the array.
        while (idx < records.size - 2 && idx < size) {
            if ((records[idx + 2].toInt() and 0x3FFFFFF) == target) {
                val xy = records[idx]
                val zw = records[idx + 1]
                consumer.accept(
                    (xy shr 32).toInt(),
                    xy.toInt(),
                    (zw shr 32).toInt(),
                    zw.toInt()
                )
                return
            }
            idx += 3
        }
    }

    // Returns -1 for a key that is absent from the snapshot built by the range constructor.
    fun indexOfKey(key: Any?): Int {
        @Suppress("UNCHECKED_CAST")
        val map = primary as ObjectIndexMap<Any?>
        val index = map.findKeyIndex(key)
        return if (index >= 0) map.values[index] else -1
    }

    // Attribute 1 supplies a fallback image resource when the view has no drawable, attribute 2
    // the tint list and attribute 3 the tint mode. The finally block recycles the styled
    // attributes even when a read throws.
    fun loadFromAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val view = primary as ImageView
        val context = view.context
        val styleable = Styleables.IMAGE_VIEW

        val styledAttr = MultiHolder.fromStyledAttributes(context, attrs, styleable, defStyleAttr)
        val array = styledAttr.secondary as TypedArray

        ViewAttributes.saveAttributeData(view, view.context, styleable, attrs, styledAttr.secondary as TypedArray, defStyleAttr)

        try {
            var drawable: Drawable? = view.drawable
            if (drawable == null) {
                // A default of -1 means no resource was given.
                val resId = array.getResourceId(1, -1)
                if (resId != -1) {
                    drawable = ResourceLoader.getDrawable(view.context, resId)
                    if (drawable != null) {
                        view.setImageDrawable(drawable)
                    }
                }
            }
            if (drawable != null) {
                DrawableFixes.fix(drawable)
            }

            if (array.hasValue(2)) {
                view.imageTintList = styledAttr.getColorStateList(2)
            }

            if (array.hasValue(3)) {
                view.imageTintMode = DrawableFixes.parseTintMode(array.getInt(3, -1), null)
            }
        } finally {
            styledAttr.recycleArray()
        }
    }

    // Resets the reader to an empty array, dropping the bytes left over from the last search.
    override fun onSeekFinished() {
        val buffer = secondary as ByteReader
        val empty = ByteArrays.EMPTY
        buffer.resetData(empty.size, empty)
    }

    // Pair n takes slots 2n and 2n+1. The array grows through CapacityPolicy.expand when the next
    // pair does not fit; count 4 in an 8-slot array needs 10 slots. Growth happens before
    // checkEntryNotNull, so a pair that check rejects can still enlarge the array while count
    // stays unchanged.
    fun putEntry(key: Any?, value: Any?) {
        val required = (count + 1) * 2
        @Suppress("UNCHECKED_CAST")
        val entries = primary as Array<Any?>
        if (required > entries.size) {
            primary = entries.copyOf(CapacityPolicy.expand(entries.size, required))
        }

        CollectUtils.checkEntryNotNull(key, value)

        @Suppress("UNCHECKED_CAST")
        val grown = primary as Array<Any?>
        val size = count
        val slot = size * 2
        grown[slot] = key
        grown[slot + 1] = value

        count = size + 1
    }

    // Sizes the array once for the whole set, so the putEntry calls that follow do not regrow it;
    // every element must be a Map.Entry.
    fun putAllEntries(set: Set<*>) {
        if (set is Collection<*>) {
            val size = count
            val required = (set.size + size) * 2
            @Suppress("UNCHECKED_CAST")
            val entries = primary as Array<Any?>
            if (required > entries.size) {
                primary = entries.copyOf(CapacityPolicy.expand(entries.size, required))
            }
        }

        for (element in set) {
            val entry = element as Map.Entry<*, *>
            putEntry(entry.key, entry.value)
        }
    }

    // An entry already flagged inPool is reported and ignored, so a double release cannot link it
    // twice. Once 800 entries are pooled, further released entries are not kept.
    fun releaseEntry(entry: PoolEntry) {
        if (entry.inPool) {
            print("[FinitePool] Element is already in pool: $entry")
            return
        }

        if (count < 800) {
            count++
            entry.next = secondary as PoolEntry?
            entry.inPool = true
            secondary = entry
        }
    }

    // count is the next CSeq and increases on every request, resends included. When the client has
    // an authenticator, an Authorization header is added; a ParseFailure is dispatched to the
    // client as a session error and the request is still built without that header. The caller's
    // headers are added after the standard ones.
    fun buildRequest(method: Int, sessionId: String?, headers: Map<String, String>, uri: Uri): SessionRequest {
        val client = secondary as SessionClient
        val userAgent = client.userAgent
        val cseq = count++
        val builder = HeaderBuilder(cseq, userAgent, sessionId)
        if (client.authenticator != null) {
            try {
                builder.add("Authorization", client.authenticator!!.authorize(client.userInfo!!, uri, method))
            } catch (e: ParseFailure) {
                SessionClient.dispatchError(client, SessionError(e))
            }
        }
        for ((name, value) in headers) {
            builder.add(name, value)
        }
        val requestHeaders = RequestHeaders(builder)
        return SessionRequest(uri, method, requestHeaders, "")
    }

    // Rebuilds the last sent request, kept in primary, with a fresh CSeq, the client's current
    // session id and new authorization. The four per-request headers are skipped so that
    // buildRequest regenerates them, and a repeated header keeps only its last value.
    fun resendWithHeaders() {
        val table = (primary as SessionRequest).headers.table

        val map = HashMap<String, String>()
        val keys = table.map.keys as FrozenSet<*>
        val iterator = keys.readOnlyIterator()

        while (true) {
            val headerIterator = iterator as BaseIterator<*>
            if (!headerIterator.hasNext()) {
                break
            }
            val key = headerIterator.next() as String
            if (key != "CSeq" &&
                key != "User-Agent" &&
                key != "Session" &&
                key != "Authorization") {
                map[key] = CollectUtils.getLast(table.get(key)) as String
            }
        }

        val request = primary as SessionRequest
        sendRequest(
            buildRequest(
                request.method,
                (secondary as SessionClient).sessionId,
                map,
                request.uri
            )
        )
    }

    // Reads up to 112800 bytes (600 packets of 188 bytes) from the input's position into the
    // reader. It then scans the packets for timestamps of the pid in count and passes each one
    // through the adjuster.
    override fun searchForTimestamp(input: androidx.media3.extractor.s_2, targetTimestamp: Long): androidx.media3.extractor.i_2 {
        val position = input.position
        val bytesToSearch = min(112800L, input.length - position).toInt()

        val buffer = secondary as ByteReader
        buffer.reset(bytesToSearch)
        input.f(0, buffer.data, bytesToSearch)

        val limit = buffer.limit
        val timeUnset: Long = -9223372036854775807L
        var lastPacketEnd = -1L
        var lastTimestampOffset = -1L
        var lastTimestamp = timeUnset

        while (buffer.bytesLeft() >= 188) {
            val data = buffer.data
            // Skip ahead to the next packet sync byte
            var packetStart = buffer.position
            while (packetStart < limit && data[packetStart] != 71.toByte()) {
                packetStart++
            }
            val packetEnd = packetStart + 188
            if (packetEnd > limit) {
                break
            }

            val timestamp = NumberConverter.readTimestamp(buffer, packetStart, count)
            if (timestamp != timeUnset) {
                val adjusted = (primary as TimeAdjuster).adjust(timestamp)

                // On the first timestamp past the target: with no earlier timestamp, the result
                // carries -1 and the found time; otherwise i_2.a gets the offset of the last
                // earlier timestamped packet.
                if (adjusted > targetTimestamp) {
                    if (lastTimestamp == timeUnset) {
                        return androidx.media3.extractor.i_2(-1, adjusted, position)
                    }
                    return androidx.media3.extractor.i_2.a(position + lastTimestampOffset)
                }

                // A timestamp less than 100000 below the target is close enough; a target of
                // 500000 matches 450000, and that packet's offset is returned.
                if (100000L + adjusted > targetTimestamp) {
                    return androidx.media3.extractor.i_2.a(position + packetStart)
                }

                lastTimestamp = adjusted
                lastTimestampOffset = packetStart.toLong()
            }

            buffer.setPosition(packetEnd)
            lastPacketEnd = packetEnd.toLong()
        }

        // If every timestamp came before the target, the result carries -2, the last timestamp and
        // the end of the last packet read; if none was found at all, i_2.d is returned.
        if (lastTimestamp != timeUnset) {
            return androidx.media3.extractor.i_2(-2, lastTimestamp, position + lastPacketEnd)
        }

        return androidx.media3.extractor.i_2.d
    }

    // count is passed as the thread priority. Reading the looper waits until the started thread
    // has prepared it, so the Handler is bound to that thread.
    override fun start() {
        val thread = HandlerThread("Sqflite", count)
        primary = thread
        thread.start()
        secondary = Handler(
            (primary as HandlerThread).looper
        )
    }

    // Registers the request under its CSeq in the client's pending table before sending, and
    // checkState fails if that CSeq is already pending. The request is then kept in primary so
    // resendWithHeaders can rebuild it. A missing CSeq header throws at the !!, and a non-numeric
    // one throws at toInt.
    fun sendRequest(req: SessionRequest) {
        val cseqHeader = req.headers.get("CSeq")!!
        val cseq = cseqHeader.toInt()

        val client = this.secondary as SessionClient
        val pending = client.pendingRequests
        StateChecks.checkState(pending.get(cseq) == null)

        // Add to pending requests
        pending.append(cseq, req)

        val message = MessageCodec.serialize(req)
        client.sender.send(message)
        this.primary = req
    }

    // Any protocol other than HTTP_1_0, null included, prints as HTTP/1.1, so kind 21 gives output
    // such as "HTTP/1.1 200 OK".
    override fun toString(): String {
        return when (kind) {
            4 -> getJsonPath()
            21 -> {
                val builder = StringBuilder()
                if ((primary as HttpProtocol?) == HttpProtocol.HTTP_1_0) {
                    builder.append("HTTP/1.0")
                } else {
                    builder.append("HTTP/1.1")
                }
                builder.append(' ').append(count).append(' ').append(secondary as String?).toString()
            }
            else -> super.toString()
        }
    }

    // Walks count+1 levels of primary, with secondary giving each level's index. List descriptors
    // append [i] unless i is -1, other descriptors append .name for indexes >= 0, and other keys
    // append ['key'] unless marked as skipped. For example, a named level at index 0 called "a",
    // then a list at 2, gives $.a[2].
    fun getJsonPath(): String {
        val builder = StringBuilder("\$")
        val depth = count + 1

        for (i in 0 until depth) {
            @Suppress("UNCHECKED_CAST")
            val element = (primary as Array<Any?>)[i]
            if (element is Descriptor) {
                if (element.kind == Kinds.LIST) {
                    if ((secondary as IntArray)[i] != -1) {
                        builder.append("[")
                        builder.append((secondary as IntArray)[i])
                        builder.append("]")
                    }
                } else {
                    val elementIndex = (secondary as IntArray)[i]
                    if (elementIndex >= 0) {
                        builder.append(".")
                        builder.append(element.elementName(elementIndex))
                    }
                }
            } else if (element !== PathMarkers.SKIPPED) {
                builder.append("['")
                builder.append(element)
                builder.append("']")
            }
        }
        return builder.toString()
    }

    // Appends one triple at count, growing primary and the parallel secondary array together by
    // doubling. left/top and right/bottom each share a long, and the second value is masked to 32
    // bits so that a negative value cannot overwrite the high half.
    fun appendRecord(
        id: Int,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        parentId: Int,
        lowFlag: Boolean,
        highFlag: Boolean
    ) {
        val records = primary as LongArray
        val start = count
        val end = start + 3
        count = end
        val length = records.size
        if (length <= end) {
            val newSize = max(length * 2, end)
            primary = records.copyOf(newSize)
            secondary = (secondary as LongArray).copyOf(newSize)
        }

        val grown = primary as LongArray
        grown[start] = (left.toLong() shl 32) or (top.toLong() and 0xFFFFFFFFL)
        grown[start + 1] = (right.toLong() shl 32) or (bottom.toLong() and 0xFFFFFFFFL)

        // Third slot: flag bits 63..61, distance to the parent record in bits 60..52,
        // parent id in bits 51..26 and own id in the low 26 bits
        val flags = ((if (highFlag) 1L else 0L) shl 63) or
                ((if (lowFlag) 1L else 0L) shl 62) or
                (1L shl 61) or
                (min(0, 511).toLong() shl 52)
        val parent = parentId and 0x3FFFFFF
        grown[start + 2] = flags or (parent.toLong() shl 26) or (id and 0x3FFFFFF).toLong()

        // When a parent is given, scans backwards for the nearest earlier record with the parent's
        // id and writes the gap, capped at 511, into that record's word; the mask keeps the flag
        // bits and the low 52 bits. A parent at 0 with the new record at 9 stores 9.
        if (parentId >= 0) {
            var k = start - 3
            while (k >= 0) {
                val flagsIndex = k + 2
                val packed = grown[flagsIndex]
                if ((packed.toInt() and 0x3FFFFFF) == parent) {
                    grown[flagsIndex] = (packed and 0xE00FFFFFFFFFFFFFuL.toLong()) or (min(start - k, 511).toLong() shl 52)
                    return
                }
                k -= 3
            }
        }
    }
}
