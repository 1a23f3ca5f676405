package com.google.android.material.carousel;

/**
 * Stand-in, not Material components (not among the dependencies): only the R8-renamed step m0 that
 * TaskDispatcher kind 6 runs on a carousel's layout manager. No app code makes one.
 */
public class CarouselLayoutManager {
    public void m0() {
    }
}
