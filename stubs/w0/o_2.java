package w0;

import android.content.Context;
import android.view.textclassifier.TextClassifier;

/**
 * Stand-in for the text-classification session holder of compose-foundation's text context menu (internal
 * there) under R8's name `w0.o_2`: its scope {@code a}, context {@code b}, widget type {@code c}, config
 * {@code d} and the session {@code f} that SuspendTaskLambda kind 5 creates.
 * androidx.lifecycle.j0_2 kind 13 reuses or creates that session under the lock {@code e}.
 */
public final class o_2 {
    public final Object a;
    public final Context b;
    public final q c;
    public final Object d;
    public final kotlinx.coroutines.sync.Mutex e = kotlinx.coroutines.sync.MutexKt.Mutex(false);
    public TextClassifier f;

    public o_2(Object a, Context b, q c, Object d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
