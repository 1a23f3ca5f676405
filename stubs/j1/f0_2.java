package j1;

/** Stand-in: the Compose runtime derived state of the grid content that ActionDispatcher kind 5 (a library kind nothing in the build makes) reads. */
public interface f0_2 {
    Object getValue();
}
