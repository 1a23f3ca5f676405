package g0;

/** Stand-in: Compose foundation's lazy-grid item provider (internal there) that ActionDispatcher kind 5 (a library kind nothing in the build makes) returns. */
public final class j {
    public final androidx.compose.foundation.lazy.grid.LazyGridState a;
    public final app.player2.i_2 b;
    public final app.core.z1_2 c;

    public j(androidx.compose.foundation.lazy.grid.LazyGridState a, app.player2.i_2 b, app.core.z1_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
