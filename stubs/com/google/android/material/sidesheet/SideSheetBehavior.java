package com.google.android.material.sidesheet;

/**
 * Stand-in, not Material components (not among the dependencies): the side sheet's drag helper i, its
 * state h and its state setter r under R8's names, which TaskDispatcher's default kind reads. No app code
 * makes one.
 */
public class SideSheetBehavior {
    public g5.d_2 i;
    public int h;

    public void r(int state) {
    }
}
