/*
 * An immutable value holding a remembered choice of audio, subtitle and secondary subtitle tracks,
 * each stored as a nullable index and a language. Equality, hashing and the text form cover all
 * six fields, so two selections are equal only when every index and language match, nulls
 * included.
 */
package app.player;

import app.text.ToStringFormat;
import kotlin.jvm.internal.Intrinsics;

public final class TrackSelection2
{
    /**
     * When an index is null, PlayerEventCollector falls back to the player's current index and
     * then to its playback data.
     */
    public final Integer audioIndex;
    public final String audioLang;
    public final Integer subtitleIndex;
    public final String subtitleLang;
    public final Integer secondarySubtitleIndex;
    public final String secondarySubtitleLang;

    public TrackSelection2(Integer audioIndex, String audioLang, Integer subtitleIndex, String subtitleLang, Integer secondarySubtitleIndex, String secondarySubtitleLang)
    {
        this.audioIndex = audioIndex;
        this.audioLang = audioLang;
        this.subtitleIndex = subtitleIndex;
        this.subtitleLang = subtitleLang;
        this.secondarySubtitleIndex = secondarySubtitleIndex;
        this.secondarySubtitleLang = secondarySubtitleLang;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TrackSelection2)) return false;
        TrackSelection2 track = (TrackSelection2)other;
        if (!Intrinsics.areEqual(this.audioIndex, track.audioIndex)) return false;
        if (!Intrinsics.areEqual(this.audioLang, track.audioLang)) return false;
        if (!Intrinsics.areEqual(this.subtitleIndex, track.subtitleIndex)) return false;
        if (!Intrinsics.areEqual(this.subtitleLang, track.subtitleLang)) return false;
        if (!Intrinsics.areEqual(this.secondarySubtitleIndex, track.secondarySubtitleIndex)) return false;
        if (!Intrinsics.areEqual(this.secondarySubtitleLang, track.secondarySubtitleLang)) return false;
        return true;
    }

    @Override
    public final int hashCode()
    {
        Integer audioIndex = this.audioIndex;
        // Standard 31-multiplier hash that counts null fields as 0; for example with only
        // audioIndex 2 set, 2 is multiplied by 31 five times, giving 57,258,302.
        int hash = (audioIndex == null ? 0 : audioIndex.hashCode()) * 31;
        String audioLang = this.audioLang;
        int hash1 = (hash + (audioLang == null ? 0 : audioLang.hashCode())) * 31;
        Integer subtitleIndex = this.subtitleIndex;
        int hash2 = (hash1 + (subtitleIndex == null ? 0 : subtitleIndex.hashCode())) * 31;
        String subtitleLang = this.subtitleLang;
        int hash3 = (hash2 + (subtitleLang == null ? 0 : subtitleLang.hashCode())) * 31;
        Integer secondarySubtitleIndex = this.secondarySubtitleIndex;
        int hash4 = (hash3 + (secondarySubtitleIndex == null ? 0 : secondarySubtitleIndex.hashCode())) * 31;
        String secondarySubtitleLang = this.secondarySubtitleLang;
        return hash4 + (secondarySubtitleLang != null ? secondarySubtitleLang.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The label reads TrackSelection, not TrackSelection2; the last field and the closing
        // parenthesis are passed to ToStringFormat.appendClosing.
        return ToStringFormat.appendClosing(new StringBuilder("TrackSelection(audioIndex=").append(this.audioIndex).append(", audioLang=").append(this.audioLang).append(", subtitleIndex=").append(this.subtitleIndex).append(", subtitleLang=").append(this.subtitleLang).append(", secondarySubtitleIndex=").append(this.secondarySubtitleIndex).append(", secondarySubtitleLang="), this.secondarySubtitleLang, ')');
    }
}
