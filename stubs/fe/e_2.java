package fe;

/**
 * Stand-in for datatransport's SynchronizationGuard.CriticalSection (datatransport is not in the
 * build's dependencies) under R8's name `fe.e_2`.
 */
public interface e_2 {
    /** execute */
    Object e();
}
