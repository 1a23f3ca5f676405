package s8;

/** Plain stand-in for a navigation options builder under R8's `s8.h_2`, which a merged lambda of player.SwitchCallback makes. */
public final class h_2 {
}
