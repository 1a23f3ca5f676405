package app.playback2

import com.ixvivan.player.models.LocalPlaybackData

/**
 * The saved last-played position of a local file: what the local source sends to Dart as
 * "updateLocalLastPlayedPosition", keyed like a playlist entry (id, filePath) with the position in
 * microseconds, the unit in which the playlist's lastPlayedPosition is read back.
 */
class LocalPlaybackMapper(@JvmField val playbackData: LocalPlaybackData) {
    fun updateLastPlayedPosition(status: PlaybackStatus): Map<String, Any?> = mapOf(
        "id" to playbackData.id,
        "filePath" to playbackData.filePath,
        "lastPlayedPosition" to status.position.inWholeMicroseconds,
    )
}
