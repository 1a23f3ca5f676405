package pool

/** Stand-in for an entry of a finite pool: linked through next while it is in the pool. */
open class PoolEntry {
    @JvmField
    var next: PoolEntry? = null

    @JvmField
    var inPool: Boolean = false
}
