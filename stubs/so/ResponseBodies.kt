// Adapter, not OkHttp itself: MediaType (`so.q`) and the body over a source (`so.b0_2`) under the names R8
// gave them; `so.q.d` and `so.c0_2.C` are reads of the companions that R8 left as statements.
package so

import okhttp3.MediaType
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.asResponseBody
import okio.BufferedSource

typealias q = MediaType

/** MediaType.Companion */
val MediaType.Companion.d: MediaType.Companion get() = this

/** ResponseBody.Companion */
val ResponseBody.Companion.C: ResponseBody.Companion get() = this

/** A body of [contentLength] bytes read from [source] (source.asResponseBody(contentType, contentLength)). */
fun b0_2(contentType: MediaType?, contentLength: Long, source: BufferedSource): ResponseBody =
    source.asResponseBody(contentType, contentLength)
