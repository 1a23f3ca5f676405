package checks

/** Stand-in for Compose ui's internal precondition helper. */
object Checks {
    @JvmStatic
    fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)
}
