package y3;

import androidx.compose.ui.Modifier;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Wrapper adapter, not constraintlayout-compose itself: the ConstraintLayoutScope of an inlined
 * ConstraintLayout as the decompiled Java uses it. {@link #a} is R8's static form of
 * {@code constrainAs}: it hands the library the real reference and a block that gets the wrapped
 * {@link ConstrainScope}.
 */
public final class g_2 {
    /** constrainAs does not read its scope unless animateChanges is set, which no caller sets. */
    private static final ConstraintLayoutScope PLAIN = new ConstraintLayoutScope();
    /** The library's block for each app block, so that a remembered block stays the same modifier. */
    private static final Map<Function1, WeakReference<Function1<androidx.constraintlayout.compose.ConstrainScope, Unit>>> BLOCKS = new WeakHashMap<>();

    /** The real scope. */
    public final ConstraintLayoutScope real = new ConstraintLayoutScope();

    /** createRef */
    public b_2 b() {
        return new b_2(real.createRef());
    }

    /** reset: clears the helpers and restarts the ref ids */
    public void reset() {
        real.reset();
    }

    /** Modifier.constrainAs(ref, block) */
    public static v1.r a(Modifier modifier, b_2 ref, Function1 block) {
        Function1<androidx.constraintlayout.compose.ConstrainScope, Unit> realBlock;
        synchronized (BLOCKS) {
            WeakReference<Function1<androidx.constraintlayout.compose.ConstrainScope, Unit>> known = BLOCKS.get(block);
            realBlock = known != null ? known.get() : null;
            if (realBlock == null) {
                realBlock = scope -> {
                    block.invoke(new ConstrainScope(scope));
                    return Unit.INSTANCE;
                };
                BLOCKS.put(block, new WeakReference<>(realBlock));
            }
        }
        return v1.r.of(PLAIN.constrainAs(v1.r.unwrap(modifier), ref.real, realBlock));
    }
}
