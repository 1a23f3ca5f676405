/*
 * Releases whatever the constructor was given when dispose is called, with the cast of target
 * fixed by kind. Kind 0 pairs with PlayerAction kind 0, which registers a launcher and returns
 * this class to unregister it. Other kinds detach view listeners, clear or flag fields, cancel a
 * job or the player's subtitle search, close a resource, or dispose a composition. A target whose
 * type does not match its kind fails with ClassCastException when dispose runs, not at
 * construction.
 */
package app.ui.actions;

import android.view.ActionMode;
import android.view.View;

import androidx.lifecycle.t0_2;

import f1.s1_2;

import app.player.PlayerViewModel;

import h0.c0_2;

import j1.h0_2;

import t1.v_2;

import v2.l1_2;
import v2.v2_2;

import w0.p0_2;

// Several dispose bodies share this class; kind selects which one runs.
public final class DisposeAction implements h0_2 {
    /**
     * Values 0 to 10 have their own case in dispose, and any other value falls to the default
     * popup teardown.
     */
    public final int kind;

    public final Object target;

    /**
     * Nothing here ties target to kind; only the casts in dispose enforce the pairing.
     */
    public DisposeAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0: {
                androidx.activity.result.ActivityResultLauncher launcher = ((LauncherHolder) this.target).launcher;
                // Throws when dispose runs before PlayerAction kind 0 has assigned the launcher,
                // so registration must happen first.
                if (launcher == null) {
                    throw new IllegalStateException("Launcher has not been initialized");
                }
                launcher.unregister();
                break;
            }
            case 1: {
                s1_2 listener = (s1_2) this.target;
                View view = listener.D;
                // The global layout listener is removed only while C says it is installed, and C
                // is then cleared so a second dispose skips it; the attach-state listener is
                // removed either way.
                if (listener.C) {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
                    listener.C = false;
                }
                view.removeOnAttachStateChangeListener(listener);
                break;
            }
            case 2:
                ((h0.s_2) this.target).d = null;
                break;
            case 3: {
                h0.h0_2 state = (h0.h0_2) this.target;
                b6.b_2 request = state.c;
                if (request != null) {
                    request.b = false;
                }
                state.c = null;
                break;
            }
            case 4:
                ((c0_2) this.target).f = true;
                break;
            case 5:
                ((PlayerViewModel) this.target).cancelSubtitleSearch();
                break;
            case 6:
                ((p0_2) this.target).n();
                break;
            case 7: {
                q0.h_2 toolbar = (q0.h_2) this.target;
                v_2 session = toolbar.e;
                ni.g0_2 job = session.h;
                if (job != null) {
                    job.a();
                }
                // The pending job is handled before session.a(), and the action mode is finished
                // and set to null so a later dispose finds nothing to finish.
                session.a();
                ActionMode actionMode = toolbar.h;
                if (actionMode != null) {
                    actionMode.finish();
                }
                toolbar.h = null;
                break;
            }
            case 8: {
                s0.b_2 resource = (s0.b_2) ((s0.c_2) this.target).c.getValue();
                if (resource != null) {
                    resource.close();
                }
                break;
            }
            case 9:
                ((l1_2) this.target).D.a();
                break;
            case 10: {
                w3.t_2 dialog = (w3.t_2) this.target;
                dialog.dismiss();
                // The composition is disposed before the field is cleared, then a layout is
                // requested so the view measures without it.
                w3.r layout = dialog.J;
                v2_2 composition = layout.E;
                if (composition != null) {
                    composition.b();
                }
                layout.E = null;
                layout.requestLayout();
                break;
            }
            default: {
                w3.v_2 popup = (w3.v_2) this.target;
                v2_2 composition = popup.E;
                if (composition != null) {
                    composition.b();
                }
                popup.E = null;
                popup.requestLayout();
                // Unlike case 10, the default case also removes the view from its window manager
                // immediately, after the composition has been released.
                t0_2.j(popup, null);
                popup.P.removeViewImmediate(popup);
                break;
            }
        }
    }
}
