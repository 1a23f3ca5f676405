package header

/**
 * Stand-in for Media3 RTSP's header builder (RtspHeaders.Builder, package-private in media3-exoplayer-rtsp, which is
 * not among the served AARs): starts with CSeq, User-Agent and, when known, Session; headers keep insertion order.
 */
class HeaderBuilder(cseq: Int, userAgent: String?, sessionId: String?) {
    @JvmField
    val headers = LinkedHashMap<String, MutableList<String>>()

    init {
        add("CSeq", cseq.toString())
        if (userAgent != null) add("User-Agent", userAgent)
        if (sessionId != null) add("Session", sessionId)
    }

    fun add(name: String, value: String): HeaderBuilder {
        headers.getOrPut(name) { ArrayList() }.add(value.trim())
        return this
    }
}
