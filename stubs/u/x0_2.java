package u;

/**
 * Adapter, not compose-animation itself: the TransitionData of an enter or exit transition as R8 named
 * it (`u.x0_2`), for the slide transitions the app builds: only the slide is kept (fade, size change,
 * scale and effects are left at their defaults by every caller).
 */
public final class x0_2 {
    public final v0_2 slide;

    public x0_2(Object fade, v0_2 slide, Object changeSize, Object scale, Object effects, int defaults) {
        this.slide = slide;
    }
}
