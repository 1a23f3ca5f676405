package tk;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.reflect.KProperty1;

/** Adapter, not Kotlin itself: kotlin.jvm.internal.Reflection under R8's name `tk.y_2`; {@code a.f} = property1. */
public final class y_2 {
    public static final y_2 a = new y_2();

    private y_2() {}

    /** Reflection.property1(reference) */
    public KProperty1 f(PropertyReference1 reference) {
        return kotlin.jvm.internal.Reflection.property1(reference);
    }
}
