package comparators;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

/**
 * R8-merged comparators under one name; written with the kind the build's callers use. Kind 2: the
 * order of a comparison function that returns an Int (PlayerEventListener's audio track order).
 */
public final class ComparatorAdapter implements Comparator {
    public final Object function;
    public final int kind;

    public ComparatorAdapter(Object function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return ((Number) ((Function2) this.function).invoke(a, b)).intValue();
    }
}
