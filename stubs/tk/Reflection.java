package tk;

import kotlin.reflect.KProperty0;

/**
 * Adapter, not Kotlin itself: kotlin.jvm.internal.Reflection's factory as R8 let the app reach it
 * ({@code Reflection.factory.property0(ref)}); hands on to Reflection's public functions.
 */
public final class Reflection {
    /** Reflection's factory */
    public static final Reflection factory = new Reflection();

    private Reflection() {}

    /** property0 */
    public KProperty0 property0(kotlin.jvm.internal.PropertyReference0 reference) {
        return kotlin.jvm.internal.Reflection.property0(reference);
    }
}
