package df;

/** Adapter, not Kotlin itself: kotlin.collections.AbstractList's companion functions under R8's merged name `df.b_2`. */
public final class b_2 {
    private b_2() {}

    /** AbstractList.checkBoundsIndexes(startIndex, endIndex, size) */
    public static void d(int startIndex, int endIndex, int size) {
        kotlin.collections.AbstractList.Companion.checkBoundsIndexes$kotlin_stdlib(startIndex, endIndex, size);
    }

    /** OkHttp's Headers name check (checkName), as Headers.Builder.add makes it */
    public static void v(String name) {
        new okhttp3.Headers.Builder().add(name, "");
    }

    /** OkHttp's Headers value check (checkValue(value, name)), as Headers.Builder.add makes it */
    public static void w(String value, String name) {
        new okhttp3.Headers.Builder().add(name, value);
    }

    /** The Filled.Star icon, built once by its first reader (R8 merged the icon's cache field here). */
    public static i2.f_2 E;
}
