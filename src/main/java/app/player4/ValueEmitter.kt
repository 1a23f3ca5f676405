package app.player4

import kotlinx.coroutines.flow.FlowCollector

/**
 * Each emitValues call sends exactly one Unit, so collectors must read the current values
 * themselves.
 */
class ValueEmitter(
    private val variant: Int,
    private val flow: FlowCollector<Unit>,
    private vararg val values: Any?
) {
    /** Signals that one of the combined values changed; the values themselves are not emitted. */
    suspend fun emitValues() {
        flow.emit(Unit)
    }
}
