/*
 * Immutable snapshot of a playback session: start time, pause flag, position and duration, speed,
 * track indexes and the item, session and media source ids. copy builds a new snapshot that can
 * replace the position and the two ids. equals and hashCode compare every field, and toString
 * prints them all.
 */
package app.playback2;

import java.util.Date;

public final class PlaybackStatus {
    public final Date playStartTime;
    public final boolean paused;
    public final kotlin.time.Duration position;
    public final kotlin.time.Duration duration;
    public final double speed;
    public final int subtitleIndex;
    public final int audioIndex;
    public final String itemId;
    public final String playSessionId;
    public final String mediaSourceId;

    /**
     * The constructor checks nothing. hashCode calls playStartTime, position, duration and itemId
     * directly, so a null in any of them makes it throw NullPointerException. The session and
     * media source ids may be null.
     */
    public PlaybackStatus(Date playStartTime, boolean paused, kotlin.time.Duration position, kotlin.time.Duration duration, double speed, int subtitleIndex, int audioIndex, String itemId, String playSessionId, String mediaSourceId) {
        this.playStartTime = playStartTime;
        this.paused = paused;
        this.position = position;
        this.duration = duration;
        this.speed = speed;
        this.subtitleIndex = subtitleIndex;
        this.audioIndex = audioIndex;
        this.itemId = itemId;
        this.playSessionId = playSessionId;
        this.mediaSourceId = mediaSourceId;
    }

    // Copy with some fields replaced: a set bit in mask keeps the original value.
    public static PlaybackStatus copy(PlaybackStatus original, kotlin.time.Duration position, String playSessionId, String mediaSourceId, int mask) {
        Date newPlayStartTime = original.playStartTime;
        boolean newPaused = original.paused;
        // The bits are 4 for position, 256 for playSessionId and 512 for mediaSourceId; other bits
        // do nothing, and every other field is always copied. Example: mask 0b1100000000 keeps
        // both ids and takes the new position.
        kotlin.time.Duration newPosition = (mask & 0b100) != 0 ? original.position : position; // mask for position
        kotlin.time.Duration newDuration = original.duration;
        double newSpeed = original.speed;
        int newSubtitleIndex = original.subtitleIndex;
        int newAudioIndex = original.audioIndex;
        String newItemId = original.itemId;
        String newPlaySessionId = (mask & 0b100000000) != 0 ? original.playSessionId : playSessionId; // mask for playSessionId
        String newMediaSourceId = (mask & 0b1000000000) != 0 ? original.mediaSourceId : mediaSourceId; // mask for mediaSourceId
        return new PlaybackStatus(newPlayStartTime, newPaused, newPosition, newDuration, newSpeed, newSubtitleIndex, newAudioIndex, newItemId, newPlaySessionId, newMediaSourceId);
    }

    @Override
    public final String toString() {
        return "PlaybackStatus(" +
                "playStartTime=" + playStartTime +
                ", paused=" + paused +
                ", position=" + ln.a_2.l(position) +
                ", duration=" + ln.a_2.l(duration) +
                ", speed=" + speed +
                ", subtitleIndex=" + subtitleIndex +
                ", audioIndex=" + audioIndex +
                ", itemId=" + itemId +
                ", playSessionId=" + playSessionId +
                ", mediaSourceId=" + mediaSourceId +
                ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PlaybackStatus)) return false;
        PlaybackStatus that = (PlaybackStatus) other;
        if (!tk.k_2.b(this.playStartTime, that.playStartTime)) return false;
        if (this.paused != that.paused) return false;
        if (!ln.a_2.d(this.position, that.position)) return false;
        if (!ln.a_2.d(this.duration, that.duration)) return false;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Double.hashCode.
        if (Double.compare(this.speed, that.speed) != 0) return false;
        if (this.subtitleIndex != that.subtitleIndex) return false;
        if (this.audioIndex != that.audioIndex) return false;
        if (!tk.k_2.b(this.itemId, that.itemId)) return false;
        if (!tk.k_2.b(this.playSessionId, that.playSessionId)) return false;
        if (!tk.k_2.b(this.mediaSourceId, that.mediaSourceId)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are mixed with the multiplier 31 in the same order equals checks them, so equal
        // snapshots give equal hashes.
        int result = playStartTime.hashCode();
        result = 31 * result + Boolean.hashCode(paused);
        result = 31 * result + position.hashCode();
        result = 31 * result + duration.hashCode();
        result = 31 * result + Double.hashCode(speed);
        result = 31 * result + subtitleIndex;
        result = 31 * result + audioIndex;
        result = 31 * result + itemId.hashCode();
        result = 31 * result + (playSessionId == null ? 0 : playSessionId.hashCode());
        result = 31 * result + (mediaSourceId == null ? 0 : mediaSourceId.hashCode());
        return result;
    }
}
