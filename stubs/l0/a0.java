package l0;

/** Stand-in for Compose foundation's HandleState (internal; R8's l0.a0), which StateEmitter mode 1 sets. */
public enum a0 {
    None,
    Selection,
    Cursor
}
