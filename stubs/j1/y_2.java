package j1;

/** Stand-in: the Compose runtime receiver that ActionDispatcher kind 23 (a library kind nothing in the build makes) hands each element of a set. */
public interface y_2 {
    void A(Object element);
}
