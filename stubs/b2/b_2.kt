// Adapter: geometry's Offset box as the decompiled code makes and reads it (`b2.b_2`, its packed value `a`).
package b2

class b_2(@JvmField val a: Long) {
    override fun equals(other: Any?) = other is b_2 && other.a == a
    override fun hashCode() = a.hashCode()

    companion object {
        /** Offset minus: first - second, both packed */
        @JvmStatic
        fun e(first: Long, second: Long): Long =
            (androidx.compose.ui.geometry.Offset(first) - androidx.compose.ui.geometry.Offset(second)).packedValue
    }
}
