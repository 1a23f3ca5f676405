/*
 * Three coroutine bodies share one class, chosen by variant, with target and flag as their inputs.
 * Variant 0 reads a DanmuApi from a state and resumes it when flag is true or hides it when flag
 * is false. Variant 1 asks mpv to add a subtitle file, selecting it when flag is true. Any other
 * variant shows a save success or failure message on an MpvPlayerSession. invoke always goes
 * through create, which rebuilds an instance with the same target and flag, and then runs
 * invokeSuspend on it.
 */
package app.player.ui2;

import com.ixvivan.hills.R;
import com.ixvivan.player.models.MpvTrack;

import danmu.DanmuApi;
import dev.jdtech.mpv.MPVLib;
import player.MpvLibAccess;
import player.MpvPlayerSession;

import java.io.File;

public final class SubtitleSuspendLambda extends lk.i_2 implements sk.n_2 {
    public final boolean flag;
    public final Object target;
    public final int variant;

    /**
     * This general constructor takes the target first. The one at the bottom takes the flag first
     * and fixes variant to 0, which is why case 0 of create uses it.
     */
    public SubtitleSuspendLambda(Object obj, boolean z, kotlin.coroutines.Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.target = obj;
        this.flag = z;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.variant) {
            case 0:
                j1.a1 mutableState = (j1.a1) this.target;
                return new SubtitleSuspendLambda(this.flag, mutableState, continuation);
            case 1:
                return new SubtitleSuspendLambda((File) this.target, this.flag, continuation, 1);
            default:
                return new SubtitleSuspendLambda((MpvPlayerSession) this.target, this.flag, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        // All three cases do the same thing: run invokeSuspend on the fresh copy, drop its result,
        // and return unit.
        switch (variant) {
            case 0:
                SubtitleSuspendLambda subtitleSuspendLambda = (SubtitleSuspendLambda) create(coroutineScope, continuation);
                kotlin.Unit unit = fk.c0_2.a;
                subtitleSuspendLambda.invokeSuspend(unit);
                return unit;
            case 1:
                SubtitleSuspendLambda subtitleSuspendLambda2 = (SubtitleSuspendLambda) create(coroutineScope, continuation);
                kotlin.Unit unit2 = fk.c0_2.a;
                subtitleSuspendLambda2.invokeSuspend(unit2);
                return unit2;
            default:
                SubtitleSuspendLambda subtitleSuspendLambda3 = (SubtitleSuspendLambda) create(coroutineScope, continuation);
                kotlin.Unit unit3 = fk.c0_2.a;
                subtitleSuspendLambda3.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int variant = this.variant;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (variant) {
            case 0:
                j1.w2 state = (j1.a1) this.target;
                vd.e_2.c0(obj);
                if (!this.flag) {
                    // A null DanmuApi in the state makes either branch do nothing.
                    DanmuApi danmuApi = (DanmuApi) state.getValue();
                    if (danmuApi != null) {
                        danmuApi.hideDanmu();
                    }
                } else {
                    DanmuApi danmuApi2 = (DanmuApi) state.getValue();
                    if (danmuApi2 != null) {
                        danmuApi2.resumeDanmu();
                    }
                }
                return fk.c0_2.a;
            case 1:
                vd.e_2.c0(obj);
                String name = ((File) this.target).getName();
                String absolutePath = ((File) this.target).getAbsolutePath();
                new MpvTrack("sub", -4, false, true, absolutePath, name, null, false, null);
                // mpv stays null unless MpvLibAccess.lib is set and MpvLibAccess.disabled is
                // false, so with no library or a disabled one the file is silently not added.
                MPVLib mpv = null;
                if (this.flag) {
                    // mpv's sub-add with select makes the added file the active subtitle; the auto
                    // form below only adds it.
                    String[] command = new String[]{"sub-add", ((File) this.target).getAbsolutePath(), "select"};
                    MPVLib instance = MpvLibAccess.lib;
                    if (instance != null && !MpvLibAccess.disabled) {
                        mpv = instance;
                    }
                    if (mpv != null) {
                        mpv.command(command);
                    }
                } else {
                    String[] command = new String[]{"sub-add", ((File) this.target).getAbsolutePath(), "auto"};
                    MPVLib instance = MpvLibAccess.lib;
                    if (instance != null && !MpvLibAccess.disabled) {
                        mpv = instance;
                    }
                    if (mpv != null) {
                        mpv.command(command);
                    }
                }
                return fk.c0_2.a;
            default:
                vd.e_2.c0(obj);
                ((MpvPlayerSession) this.target).state.showFormattedMessage(this.flag ? R.string.saveSuccess : R.string.saveFailed);
                return fk.c0_2.a;
        }
    }

    public SubtitleSuspendLambda(boolean z, j1.a1 mutableState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.variant = 0;
        this.flag = z;
        this.target = mutableState;
    }
}
