package androidx.lifecycle;

import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import mpv.ActivityResultHandler;

/**
 * Suspend lambdas that R8 merged into one class and parked in this package; kind picks the body. Kind 2
 * is the Pigeon writeFile copy job: it copies the pending file to the document the user picked, off the
 * main thread, then replies the document's path (or the failure) and deletes the pending file.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class m0_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public Object first;
    public final Object second;
    public final Object third;
    private int label;

    public m0_2(Object first, Object second, Object third, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new m0_2(first, second, third, continuation, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((m0_2) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (kind != 2) throw new IllegalStateException("no lambda of kind " + kind);
        ActivityResultHandler handler = (ActivityResultHandler) first;
        File file = (File) second;
        Uri destination = (Uri) third;
        Object outcome;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                try {
                    outcome = BuildersKt.withContext(Dispatchers.getIO(),
                            (Function2) (scope, continuation) -> copy(handler, file, destination), this);
                } catch (Throwable error) {
                    outcome = ResultKt.createFailure(error);
                }
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return outcome;
                break;
            case 1:
                // the path, or a kotlin.Result.Failure when the copy threw
                outcome = result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        file.delete();
        if (handler.resultCallback != null) {
            handler.resultCallback.invoke(new fk.o_2(outcome));
        }
        return Unit.INSTANCE;
    }

    /** Copies file to destination and returns the destination's path. */
    private static String copy(ActivityResultHandler handler, File file, Uri destination) {
        try (InputStream input = new FileInputStream(file);
             OutputStream output = handler.activity.getContentResolver().openOutputStream(destination)) {
            if (output == null) throw new IOException("Cannot open " + destination);
            kotlin.io.ByteStreamsKt.copyTo(input, output, 8192);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
        String path = destination.getPath();
        if (path == null) throw new IllegalStateException("No path in " + destination);
        return path;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
