// Stand-ins for Media3 RTSP's client internals (package-private in media3-exoplayer-rtsp, which is not among the
// served AARs), with the members app.core.PooledHolder's message sender calls.
package rtsp

import android.net.Uri
import android.util.SparseArray
import app.core.SessionError
import com.google.common.collect.ImmutableListMultimap
import com.google.common.collect.ImmutableMap
import header.HeaderBuilder

/** Stand-in for RtspHeaders' multimap: its map view and the values of one header. */
class HeaderTable(private val multimap: ImmutableListMultimap<String, String>) {
    val map: ImmutableMap<String, Collection<String>> get() = multimap.asMap()

    fun get(name: String): List<String> = multimap.get(name)
}

/** Stand-in for RtspHeaders: built from a HeaderBuilder; get gives a header's last value or null. */
class RequestHeaders(builder: HeaderBuilder) {
    @JvmField
    val table: HeaderTable

    init {
        val multimap = ImmutableListMultimap.builder<String, String>()
        for ((name, values) in builder.headers) multimap.putAll(name, values)
        table = HeaderTable(multimap.build())
    }

    fun get(name: String): String? = table.get(name).lastOrNull()
}

/** Stand-in for RtspRequest. */
class SessionRequest(@JvmField val uri: Uri, @JvmField val method: Int, @JvmField val headers: RequestHeaders, @JvmField val body: String)

/** Stand-in for RtspClient as its message sender reads it. */
class SessionClient(@JvmField val userAgent: String?, @JvmField val sender: Sender) {
    fun interface Authenticator {
        fun authorize(userInfo: String, uri: Uri, method: Int): String
    }

    fun interface Sender {
        fun send(message: List<String>)
    }

    @JvmField var authenticator: Authenticator? = null
    @JvmField var userInfo: String? = null
    @JvmField var sessionId: String? = null
    @JvmField val pendingRequests = SparseArray<SessionRequest>()
    @JvmField var errorListener: ((SessionError) -> Unit)? = null

    companion object {
        @JvmStatic
        fun dispatchError(client: SessionClient, error: SessionError) {
            client.errorListener?.invoke(error)
        }
    }
}

/** Stand-in for RtspMessageUtil.serializeRequest: request line, headers, empty line, body. */
object MessageCodec {
    private val METHODS = arrayOf(
        "", "ANNOUNCE", "DESCRIBE", "GET_PARAMETER", "OPTIONS", "PAUSE", "PLAY", "PLAY_NOTIFY", "RECORD", "REDIRECT",
        "SETUP", "SET_PARAMETER", "TEARDOWN",
    )

    @JvmStatic
    fun serialize(request: SessionRequest): List<String> {
        val lines = ArrayList<String>()
        lines.add("${METHODS[request.method]} ${request.uri} RTSP/1.0")
        for ((name, values) in request.headers.table.map) for (value in values) lines.add("$name: $value")
        lines.add("")
        lines.add(request.body)
        return lines
    }
}
