package provide

/** Stand-in for a Firebase/Dagger component provider. */
interface ValueProvider {
    fun get(): Any
}

/** Stand-in for a provider whose value is read by get(). */
interface ValueSource {
    fun get(): Any?
}
