package app.player2;

/** Stand-in: Compose foundation's lazy-grid interval content (internal there) that ActionDispatcher kind 5 (a library kind nothing in the build makes) reads from its state. */
public final class i_2 {
}
