package s1;

/** Stand-in: the Compose saveable-state holder that ActionDispatcher kind 6 (a library kind nothing in the build makes) hands on. */
public interface c_2 {
}
