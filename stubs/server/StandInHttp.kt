// Test stand-in support, not the app's own code: the small HTTP layer under the stand-in servers in
// this package (EmbyServer, OpenSubtitlesServer, AssrtServer, DandanplayServer), on the JDK's built-in HTTP server,
// bound to 127.0.0.1 on a free port.
package server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.Executors
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

/** One request as it came in. */
class Incoming(val method: String, val requestUrl: HttpUrl, val headers: Headers, val body: String) {
    fun getHeader(name: String): String? = headers[name]
}

/** One reply; the setters return the reply, so they chain. */
class Reply {
    var code = 200
    val headers = linkedMapOf<String, String>()
    var body = ByteArray(0)

    fun setResponseCode(code: Int) = apply { this.code = code }
    fun setHeader(name: String, value: String) = apply { headers[name] = value }
    fun setBody(text: String) = apply { body = text.toByteArray(Charsets.UTF_8) }
    fun setBody(bytes: ByteArray) = apply { body = bytes }
}

/** An HTTP server on 127.0.0.1 that hands each request to [handler]. */
class StandInHttp(private val handler: (Incoming) -> Reply) : AutoCloseable {
    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    init {
        server.executor = Executors.newCachedThreadPool { r -> Thread(r, "stand-in-http").apply { isDaemon = true } }
        server.createContext("/") { exchange -> serve(exchange) }
        server.start()
    }

    val port: Int get() = server.address.port

    private fun serve(exchange: HttpExchange) {
        exchange.use {
            val headers = Headers.Builder().apply {
                exchange.requestHeaders.forEach { (name, values) -> values.forEach { add(name, it) } }
            }.build()
            val url = "http://127.0.0.1:$port${exchange.requestURI.rawPath}" +
                (exchange.requestURI.rawQuery?.let { "?$it" } ?: "")
            val incoming = Incoming(
                exchange.requestMethod, url.toHttpUrl(), headers,
                exchange.requestBody.readBytes().toString(Charsets.UTF_8),
            )
            val reply = try {
                handler(incoming)
            } catch (e: Exception) {
                Reply().setResponseCode(500).setBody(e.toString())
            }
            reply.headers.forEach { (name, value) -> exchange.responseHeaders.set(name, value) }
            val noBody = reply.code == 204 || reply.code == 304 || exchange.requestMethod == "HEAD"
            exchange.sendResponseHeaders(reply.code, if (noBody) -1 else if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
            if (!noBody && reply.body.isNotEmpty()) exchange.responseBody.write(reply.body)
        }
    }

    override fun close() = server.stop(0)
}
