package app.player

/** Marker of the player's event channel: the screen finishes (PlayerEventCollector calls finish()). */
object FindEntryContinuation : PlaybackMarker

/** Marker of the player's event channel: playback resumed, so the PiP state observer starts again. */
object ResumeEvent : PlaybackMarker

/** Marker of the player's event channel: switch engine, restarting in the other player screen (P07). */
object StartEvent : PlaybackMarker
