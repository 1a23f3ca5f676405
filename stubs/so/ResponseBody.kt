// Adapter, not OkHttp/Okio itself: members of ResponseBody and BufferedSource under the names R8 gave them.
package so

import java.io.InputStream
import okhttp3.ResponseBody
import okio.BufferedSource

/** ResponseBody.source() */
fun ResponseBody.h(): BufferedSource = source()

/** BufferedSource.inputStream() */
fun BufferedSource.L(): InputStream = inputStream()
