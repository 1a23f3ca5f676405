/*
 * Marker interface; it declares no methods, so implementing it adds no obligations.
 */
package app.player;

public interface PlaybackMarker {
}
