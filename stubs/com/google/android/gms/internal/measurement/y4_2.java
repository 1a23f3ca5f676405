package com.google.android.gms.internal.measurement;

/**
 * Stand-in for Play services measurement's flag loader (not in the build's dependencies) under R8's name
 * `y4_2`: a() makes sure the flags are loaded; this build keeps no flag source, so there is nothing to load.
 */
public final class y4_2 {
    private y4_2() {}

    public static void a() {
    }
}
