package com.google.android.material.button;

/**
 * Stand-in, not Material components (not among the dependencies): only the R8-renamed static step a
 * that TaskDispatcher kind 5 runs on a button. No app code makes one.
 */
public class MaterialButton {
    public static void a(MaterialButton button) {
    }
}
