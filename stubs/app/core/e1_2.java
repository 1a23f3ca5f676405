package app.core;

/**
 * Stand-in under R8's name `app.core.e1_2`; here datatransport's WorkInitializer (not in the build's
 * dependencies): its event store `E` and work scheduler `F`, whose critical section R8 merged into
 * CallbackAdapter.
 */
public class e1_2 {
    public Object E;
    public Object F;
}
