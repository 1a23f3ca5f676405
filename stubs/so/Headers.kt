// Adapter, not OkHttp itself: okhttp3.Headers and Headers.Builder under the names R8 gave them (`so.m_2`, made
// from alternating names and values; the builder is made by `d7.d_2`), with R8's names of their members.
package so

import okhttp3.Headers

typealias m_2 = Headers

/** Headers of alternating names and values, checked as headersOf checks them. */
fun m_2(namesAndValues: Array<String?>): Headers = Headers.headersOf(*namesAndValues.requireNoNulls())

/** name(index) */
fun Headers.c(index: Int): String = name(index)

/** value(index) */
fun Headers.g(index: Int): String = value(index)

/** get(name) */
fun Headers.b(name: String): String? = get(name)

/** addLenient(name, value): the builder's add that does not check the value (addUnsafeNonAscii) */
fun Headers.Builder.j(name: String, value: String): Headers.Builder = addUnsafeNonAscii(name, value)

/** build() */
fun Headers.Builder.l(): Headers = build()
