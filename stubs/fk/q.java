package fk;

/** Adapter, not Kotlin itself: kotlin.Lazy under R8's name `fk.q` (made by {@link td.a_2#B}). */
public interface q<T> extends kotlin.Lazy<T> {
}
