// Adapter: an R8 outline of geometry's Size under the name `b2.e_2` (sizes are packed longs, two floats).
package b2

object e_2 {
    /** Size(width of size, height), packed */
    @JvmStatic fun a(size: Long, height: Float): Long =
        (size and 0xffffffffL.inv()) or (height.toRawBits().toLong() and 0xffffffffL)
}
