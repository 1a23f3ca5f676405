// Adapter, not OkHttp itself: okhttp3.HttpUrl and its Builder (both final) under the names R8 gave them,
// for callers that create them. Each wraps the real object and hands on to its members.
package so

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

/** HttpUrl.Builder. The Int argument is R8's and carries nothing. */
class n_2(@Suppress("UNUSED_PARAMETER") kind: Int) {
    private var builder = HttpUrl.Builder()

    internal constructor(builder: HttpUrl.Builder) : this(0) {
        this.builder = builder
    }

    /** parse(base, input): throws IllegalArgumentException when [input] is no http(s) URL. */
    fun f(base: o_2?, input: String): n_2 {
        builder = (if (base == null) input.toHttpUrl() else base.url.resolve(input)
            ?: throw IllegalArgumentException("Invalid URL: $input")).newBuilder()
        return this
    }

    /** build() */
    fun c(): o_2 = o_2(builder.build())

    /** removeAllQueryParameters(name) */
    fun g(name: String): n_2 = apply { builder.removeAllQueryParameters(name) }

    /** addQueryParameter(name, value) */
    fun a(name: String, value: String?): n_2 = apply { builder.addQueryParameter(name, value) }
}

/** HttpUrl */
class o_2(val url: HttpUrl) {
    /** toString() */
    @JvmField val i: String = url.toString()

    /** encodedPath */
    fun b(): String = url.encodedPath

    /** queryParameterNames */
    fun h(): Set<String> = url.queryParameterNames

    /** newBuilder() */
    fun f(): n_2 = n_2(url.newBuilder())
}
