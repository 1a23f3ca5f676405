package util;

/**
 * Stand-in for the R8 outline helper that the decompiled sources call `util.StringBuilderUtils`: small
 * bodies that R8 pulled out of many methods, written again from their call sites.
 */
public final class StringBuilderUtils {
    private StringBuilderUtils() {}

    /** A string built in a StringBuilder of the given capacity. */
    public static String build(int capacity, String text) {
        return new StringBuilder(capacity).append(text).toString();
    }

    /** One step of a data-class hash: (Long.hashCode(value) + hash) * multiplier. */
    public static int hashCombine(long value, int hash, int multiplier) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    /** One step of a data-class hash: (Integer.hashCode(value) + hash) * multiplier. */
    public static int hashInt(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    /** One step of a data-class hash: (Boolean.hashCode(value) + hash) * multiplier. */
    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    /** Appends an int and a char and returns the whole text. */
    public static String appendIntAndChar(StringBuilder builder, int value, char end) {
        return builder.append(value).append(end).toString();
    }

    /** Appends a float and a char and returns the whole text. */
    public static String appendFloatAndBuild(StringBuilder builder, float value, char end) {
        return builder.append(value).append(end).toString();
    }

    /** Appends an int and a char and returns the whole text. */
    public static String appendIntAndBuild(StringBuilder builder, int value, char end) {
        return builder.append(value).append(end).toString();
    }

    /** The inline body of Updater.set(Int) (the same outline as mi.a_2.t), as ImageContent names it. */
    public static void setCompositeHash(int hash, j1.s_2 composer, int sameHash, Object setter) {
        mi.a_2.t(hash, composer, sameHash, setter);
    }

    /** The inline body of Updater.set(Int) (the same outline as mi.a_2.t), as AvatarPlaceholderLambda names it. */
    public static void updateKeyHash(int hash, j1.s_2 composer, int sameHash, Object setter) {
        mi.a_2.t(hash, composer, sameHash, setter);
    }

    /** The inline body of Updater.set(Int) (the same outline as mi.a_2.t). */
    public static void update(int hash, j1.s_2 composer, int sameHash, Object setter) {
        mi.a_2.t(hash, composer, sameHash, setter);
    }
}
