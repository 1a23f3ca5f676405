/*
 * TokenReadCoroutine reads one token from callback.E and sends it to the matching callback method,
 * reporting an error for any unexpected token.
 */
package app.stream.reader

import db.n0_2
import app.stream.reader.r

class TokenReadCoroutine(
    private val callback: n0_2,
    private val source: fk.b_2,
) {
    suspend fun read(): Any? {
        val reader = callback.E as r
        val token = reader.D()
        return when (token.toInt()) {
            1 -> callback.p(true)
            0 -> callback.p(false)
            6 -> callback.a(source)
            8 -> callback.m()
            else -> reader.q("Can't begin reading element, unexpected token")
        }
    }
}
