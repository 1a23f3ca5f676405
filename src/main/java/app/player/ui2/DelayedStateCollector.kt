package app.player.ui2

import b0.*
import z.*

/**
 * Emits an interaction for the gesture position, waits on the gesture scope,
 * then emits the follow-up interaction for it.
 */
internal class DelayedStateCollector(
    private val sink: b0.k_2,
    private val kind: Int,
) : suspend (z.c1, androidx.compose.ui.geometry.Offset) -> Unit {
    constructor(sink: b0.k_2, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(sink, kind)
    override suspend operator fun invoke(source: z.c1, timed: androidx.compose.ui.geometry.Offset) {
        val ts = timed.packedValue
        val token = b0.m_2(ts)
        sink.a(token)
        source.f()
        // The follow-up wraps the same token, so the sink can pair both emissions.
        sink.a(b0.n_2(token))
    }
}
