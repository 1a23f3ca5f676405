package mi;

/** Stand-in for an R8 outline helper (`mi.a_2`), written again from its call sites. */
public final class a_2 {
    private a_2() {}

    /** Appends two strings and returns the whole text. */
    public static String p(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    /** Folds a float into a running hash: {@code (hash + Float.hashCode(value)) * multiplier}. */
    public static int d(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /** Folds a long into a running hash: {@code (hash + Long.hashCode(value)) * multiplier}. */
    public static int g(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** Folds a boolean into a running hash: {@code (hash + Boolean.hashCode(value)) * multiplier}. */
    public static int f(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** The inline body of Updater.set(Int): remembers the compositeKeyHash and applies it with the setter. */
    public static void t(int hash, j1.s_2 composer, int sameHash, Object setter) {
        composer.l0(Integer.valueOf(hash));
        composer.real.apply(Integer.valueOf(sameHash), (kotlin.jvm.functions.Function2) j1.b_2.unwrapSetter(setter));
        composer.sync();
    }
}
