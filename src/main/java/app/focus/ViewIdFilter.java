/*
 * Single-argument lookup bound to one view id. Kinds 0 and 1 call findByViewId with it on a
 * FocusTargetNode, and any other kind returns whether a View's id equals it.
 */
package app.focus;

import android.view.View;

public final class ViewIdFilter extends tk.Lambda implements sk.Function1 {
    public final int kind;
    public final int viewId;

    public ViewIdFilter(int viewId, int kind) {
        super(1);
        this.kind = kind;
        this.viewId = viewId;
    }

    @Override // sk.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ((FocusTargetNode) obj).findByViewId(this.viewId);
            case 1:
                return ((FocusTargetNode) obj).findByViewId(this.viewId);
            default:
                return Boolean.valueOf(((View) obj).getId() == this.viewId);
        }
    }
}
