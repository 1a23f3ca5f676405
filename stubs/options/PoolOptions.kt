package options

import support.SizedBuffer

/** Stand-in for a pooled source's options: its buffer and its limit. */
class PoolOptions {
    @JvmField
    var buffer: SizedBuffer? = null

    @JvmField
    var limit: Int = 0
}
