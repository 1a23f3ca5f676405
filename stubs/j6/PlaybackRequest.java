package j6;

/** Stand-in for a media3-effect frame processor stage (not served, not identified): processes its pending input. */
public interface PlaybackRequest {
    void process();
}
