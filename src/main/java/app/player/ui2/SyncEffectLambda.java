package app.player.ui2;

import android.content.Context;

import app.player.BasePlayerActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The subtitle panels' font menu effect, keyed on the menu's open flag: each time the menu opens, it reads
 * the font files of mpv's fonts directory (filesDir/mpv/fonts, mpv's ~~/fonts, where the Exo session also
 * loads them from) and puts their names into the player's subtitleFonts. Kind 3 is the Exo panel, which
 * names a font by its file; kind 4 the mpv panel, whose sub-font takes a family, named here by the file's
 * base name. When the menu closes, it hands on to ClockUpdater, whose other kinds set the window full
 * screen again.
 */
public final class SyncEffectLambda extends lk.i_2 implements sk.n_2 {
    private final Context context;
    private final j1.a1 fontMenuExpanded;
    private final int kind;
    private int label;

    public SyncEffectLambda(Context context, j1.a1 fontMenuExpanded, Continuation continuation, int kind) {
        super(2, continuation);
        this.context = context;
        this.fontMenuExpanded = fontMenuExpanded;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SyncEffectLambda(context, fontMenuExpanded, continuation, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SyncEffectLambda) create(scope, (Continuation) continuation)).invokeSuspend(fk.c0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object fonts;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                if (!(Boolean) fontMenuExpanded.getValue()) {
                    // Closed: ClockUpdater's other kinds set the window full screen again a second later.
                    label = 2;
                    Object done = new ClockUpdater(context, fontMenuExpanded, kind).run(this);
                    return done == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? done : fk.c0_2.a;
                }
                if (!(context instanceof BasePlayerActivity)) {
                    return fk.c0_2.a;
                }
                File dir = new File(context.getFilesDir(), "mpv/fonts");
                boolean familyNames = kind == 4;
                label = 1;
                fonts = BuildersKt.withContext(Dispatchers.getIO(),
                        (Function2<CoroutineScope, Continuation<? super List<String>>, Object>) (scope, c) -> fontNames(dir, familyNames),
                        this);
                if (fonts == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return fonts;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                fonts = result;
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return fk.c0_2.a;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ((MutableStateFlow) ((BasePlayerActivity) context).getViewModel().getPlayer().subtitleFonts.getValue()).setValue(fonts);
        return fk.c0_2.a;
    }

    /** The font files of dir, sorted; without their extension when familyNames is set. */
    private static List<String> fontNames(File dir, boolean familyNames) {
        List<String> names = new ArrayList<>();
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                String name = file.getName();
                int dot = name.lastIndexOf('.');
                if (file.isFile()) {
                    names.add(familyNames && dot > 0 ? name.substring(0, dot) : name);
                }
            }
        }
        Collections.sort(names);
        return names;
    }
}
