package h5;

/** Stand-in: the DataStore delegate whose file name (C) ActionDispatcher kind 7 (a library kind nothing in the build makes) reads. */
public final class a_2 {
    public final String C;

    public a_2(String fileName) {
        this.C = fileName;
    }
}
