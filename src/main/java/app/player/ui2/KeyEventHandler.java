/*
 * Handles key events in one of two ways, chosen by the variant field. It takes the Android
 * KeyEvent out of the wrapper passed to invoke, converts its key code, and acts only when that
 * code matches one of two key constants. For event type 1 it runs a confirm action and returns
 * true. For event type 2 it starts a DelayedActionJob on the stored scope with the interaction
 * source. Every other path, including type 2, returns false.
 */
package app.player.ui2;

import android.view.KeyEvent;

import player.MpvViewModel;
import app.player.PlayerViewModel;

public final class KeyEventHandler implements sk.k_2 {

    /**
     * 0 confirms through SourceInfo with the view model cast to MpvViewModel; any other value
     * confirms through PlayerComposables with the view model uncast.
     */
    public final int variant;

    public final nn.u_2 scope;

    public final k2.a_2 focusRequester;

    public final PlayerViewModel viewModel;

    public final androidx.compose.foundation.interaction.MutableInteractionSource interactionSource;

    public KeyEventHandler(nn.u_2 scope, k2.a_2 focusRequester, PlayerViewModel playerViewModel, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.focusRequester = focusRequester;
        this.viewModel = playerViewModel;
        this.interactionSource = interactionSource;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                KeyEvent keyEvent = ((m2.b_2) obj).a;
                tk.k_2.f(keyEvent, "$v$c$androidx-compose-ui-input-key-KeyEvent$-keyEvent$0");
                if (gk.r.G(keyEvent) == 1) {
                    long key = com.bumptech.glide.c_2.D(keyEvent.getKeyCode());
                    // Either of the two key constants triggers the same action, here and in the
                    // type 2 check below.
                    if (m2.a_2.a(key, m2.a_2.h) || m2.a_2.a(key, m2.a_2.k)) {
                        SourceInfo.onConfirm(this.focusRequester, (MpvViewModel) this.viewModel);
                        return Boolean.TRUE;
                    }
                } else if (gk.r.G(keyEvent) == 2) {
                    long key2 = com.bumptech.glide.c_2.D(keyEvent.getKeyCode());
                    if (m2.a_2.a(key2, m2.a_2.h) || m2.a_2.a(key2, m2.a_2.k)) {
                        // The last argument is 0 here and 1 in the default branch; a matching type
                        // 2 event still falls through to return false.
                        nn.w_2.u(this.scope, null, new DelayedActionJob(this.interactionSource, null, 0), 3);
                    }
                }
                return Boolean.FALSE;
            default:
                KeyEvent keyEvent2 = ((m2.b_2) obj).a;
                tk.k_2.f(keyEvent2, "$v$c$androidx-compose-ui-input-key-KeyEvent$-keyEvent$0");
                if (gk.r.G(keyEvent2) == 1) {
                    long key3 = com.bumptech.glide.c_2.D(keyEvent2.getKeyCode());
                    if (m2.a_2.a(key3, m2.a_2.h) || m2.a_2.a(key3, m2.a_2.k)) {
                        PlayerComposables.onConfirm(this.focusRequester, this.viewModel);
                        return Boolean.TRUE;
                    }
                } else if (gk.r.G(keyEvent2) == 2) {
                    long key4 = com.bumptech.glide.c_2.D(keyEvent2.getKeyCode());
                    if (m2.a_2.a(key4, m2.a_2.h) || m2.a_2.a(key4, m2.a_2.k)) {
                        nn.w_2.u(this.scope, null, new DelayedActionJob(this.interactionSource, null, 1), 3);
                    }
                }
                return Boolean.FALSE;
        }
    }
}
