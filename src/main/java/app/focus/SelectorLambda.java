/*
 * Three shared single-argument selectors keyed by kind. Kinds 0 and 1 ignore their argument and
 * return Unit, while kind 2 and any other value call findByViewId(7) on a FocusTargetNode.
 */
package app.focus;

import kotlin.Unit;

public final class SelectorLambda extends tk.Lambda implements sk.Function1 {
    public static final SelectorLambda CASE_0 = new SelectorLambda(1, 0);
    public static final SelectorLambda CASE_1 = new SelectorLambda(1, 1);
    public static final SelectorLambda CASE_2 = new SelectorLambda(1, 2);
    public final int kind;

    public SelectorLambda(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override // sk.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return ((FocusTargetNode) obj).findByViewId(7);
            default:
                return ((FocusTargetNode) obj).findByViewId(7);
        }
    }
}
