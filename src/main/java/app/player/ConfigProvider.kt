package app.player

/**
 * A value the player hands to its helpers (IntroSkipper, MediaSessionManager) to read when they need
 * it: the player config, whether the outro may be skipped, the playable media. R8 merged these
 * provider lambdas into one class; get() reads the value.
 */
fun interface ConfigProvider {
    fun get(): Any?
}
