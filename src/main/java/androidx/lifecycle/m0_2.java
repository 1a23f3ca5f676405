package androidx.lifecycle;

import android.net.Uri;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import mpv.ActivityResultHandler;
import mpv.MpvCoroutine;

/**
 * Suspend lambdas that R8 merged into one class and parked in this package; kind picks the body. Kind 2
 * is the Pigeon writeFile copy job: MpvCoroutine kind 0 copies the pending file to the document the user
 * picked, off the main thread; then this replies the document's path (or the failure) and deletes the
 * pending file. Kinds 20 and 19 (subtitle manager, result or selection, files): an online subtitle result chosen
 * (SubtitleManager.fetchResult) and the files picked from it (downloadSelection). Kind 6 is MenuComposables.DurationPickerDialog's opening effect: it focuses the seconds field
 * (its FocusRequester), selects the field's text so that typing replaces it, and shows the soft keyboard.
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

    /** The two-value form (kind 12, the Recomposer's runner block, which androidx.lifecycle.l0_2 kind 2 builds). */
    public m0_2(Object first, Object second, Continuation continuation, int kind) {
        this(first, second, null, continuation, kind);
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
        if (kind == 6) {
            ResultKt.throwOnFailure(result);
            a2.FocusRequesters.requestFocus((androidx.compose.ui.focus.FocusRequester) first);
            j1.a1 field = (j1.a1) third;
            String text = ((androidx.compose.ui.text.input.TextFieldValue) field.getValue()).getText();
            field.setValue(k3.TextFieldValues.of(text.length() & 0xffffffffL, text, 0));
            if (second != null) ((v2.e2_2) second).a();
            return Unit.INSTANCE;
        }
        if (kind == 19 || kind == 20) {
            if (label == 0) {
                ResultKt.throwOnFailure(result);
                label = 1;
                app.playback2.SubtitleManager manager = (app.playback2.SubtitleManager) first;
                Object done = kind == 20 ? manager.fetchResult((com.ixvivan.player.models.OnlineSubtitleSearchResult) second, this)
                        : manager.downloadSelection((com.ixvivan.player.models.OnlineSubtitleFileSelection) second, (java.util.List) third, this);
                if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return done;
            } else {
                ResultKt.throwOnFailure(result);
            }
            return Unit.INSTANCE;
        }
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
                            new MpvCoroutine(handler, file, destination, null, 0), this);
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
}
