package app.player

/** The player's seek to a position in seconds, handed to IntroSkipper (skip button) and MediaSessionManager (seek action). */
fun interface PlayerCallbacks {
    fun invoke(seconds: Int)
}
