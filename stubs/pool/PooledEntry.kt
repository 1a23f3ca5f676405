package pool

/** Stand-in for a pooled key/value entry that is cleared before reuse. */
class PooledEntry {
    @JvmField var key: Any? = null
    @JvmField var value: Any? = null
}
