// Adapter, not OkHttp itself: okhttp3.OkHttpClient.Builder and OkHttpClient (both final) under the names R8
// gave them, for Java callers that create them. t_2 collects the settings in the fields and methods R8 left;
// u_2 builds the real client from them and hands calls on to it.
package so

import java.net.ProxySelector
import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Call
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request

typealias c0_2 = okhttp3.ResponseBody

/** OkHttpClient.Builder */
class t_2 {
    internal val builder = OkHttpClient.Builder()

    /** interceptors */
    @JvmField val c: MutableList<Interceptor> = builder.interceptors()

    /** proxySelector */
    @JvmField var m: ProxySelector? = null

    /** hostnameVerifier */
    @JvmField var t: HostnameVerifier? = null

    /** sslSocketFactory(factory, trustManager) */
    fun c(factory: SSLSocketFactory, trustManager: X509TrustManager) {
        builder.sslSocketFactory(factory, trustManager)
    }

    /** connectTimeout(seconds, SECONDS) */
    fun a(seconds: Long) {
        builder.connectTimeout(seconds, TimeUnit.SECONDS)
    }

    /** readTimeout(seconds, SECONDS) */
    fun b(seconds: Long) {
        builder.readTimeout(seconds, TimeUnit.SECONDS)
    }

    /** A setter whose one constant argument R8 dropped; which setting it was is not known, so OkHttp's default stands. */
    fun d() {}
}

/** OkHttpClient, built from [builder]; a Call.Factory that hands each call to the real client. */
class u_2(builder: t_2) : Call.Factory {
    @JvmField val client: OkHttpClient = builder.builder.apply {
        builder.m?.let { proxySelector(it) }
        builder.t?.let { hostnameVerifier(it) }
    }.build()

    override fun newCall(request: Request): Call = client.newCall(request)
}
