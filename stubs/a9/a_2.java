package a9;

/** R8 outline helper under the name `a9.a_2`. */
public final class a_2 {
    private a_2() {}

    /** first + second */
    public static String o(String first, String second) {
        return first + second;
    }
}
