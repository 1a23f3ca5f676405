package app.player;

/** An engine session behind the player screen (MpvPlayerSession); its callers use no member of it. */
public interface PlayerSession {
}
