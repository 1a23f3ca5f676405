package app.player.ui2

/**
 * Emits an interaction for the gesture position, waits on the gesture scope,
 * then emits the follow-up interaction for it.
 */
internal class DelayedStateCollector(
    private val sink: b0.k_2,
    private val kind: Int,
) {
    suspend operator fun invoke(source: z.c1, timed: b2.b_2) {
        val ts = timed.a
        val token = b0.m_2(ts)
        sink.a(token)
        source.f()
        // The follow-up wraps the same token, so the sink can pair both emissions.
        sink.a(b0.n_2(token))
    }
}
