package app.core;

/** Stand-in: Compose foundation's nearest-range key index map (internal there): a range of items and the grid content, built by ActionDispatcher kind 5 (a library kind nothing in the build makes). */
public final class z1_2 {
    public final kotlin.ranges.IntRange a;
    public final app.player2.i_2 b;

    public z1_2(kotlin.ranges.IntRange a, app.player2.i_2 b) {
        this.a = a;
        this.b = b;
    }
}
