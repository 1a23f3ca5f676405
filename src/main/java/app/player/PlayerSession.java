package app.player;

/** An engine session behind the player screen (MpvPlayerSession). */
public interface PlayerSession {
    /** An engine log line of the given level (mpv's: 20 is an error), which the session hands to its view model. */
    void onLogLine(int level, String text);
}
