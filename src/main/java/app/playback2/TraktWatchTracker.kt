package app.playback2

import com.ixvivan.player.models.PlayerConfig
import com.squareup.moshi.Moshi

/**
 * The Trakt watch state of a server session: the ids of the items whose history was already sent
 * to Dart, the player configuration that holds the watched threshold, and the Moshi that writes
 * the item sent with it.
 */
class TraktWatchTracker(val playerConfig: PlayerConfig) {
    val seenKeys: MutableSet<String> = mutableSetOf()
    val adapterRegistry: Moshi get() = PlayerConfigBridge.moshi
}
