/*
 * Stores two captured objects, a boolean, the original changed flags and a kind, and on invoke
 * re-runs one of three composables with them. Invoke casts its second argument to the composer
 * type and passes it on. The last argument must be an Integer, but its value is never used.
 * changedFlags reaches the target only after bit 0 is set and the result goes through j1.b_2.B.
 * Kind 0 calls SubtitleUiKt.TrackPanel, kind 1 calls ComposableHelpers.render, and every other
 * kind calls u3.c_2.a; each returns Unit.INSTANCE.
 */
package app.player.ui2;

import kotlin.Unit;
import player.MpvViewModel;
import sk.Function0;
import sk.Function2;
import ui.ComposableHelpers;
import v1.Modifier;

/**
 * Restart lambda that calls a composable again with its captured arguments.
 */
public final class ComposableWrapper implements Function2 {

    /** Capture slot 0. */
    public final Object arg0;

    /** Capture slot 1. */
    public final Object arg1;

    /** Boolean capture passed to the composable. */
    public final boolean flag;

    /** Changed flags of the original call. */
    public final int changedFlags;

    /** Selects which composable is called. */
    public final int kind;

    /**
     * Always sets kind 1, so an instance built here re-runs ComposableHelpers.render with the
     * modifier and content.
     */
    public ComposableWrapper(Modifier modifier, Function0 content, boolean flag, int changedFlags) {
        this.kind = 1;
        this.arg0 = modifier;
        this.arg1 = content;
        this.flag = flag;
        this.changedFlags = changedFlags;
    }

    /**
     * Takes kind from the caller; the captures must match the casts in that kind's branch, or
     * invoke throws ClassCastException.
     */
    public ComposableWrapper(boolean flag, Object arg0, Object arg1, int changedFlags, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object secondArg, Object lastInt) {
        switch (this.kind) {
            case 0: {
                MpvViewModel viewModel = (MpvViewModel) this.arg0;
                Function0 lambda = (Function0) this.arg1;
                j1.s_2 composer = (j1.s_2) secondArg;
                ((Integer) lastInt).getClass();
                // Setting bit 0 turns changedFlags 6 into 7 and leaves 7 as 7 before the j1.b_2.B
                // call.
                int updatedFlags = j1.b_2.B(this.changedFlags | 1);
                SubtitleUiKt.TrackPanel(this.flag, viewModel, lambda, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Modifier modifier = (Modifier) this.arg0;
                Function0 content = (Function0) this.arg1;
                j1.s_2 composer2 = (j1.s_2) secondArg;
                ((Integer) lastInt).getClass();
                int updatedFlags2 = j1.b_2.B(this.changedFlags | 1);
                // Here the flag goes third, while the other two branches pass it first.
                ComposableHelpers.render(modifier, content, this.flag, composer2, updatedFlags2);
                return Unit.INSTANCE;
            }
            default: {
                q3.j imageSource = (q3.j) this.arg0;
                w0.p0_2 textStyleState = (w0.p0_2) this.arg1;
                j1.s_2 composer3 = (j1.s_2) secondArg;
                ((Integer) lastInt).getClass();
                int updatedFlags3 = j1.b_2.B(this.changedFlags | 1);
                u3.c_2.a(this.flag, imageSource, textStyleState, composer3, updatedFlags3);
                return Unit.INSTANCE;
            }
        }
    }
}
