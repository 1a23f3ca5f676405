/*
 * Sealed base declaring the user agent, optional position, stream indexes and player colour each
 * subclass supplies.
 */
package com.ixvivan.player.models

public sealed class PlaybackData {
    public abstract val userAgent: String
    public abstract val position: Long?

    public abstract val subtitleStreamIndex: Int?
    public abstract val audioStreamIndex: Int?
    public abstract val secondarySubtitleStreamIndex: Int?
    public abstract val playerColor: PlayerColor
}
