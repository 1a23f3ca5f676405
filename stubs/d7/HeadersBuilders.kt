// Adapter: okhttp3.Headers.Builder made under the name R8 gave it (`d7.d_2`); the arguments carry nothing.
package d7

import okhttp3.Headers

@Suppress("UNUSED_PARAMETER")
fun d_2(unused: Int, unusedFlag: Boolean): Headers.Builder = Headers.Builder()
