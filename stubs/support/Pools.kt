package support

/** Stand-in for a fixed-capacity buffer setting. */
class SizedBuffer(@JvmField val capacity: Int)

/** Stand-in for the factory a finite pool makes its entries with (called members only). */
interface PoolFactory {
    fun newInstance(): pool.PoolEntry?
}
