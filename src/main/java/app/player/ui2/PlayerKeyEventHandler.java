package app.player.ui2;

import android.view.KeyEvent;

import com.ixvivan.player.models.Panels;

import app.player.PlayerViewModel;

/**
 * The overlay root's key handler (SubtitleSearchPanel's onKeyEvent), written from that call and the handlers beside
 * it. While no panel is open: D-pad left and right seek by the configured steps (KeyEventHandler2 kind 1), D-pad
 * down hides the overlay (KeyEventHandler2 kind 0), and D-pad centre or Enter, when let go, shows or hides the
 * controls as a tap does. It returns true when it consumed the event. The focus requester, job holder, scope and
 * key states of the call are kept as given; nothing here reads them yet.
 */
public final class PlayerKeyEventHandler implements sk.k_2 {
    public final PlayerViewModel viewModel;
    public final androidx.compose.ui.focus.FocusRequester focusRequester;
    public final j1.w2 panelState;
    public final kotlin.jvm.internal.Ref.ObjectRef jobRef;
    public final nn.u_2 scope;
    public final j1.a1 keyState;
    public final j1.a1 keyHoldState;

    public PlayerKeyEventHandler(PlayerViewModel viewModel, androidx.compose.ui.focus.FocusRequester focusRequester, j1.w2 panelState, kotlin.jvm.internal.Ref.ObjectRef jobRef, nn.u_2 scope, j1.a1 keyState, j1.a1 keyHoldState) {
        this.viewModel = viewModel;
        this.focusRequester = focusRequester;
        this.panelState = panelState;
        this.jobRef = jobRef;
        this.scope = scope;
        this.keyState = keyState;
        this.keyHoldState = keyHoldState;
    }

    @Override
    public final Object invoke(Object obj) {
        // An open panel takes the keys itself.
        if ((Panels) this.panelState.getValue() != Panels.None) {
            return Boolean.FALSE;
        }
        if ((Boolean) new KeyEventHandler2(this.viewModel, 1).invoke(obj) || (Boolean) new KeyEventHandler2(this.viewModel, 0).invoke(obj)) {
            return Boolean.TRUE;
        }
        KeyEvent keyEvent = ((m2.b_2) obj).a;
        long key = com.bumptech.glide.c_2.D(keyEvent.getKeyCode());
        if (!m2.a_2.a(key, m2.a_2.h) && !m2.a_2.a(key, m2.a_2.k)) {
            return Boolean.FALSE;
        }
        // As KeyEventHandler confirms: on the key's release (type 1); its press is consumed too.
        if (gk.r.G(keyEvent) == 1) {
            kotlinx.coroutines.flow.MutableStateFlow controls = this.viewModel.controlsVisible;
            Object current;
            do {
                current = controls.getValue();
            } while (!controls.compareAndSet(current, !(Boolean) current));
        }
        return Boolean.TRUE;
    }
}
