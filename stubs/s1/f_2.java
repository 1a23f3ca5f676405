package s1;

/** Stand-in: the Compose saveable-state registry that ActionDispatcher kind 6 (a library kind nothing in the build makes) hands on; a = canBeSaved. */
public interface f_2 {
    boolean a(Object value);
}
