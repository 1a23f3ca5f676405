/*
 * Composable content lambdas for the player screen: one class with three modes that nest. Mode 0
 * applies the custom-font theme built from the playback colour and renders mode 1 inside it. Mode
 * 1 provides the locale resolved from the composition's context and renders mode 2. Mode 2 draws
 * the player screen with a finish action and a callback. Each mode does its work only when
 * composer.R accepts the flags, and calls composer.U otherwise.
 */
package app.player;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.focus.DeferredFocusAction;
import app.ui.LocaleUtils;
import app.player.ui2.PlayerComposables;
import app.subtitle.render.DispatchFunction;
import app.theme.CustomFontTheme;

public final class PlayerContentLambda implements sk.n_2 {
    public final int mode;
    public final BasePlayerActivity activity;

    public PlayerContentLambda(BasePlayerActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int currentMode = this.mode;
        j1.s_2 composer = (j1.s_2) composerArg;
        int flags = (Integer) flagsArg;
        switch (currentMode) {
            case 0:
                // R is given the lowest flag bit and whether the two low bits differ from 2; the
                // same test guards all three modes.
                if (composer.R(flags & 1, (flags & 3) != 2)) {
                    final BasePlayerActivity playerActivity = this.activity;
                    // A new mode-1 lambda on the same activity, wrapped by r1.d_2.e, becomes the
                    // content of the theme, which is how the modes chain.
                    CustomFontTheme.applyCustomFont(playerActivity.getViewModel().getPlaybackData().getPlayerColor().toColorScheme(), r1.d_2.e(-813497721, new PlayerContentLambda(playerActivity, 1), composer), composer, 48);
                } else {
                    composer.U();
                }
                return fk.c0_2.a;
            case 1:
                if (composer.R(flags & 1, (flags & 3) != 2)) {
                    Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.getLocalContext());
                    final BasePlayerActivity localeActivity = this.activity;
                    LocaleUtils.provideLocale(localeActivity.resolveLocale(context), r1.d_2.e(724744519, new PlayerContentLambda(localeActivity, 2), composer), composer, 48);
                } else {
                    composer.U();
                }
                return fk.c0_2.a;
            default:
                if (composer.R(flags & 1, (flags & 3) != 2)) {
                    final BasePlayerActivity screenActivity = this.activity;
                    PlayerViewModel viewModel = screenActivity.getViewModel();
                    // A new finish action is built and stored with l0 only when h(screenActivity)
                    // is true or O() returns j1.n_2.a; otherwise the object from O() is reused as
                    // it is.
                    boolean finishChanged = composer.h(screenActivity);
                    Object finishAction = composer.O();
                    if (finishChanged || finishAction == j1.n_2.a) {
                        DeferredFocusAction deferredFocusAction = new DeferredFocusAction(0, screenActivity, BasePlayerActivity.class, "finish", "finish()V", 0, 1);
                        composer.l0(deferredFocusAction);
                        finishAction = deferredFocusAction;
                    }
                    // The cached object is cast through KFunction to sk.a_2, so whatever is stored
                    // in this slot must be both.
                    sk.a_2 function0 = (sk.a_2) (kotlin.reflect.KFunction) finishAction;
                    boolean callbackChanged = composer.h(screenActivity);
                    Object callback = composer.O();
                    // Same reuse rule for the callback slot, which is filled with a
                    // DispatchFunction in mode 7 bound to the activity.
                    if (callbackChanged || callback == j1.n_2.a) {
                        callback = new DispatchFunction(screenActivity, 7);
                        composer.l0(callback);
                    }
                    sk.k_2 function1 = (sk.k_2) callback;
                    // The callback is applied to v1.o_2.C through
                    // androidx.compose.ui.layout.a_2.d, and the result is passed with the view
                    // model and finish action.
                    PlayerComposables.playerScreen(0, viewModel, composer, function0, androidx.compose.ui.layout.a_2.d(v1.o_2.C, function1));
                } else {
                    composer.U();
                }
                return fk.c0_2.a;
        }
    }
}
