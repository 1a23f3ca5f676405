package j1;

/** Stand-in for a Compose runtime Composer internal that DeferredAction kind 11 swaps in and out. No app code makes one. */
public class GroupState {
}
