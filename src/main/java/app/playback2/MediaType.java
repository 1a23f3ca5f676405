package app.playback2;

/** What a danmaku search title reads as: a movie, a series, or neither (DanmuMatcher.classify). */
public enum MediaType {
    Movie,
    Series,
    Unknown
}
