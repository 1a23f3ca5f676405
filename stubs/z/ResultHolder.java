package z;

/** Stand-in for Compose foundation's UpdatableAnimationState (internal): the scroll delta it animates to. No app code makes one. */
public class ResultHolder {
    public float target;
}
