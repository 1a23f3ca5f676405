/*
 * Three-argument suspend lambda that handles a Throwable passed as its second argument; the first
 * argument is unused. label picks one of three variants. Variants 0 and 1 print the stack trace
 * and show the downloadSubtitleFailure string on a PlayerViewModel. Any other label prints the
 * trace, shows a message built by MediaUtils.getErrorMessage and then calls pollPosition. invoke
 * builds a fresh instance of the same variant and runs it immediately.
 */
package player;

import com.ixvivan.hills.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import app.player.BasePlayer;
import app.player.MediaUtils;
import vd.ResultUtils;

public final class SubtitleDownloadErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Set only by invoke, before invokeSuspend runs. If it is null, printStackTrace throws
     * NullPointerException.
     */
    public Throwable L$0;
    public final int label;
    public final BasePlayer this$0;

    public SubtitleDownloadErrorHandler(BasePlayer basePlayer, Continuation $completion, int i) {
        super(3, $completion);
        this.label = i;
        this.this$0 = basePlayer;
    }

    public final Object invokeSuspend(Object $result) {
        Unit unit = Unit.INSTANCE;
        BasePlayer basePlayer = this.this$0;
        switch (this.label) {
            case 0:
                Throwable th = this.L$0;
                Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure($result);
                th.printStackTrace();
                ((PlayerViewModel) basePlayer).showFormattedMessage(R.string.downloadSubtitleFailure);
                return unit;
            case 1:
                Throwable th2 = this.L$0;
                Object coroutine_suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure($result);
                th2.printStackTrace();
                ((PlayerViewModel) basePlayer).showFormattedMessage(R.string.downloadSubtitleFailure);
                return unit;
            default:
                Throwable th3 = this.L$0;
                Object coroutine_suspended3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure($result);
                th3.printStackTrace();
                // This branch needs no cast, so it works with any BasePlayer. pollPosition runs
                // only after the message is shown.
                basePlayer.showMessage(MediaUtils.getErrorMessage(th3));
                basePlayer.pollPosition();
                return unit;
        }
    }

    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.label) {
            case 0:
                // Variants 0 and 1 cast this$0 to PlayerViewModel while building the copy, so a
                // mismatched player fails before the handler body runs.
                SubtitleDownloadErrorHandler subtitleDownloadErrorHandler = new SubtitleDownloadErrorHandler((PlayerViewModel) this.this$0, (Continuation) obj3, 0);
                subtitleDownloadErrorHandler.L$0 = (Throwable) obj2;
                return subtitleDownloadErrorHandler.invokeSuspend(Unit.INSTANCE);
            case 1:
                SubtitleDownloadErrorHandler subtitleDownloadErrorHandler2 = new SubtitleDownloadErrorHandler((PlayerViewModel) this.this$0, (Continuation) obj3, 1);
                subtitleDownloadErrorHandler2.L$0 = (Throwable) obj2;
                return subtitleDownloadErrorHandler2.invokeSuspend(Unit.INSTANCE);
            default:
                // Labels other than 0 and 1 map to 2, which again reaches the default branch.
                SubtitleDownloadErrorHandler subtitleDownloadErrorHandler3 = new SubtitleDownloadErrorHandler(this.this$0, (Continuation) obj3, 2);
                subtitleDownloadErrorHandler3.L$0 = (Throwable) obj2;
                return subtitleDownloadErrorHandler3.invokeSuspend(Unit.INSTANCE);
        }
    }
}
