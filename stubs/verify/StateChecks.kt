package verify

/** Facade: Media3's Assertions. */
object StateChecks {
    /** checkState */
    @JvmStatic
    fun checkState(expression: Boolean) = androidx.media3.common.util.Assertions.checkState(expression)
}
