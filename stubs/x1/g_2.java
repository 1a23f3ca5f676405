package x1;

/** Stand-in for Compose ui's content-capture event type (R8's x1.g_2). */
public enum g_2 {
    VIEW_APPEAR,
    VIEW_DISAPPEAR
}
