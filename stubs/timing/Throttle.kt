package timing

/** Stand-in for a throttle: a callback and the least interval between two of its runs. */
class Throttle private constructor(@JvmField val intervalMs: Long, @JvmField val callback: Any?) {
    companion object {
        @JvmStatic
        fun create(intervalMs: Long, callback: Any?): Throttle = Throttle(intervalMs, callback)
    }
}
