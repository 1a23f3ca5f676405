package v1;

import androidx.compose.ui.Modifier;

/**
 * Wrapper adapter: Modifier as the decompiled Java names it (`v1.r`). A real Modifier made by a facade is
 * wrapped ({@link #of}) and every Modifier method hands on to it, so a wrapper handed to the runtime acts as
 * the real chain; the facades pass {@link #unwrap} to the real functions.
 */
public interface r extends Modifier {
    /** The real Modifier. */
    Modifier real();

    static r of(Modifier modifier) {
        if (modifier instanceof r) return (r) modifier;
        if (modifier == Modifier.Companion) return o_2.C;
        return new Of(modifier);
    }

    static Modifier unwrap(Modifier modifier) {
        return modifier instanceof r ? ((r) modifier).real() : modifier;
    }

    @Override
    default <R> R foldIn(R initial, kotlin.jvm.functions.Function2<? super R, ? super Modifier.Element, ? extends R> operation) {
        return real().foldIn(initial, operation);
    }

    @Override
    default <R> R foldOut(R initial, kotlin.jvm.functions.Function2<? super Modifier.Element, ? super R, ? extends R> operation) {
        return real().foldOut(initial, operation);
    }

    @Override
    default boolean any(kotlin.jvm.functions.Function1<? super Modifier.Element, Boolean> predicate) {
        return real().any(predicate);
    }

    @Override
    default boolean all(kotlin.jvm.functions.Function1<? super Modifier.Element, Boolean> predicate) {
        return real().all(predicate);
    }

    @Override
    default Modifier then(Modifier other) {
        return of(real().then(unwrap(other)));
    }

    /** then(other), under R8's name */
    default r d(Modifier other) {
        return of(real().then(unwrap(other)));
    }

    /** A wrapped real Modifier; equal to another wrapper of an equal chain. */
    final class Of implements r {
        private final Modifier real;

        Of(Modifier real) {
            this.real = real;
        }

        @Override
        public Modifier real() {
            return real;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof r ? real.equals(((r) other).real()) : real.equals(other);
        }

        @Override
        public int hashCode() {
            return real.hashCode();
        }

        @Override
        public String toString() {
            return real.toString();
        }
    }
}
