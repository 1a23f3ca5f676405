// Test stand-in, not the app's own code: points fixed https hosts of the app (api.opensubtitles.com,
// api.assrt.net) at stand-in servers on 127.0.0.1, with no change to the app's URLs.
//
// The app builds its OkHttp clients with ProxySelector.getDefault() (ServiceHolder.initServices), so a
// test calls install(...) before initServices. The selector sends the mapped hosts to a small local
// CONNECT proxy; every other host goes where the previous selector sent it. The proxy ends TLS with a
// certificate made here for the mapped host names and hands the plain HTTP on to the stand-in server.
// The app accepts that certificate only with PlayerConfig.ignoreSSLCertificates = true (its own
// trust-all setting), or when the test trusts [certificate] itself.
package server

import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.ServerSocket
import java.net.Socket
import java.net.SocketAddress
import java.net.URI
import javax.net.ssl.SSLSocket
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate

class HostMapping private constructor(
    private val targets: Map<String, InetSocketAddress>,
    private val previous: ProxySelector?,
) : AutoCloseable {
    /** The certificate the proxy shows for the mapped hosts. */
    val certificate: HeldCertificate = HeldCertificate.Builder().apply {
        commonName("stand-in")
        targets.keys.forEach { addSubjectAlternativeName(it) }
    }.build()

    private val serverTls = HandshakeCertificates.Builder().heldCertificate(certificate).build()
    private val proxySocket = ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))

    /** Hosts asked for through the proxy, in order. */
    val connects: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()

    private val selector = object : ProxySelector() {
        override fun select(uri: URI): List<Proxy> {
            if (uri.host != null && targets.containsKey(uri.host.lowercase())) {
                return listOf(Proxy(Proxy.Type.HTTP, proxySocket.localSocketAddress))
            }
            return previous?.select(uri) ?: listOf(Proxy.NO_PROXY)
        }

        override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {
            previous?.connectFailed(uri, sa, ioe)
        }
    }

    init {
        Thread({ acceptLoop() }, "HostMapping-proxy").apply { isDaemon = true }.start()
    }

    private fun acceptLoop() {
        while (!proxySocket.isClosed) {
            val client = try { proxySocket.accept() } catch (e: IOException) { return }
            Thread({ serve(client) }, "HostMapping-conn").apply { isDaemon = true }.start()
        }
    }

    private fun serve(client: Socket) {
        try {
            val input = client.getInputStream()
            val requestLine = readLine(input) ?: return client.close()
            while (true) {
                val header = readLine(input) ?: return client.close()
                if (header.isEmpty()) break
            }
            val parts = requestLine.split(" ")
            val host = parts.getOrNull(1)?.substringBeforeLast(':')?.lowercase()
            val target = targets[host]
            if (parts.firstOrNull() != "CONNECT" || host == null || target == null) {
                client.getOutputStream().write("HTTP/1.1 403 Forbidden\r\nContent-Length: 0\r\n\r\n".toByteArray())
                client.close()
                return
            }
            connects.add(host)
            client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".toByteArray())
            client.getOutputStream().flush()
            val tls = serverTls.sslSocketFactory().createSocket(client, host, client.port, true) as SSLSocket
            tls.useClientMode = false
            tls.startHandshake()
            val upstream = Socket(target.address, target.port)
            Thread({ pump(upstream.getInputStream(), tls.getOutputStream(), tls, upstream) }, "HostMapping-down")
                .apply { isDaemon = true }.start()
            pump(tls.getInputStream(), upstream.getOutputStream(), tls, upstream)
        } catch (e: IOException) {
            runCatching { client.close() }
        }
    }

    private fun pump(from: InputStream, to: OutputStream, a: Socket, b: Socket) {
        val buffer = ByteArray(16 * 1024)
        try {
            while (true) {
                val n = from.read(buffer)
                if (n < 0) break
                to.write(buffer, 0, n)
                to.flush()
            }
        } catch (_: IOException) {
        } finally {
            runCatching { a.close() }
            runCatching { b.close() }
        }
    }

    private fun readLine(input: InputStream): String? {
        val line = StringBuilder()
        while (true) {
            val c = input.read()
            if (c < 0) return null
            if (c == '\n'.code) return line.toString().trimEnd('\r')
            line.append(c.toChar())
        }
    }

    /** Puts the previous default selector back and stops the proxy. */
    override fun close() {
        if (ProxySelector.getDefault() === selector) ProxySelector.setDefault(previous)
        runCatching { proxySocket.close() }
    }

    companion object {
        /**
         * Maps each host name to a stand-in at 127.0.0.1:port and makes the mapping the JVM's default
         * ProxySelector. Call before ServiceHolder.initServices builds the clients.
         */
        @JvmStatic
        fun install(hostsToPorts: Map<String, Int>): HostMapping {
            val mapping = HostMapping(
                hostsToPorts.map { (host, port) -> host.lowercase() to InetSocketAddress("127.0.0.1", port) }.toMap(),
                ProxySelector.getDefault(),
            )
            ProxySelector.setDefault(mapping.selector)
            return mapping
        }
    }
}
