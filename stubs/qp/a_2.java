package qp;

import java.io.InputStream;
import java.io.OutputStream;

/** Adapter, not Kotlin itself: kotlin exception and stream functions under R8's merged name `qp.a_2`. */
public final class a_2 {
    private a_2() {}

    /** Rect(offset, size): both packed as two floats */
    public static b2.c_2 c(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        return new b2.c_2(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size));
    }

    /** VelocityTracker.addPointerInputChange(change, offset) (compose ui's internal form): each tracker takes the change's position at its time. */
    public static void g(b6.m_2 tracker, o2.s_2 change, long offset) {
        tracker.a = change.c;
        ((p2.c_2) tracker.b).real.addDataPoint(change.b, Float.intBitsToFloat((int) (change.c >> 32)));
        ((p2.c_2) tracker.c).real.addDataPoint(change.b, Float.intBitsToFloat((int) change.c));
    }

    /** addSuppressed(exception, suppressed) */
    public static void h(Throwable exception, Throwable suppressed) {
        kotlin.ExceptionsKt.addSuppressed(exception, suppressed);
    }

    /** copyTo(input, output) with the default buffer size */
    public static long p(InputStream input, OutputStream output) throws java.io.IOException {
        return kotlin.io.ByteStreamsKt.copyTo(input, output, 8192);
    }

    /** A material icon merged here by R8: Icons.Filled.KeyboardArrowUp (an open section or menu). */
    public static i2.f_2 v() {
        return new i2.f_2(androidx.compose.material.icons.filled.KeyboardArrowUpKt.getKeyboardArrowUp(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** setOf(element) */
    public static <T> java.util.Set<T> V(T element) {
        return kotlin.collections.SetsKt.setOf(element);
    }

    /** minus(set, element) */
    public static <T> java.util.Set<T> L(java.util.Set<? extends T> set, T element) {
        return kotlin.collections.SetsKt.minus(set, element);
    }

    /** plus(set, element) */
    public static <T> java.util.Set<T> P(java.util.Set<? extends T> set, T element) {
        return kotlin.collections.SetsKt.plus(set, element);
    }

    /** A material icon merged here by R8: Icons.Filled.Remove (one step down). */
    public static i2.f_2 C() {
        return new i2.f_2(androidx.compose.material.icons.filled.RemoveKt.getRemove(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
