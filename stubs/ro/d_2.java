package ro;

/** Stand-in for datatransport's WorkScheduler (not in the build's dependencies) under R8's name `ro.d_2`. */
public interface d_2 {
    /** schedule */
    void E(wc.i_2 transportContext, int attemptNumber, boolean force);
}
