package playback

/**
 * A stream of a playable source that the player can offer as a track of its own (an audio or
 * subtitle stream of the server's media source, or an external subtitle file).
 */
interface PlayableStream
