/*
 * Supplies eighteen shared constraint blocks, each with a fixed kind that invoke switches on to
 * link a ConstrainScope's anchors to the anchors of its scope.c references. Every block pairs the
 * same fields: scope.e with refs.d and scope.g with refs.f through p4.h_2.h, and scope.d with
 * refs.c and scope.f with refs.e through o8.w_2.U. Blocks differ only in which pairs they link,
 * the margin on each, and whether they end by passing y3.j("spread") or y3.j("50.0%") to scope.a.
 * Every 0.0f margin is passed with trailing 6 and every non-zero margin with trailing 4.
 */
package app.player.ui2;

import kotlin.Unit;
import sk.Function1;
import tk.Intrinsics;
import y3.ConstrainScope;

/**
 * Constraint blocks passed to {@code constrainAs}, one shared instance per layout.
 */
public final class ConstraintBlock implements Function1 {

    /** Selects which constraint block runs. */
    public final int kind;

    /**
     * Any int is accepted; kinds 0 to 16 have their own branch, and every other value, including
     * 17, runs the default block.
     */
    public ConstraintBlock(int kind) {
        this.kind = kind;
    }

    // Shared instances, one per constraint block.

    public static final ConstraintBlock barrierEnd         = new ConstraintBlock(16);
    /**
     * Kinds 0 to 17 each appear once, but declaration order does not follow kind order, so find a
     * block's behaviour by its kind in the switch, not by its position here.
     */
    public static final ConstraintBlock barrierStart        = new ConstraintBlock(15);
    public static final ConstraintBlock barrierTop          = new ConstraintBlock(17);
    public static final ConstraintBlock chainCenterBottom   = new ConstraintBlock(8);
    public static final ConstraintBlock chainCenterEnd      = new ConstraintBlock(6);
    public static final ConstraintBlock chainCenterStart    = new ConstraintBlock(5);
    public static final ConstraintBlock chainCenterTop      = new ConstraintBlock(7);
    public static final ConstraintBlock chainPackEnd        = new ConstraintBlock(4);
    public static final ConstraintBlock chainPackStart      = new ConstraintBlock(3);
    public static final ConstraintBlock chainPackCenter     = new ConstraintBlock(14);
    public static final ConstraintBlock chainSpreadEnd      = new ConstraintBlock(2);
    public static final ConstraintBlock chainSpreadCenter   = new ConstraintBlock(1);
    public static final ConstraintBlock chainSpreadStart    = new ConstraintBlock(0);
    public static final ConstraintBlock alignBottom         = new ConstraintBlock(10);
    public static final ConstraintBlock alignEnd            = new ConstraintBlock(12);
    public static final ConstraintBlock alignStart          = new ConstraintBlock(11);
    public static final ConstraintBlock alignTop            = new ConstraintBlock(9);
    public static final ConstraintBlock centerHorizontal    = new ConstraintBlock(13);

    /**
     * Casts the argument to ConstrainScope, so any other type throws ClassCastException before a
     * constraint is applied; the scope is then passed to Intrinsics.checkNotNullParameter under
     * the receiver name $this$constrainAs. Returns Unit.INSTANCE in every case.
     */
    @Override
    public Object invoke(Object arg0) {
        switch (this.kind) {
            // Kind 0 links g, d and f with no margin and sets spread, leaving scope.e unlinked.
            case 0:
                ConstrainScope scopeK0 = (ConstrainScope) arg0;
                Intrinsics.checkNotNullParameter(scopeK0, "$this$constrainAs");
                p4.h_2 nextAnchor = scopeK0.g;
                y3.b_2 refs0 = scopeK0.c;
                p4.h_2.h(nextAnchor, refs0.f, 0.0f, 6);
                o8.w_2.U(scopeK0.d, refs0.c, 0.0f, 6);
                o8.w_2.U(scopeK0.f, refs0.e, 0.0f, 6);
                // The y3.j value is built fresh on every invoke and handed to scope.a after the
                // links.
                scopeK0.a(new y3.j("spread"));
                break;
            // Kind 1 is kind 0 with an 8.0f margin on the g link; the default block differs from
            // kind 1 only in using 48.0f.
            case 1:
                ConstrainScope scopeK1 = (ConstrainScope) arg0;
                Intrinsics.checkNotNullParameter(scopeK1, "$this$constrainAs");
                o8.w_2 verticalAnchor = scopeK1.d;
                y3.b_2 refs1 = scopeK1.c;
                o8.w_2.U(verticalAnchor, refs1.c, 0.0f, 6);
                o8.w_2.U(scopeK1.f, refs1.e, 0.0f, 6);
                p4.h_2.h(scopeK1.g, refs1.f, 8.0f, 4);
                scopeK1.a(new y3.j("spread"));
                break;
            // Kind 2 is the only block that links all four pairs with no margin and then sets
            // spread; kinds 6 and 11 link the same four pairs but stop there.
            case 2:
                ConstrainScope scopeK2 = (ConstrainScope) arg0;
                Intrinsics.checkNotNullParameter(scopeK2, "$this$constrainAs");
                p4.h_2 horizontalAnchor = scopeK2.e;
                y3.b_2 refs2 = scopeK2.c;
                p4.h_2.h(horizontalAnchor, refs2.d, 0.0f, 6);
                p4.h_2.h(scopeK2.g, refs2.f, 0.0f, 6);
                o8.w_2.U(scopeK2.d, refs2.c, 0.0f, 6);
                o8.w_2.U(scopeK2.f, refs2.e, 0.0f, 6);
                scopeK2.a(new y3.j("spread"));
                break;
            // Kind 3 links e, g and d without margins and leaves scope.f free.
            case 3:
                ConstrainScope scopeK3 = (ConstrainScope) arg0;
                Intrinsics.checkNotNullParameter(scopeK3, "$this$constrainAs");
                p4.h_2 horizontalAnchor2 = scopeK3.e;
                y3.b_2 refs3 = scopeK3.c;
                p4.h_2.h(horizontalAnchor2, refs3.d, 0.0f, 6);
                p4.h_2.h(scopeK3.g, refs3.f, 0.0f, 6);
                o8.w_2.U(scopeK3.d, refs3.c, 0.0f, 6);
                break;
            // Kind 4 differs from kind 3 by linking f with a 12.0f margin in place of d.
            case 4:
                ConstrainScope scopeK4 = (ConstrainScope) arg0;
                Intrinsics.checkNotNullParameter(scopeK4, "$this$constrainAs");
                p4.h_2 horizontalAnchor3 = scopeK4.e;
                y3.b_2 refs4 = scopeK4.c;
                p4.h_2.h(horizontalAnchor3, refs4.d, 0.0f, 6);
                p4.h_2.h(scopeK4.g, refs4.f, 0.0f, 6);
                o8.w_2.U(scopeK4.f, refs4.e, 12.0f, 4);
                break;
            // Kinds 5, 7, 8, 9 and 10 run the same three calls: e with a 24.0f margin, then d and
            // f with none; g stays unlinked.
            case 5:
                ConstrainScope scopeK5 = (ConstrainScope) arg0;
                Intrinsics.checkNotNullParameter(scopeK5, "$this$constrainAs");
                p4.h_2 horizontalAnchor4 = scopeK5.e;
                y3.b_2 refs5 = scopeK5.c;
                p4.h_2.h(horizontalAnchor4, refs5.d, 24.0f, 4);
                o8.w_2.U(scopeK5.d, refs5.c, 0.0f, 6);
                o8.w_2.U(scopeK5.f, refs5.e, 0.0f, 6);
                break;
            // Kinds 6 and 11 run identical calls, linking all four pairs without margin and
            // calling nothing afterward.
            case 6:
                ConstrainScope scopeK6 = (ConstrainScope) arg0;
                Intrinsics.checkNotNullParameter(scopeK6, "$this$constrainAs");
                p4.h_2 horizontalAnchor5 = scopeK6.e;
                y3.b_2 refs6 = scopeK6.c;
                p4.h_2.h(horizontalAnchor5, refs6.d, 0.0f, 6);
                p4.h_2.h(scopeK6.g, refs6.f, 0.0f, 6);
                o8.w_2.U(scopeK6.d, refs6.c, 0.0f, 6);
                o8.w_2.U(scopeK6.f, refs6.e, 0.0f, 6);
                break;
            case 7:
                ConstrainScope scopeK7 = (ConstrainScope) arg0;
                Intrinsics.checkNotNullParameter(scopeK7, "$this$constrainAs");
                p4.h_2 horizontalAnchor6 = scopeK7.e;
                y3.b_2 refs7 = scopeK7.c;
                p4.h_2.h(horizontalAnchor6, refs7.d, 24.0f, 4);
                o8.w_2.U(scopeK7.d, refs7.c, 0.0f, 6);
                o8.w_2.U(scopeK7.f, refs7.e, 0.0f, 6);
                break;
            case 8:
                ConstrainScope scopeK8 = (ConstrainScope) arg0;
                Intrinsics.checkNotNullParameter(scopeK8, "$this$constrainAs");
                p4.h_2 horizontalAnchor7 = scopeK8.e;
                y3.b_2 refs8 = scopeK8.c;
                p4.h_2.h(horizontalAnchor7, refs8.d, 24.0f, 4);
                o8.w_2.U(scopeK8.d, refs8.c, 0.0f, 6);
                o8.w_2.U(scopeK8.f, refs8.e, 0.0f, 6);
                break;
            case 9:
                ConstrainScope scopeK9 = (ConstrainScope) arg0;
                Intrinsics.checkNotNullParameter(scopeK9, "$this$constrainAs");
                p4.h_2 horizontalAnchor8 = scopeK9.e;
                y3.b_2 refs9 = scopeK9.c;
                p4.h_2.h(horizontalAnchor8, refs9.d, 24.0f, 4);
                o8.w_2.U(scopeK9.d, refs9.c, 0.0f, 6);
                o8.w_2.U(scopeK9.f, refs9.e, 0.0f, 6);
                break;
            case 10:
                ConstrainScope scopeK10 = (ConstrainScope) arg0;
                Intrinsics.checkNotNullParameter(scopeK10, "$this$constrainAs");
                p4.h_2 horizontalAnchor9 = scopeK10.e;
                y3.b_2 refs10 = scopeK10.c;
                p4.h_2.h(horizontalAnchor9, refs10.d, 24.0f, 4);
                o8.w_2.U(scopeK10.d, refs10.c, 0.0f, 6);
                o8.w_2.U(scopeK10.f, refs10.e, 0.0f, 6);
                break;
            case 11:
                ConstrainScope scopeK11 = (ConstrainScope) arg0;
                Intrinsics.checkNotNullParameter(scopeK11, "$this$constrainAs");
                p4.h_2 horizontalAnchor10 = scopeK11.e;
                y3.b_2 refs11 = scopeK11.c;
                p4.h_2.h(horizontalAnchor10, refs11.d, 0.0f, 6);
                p4.h_2.h(scopeK11.g, refs11.f, 0.0f, 6);
                o8.w_2.U(scopeK11.d, refs11.c, 0.0f, 6);
                o8.w_2.U(scopeK11.f, refs11.e, 0.0f, 6);
                break;
            // Kinds 12 and 13 each link three pairs with no margin and then pass y3.j("50.0%") to
            // scope.a; kind 12 links d but not f, and kind 13 links f but not d.
            case 12:
                ConstrainScope scopeK12 = (ConstrainScope) arg0;
                Intrinsics.checkNotNullParameter(scopeK12, "$this$constrainAs");
                p4.h_2 horizontalAnchor11 = scopeK12.e;
                y3.b_2 refs12 = scopeK12.c;
                p4.h_2.h(horizontalAnchor11, refs12.d, 0.0f, 6);
                p4.h_2.h(scopeK12.g, refs12.f, 0.0f, 6);
                o8.w_2.U(scopeK12.d, refs12.c, 0.0f, 6);
                scopeK12.a(new y3.j("50.0%"));
                break;
            case 13:
                ConstrainScope scopeK13 = (ConstrainScope) arg0;
                Intrinsics.checkNotNullParameter(scopeK13, "$this$constrainAs");
                p4.h_2 horizontalAnchor12 = scopeK13.e;
                y3.b_2 refs13 = scopeK13.c;
                p4.h_2.h(horizontalAnchor12, refs13.d, 0.0f, 6);
                p4.h_2.h(scopeK13.g, refs13.f, 0.0f, 6);
                o8.w_2.U(scopeK13.f, refs13.e, 0.0f, 6);
                scopeK13.a(new y3.j("50.0%"));
                break;
            // Kind 14 matches kind 16, except that it does not set spread.
            case 14:
                ConstrainScope scopeK14 = (ConstrainScope) arg0;
                Intrinsics.checkNotNullParameter(scopeK14, "$this$constrainAs");
                p4.h_2 horizontalAnchor13 = scopeK14.e;
                y3.b_2 refs14 = scopeK14.c;
                p4.h_2.h(horizontalAnchor13, refs14.d, 0.0f, 6);
                o8.w_2.U(scopeK14.d, refs14.c, 0.0f, 6);
                o8.w_2.U(scopeK14.f, refs14.e, 0.0f, 6);
                break;
            // Kind 15 links only e and d, both with an 8 margin; it never touches f or g and calls
            // nothing on scope.a.
            case 15:
                ConstrainScope scopeK15 = (ConstrainScope) arg0;
                Intrinsics.checkNotNullParameter(scopeK15, "$this$constrainAs");
                p4.h_2 horizontalAnchor14 = scopeK15.e;
                y3.b_2 refs15 = scopeK15.c;
                y3.c_2 anchor = refs15.d;
                // Both links share this one local value of 8.0f, so the two margins change
                // together; both pass trailing 4, as the other non-zero margins do.
                float f = (float) 8;
                p4.h_2.h(horizontalAnchor14, anchor, f, 4);
                o8.w_2.U(scopeK15.d, refs15.c, f, 4);
                break;
            // Kind 16 links e, d and f with no margin and then sets spread.
            case 16:
                ConstrainScope scopeK16 = (ConstrainScope) arg0;
                Intrinsics.checkNotNullParameter(scopeK16, "$this$constrainAs");
                p4.h_2 horizontalAnchor15 = scopeK16.e;
                y3.b_2 refs16 = scopeK16.c;
                p4.h_2.h(horizontalAnchor15, refs16.d, 0.0f, 6);
                o8.w_2.U(scopeK16.d, refs16.c, 0.0f, 6);
                o8.w_2.U(scopeK16.f, refs16.e, 0.0f, 6);
                scopeK16.a(new y3.j("spread"));
                break;
            // Reached for kind 17 and any kind outside 0 to 16: d and f with no margin, g with
            // 48.0f, then spread.
            default:
                ConstrainScope scopeK17 = (ConstrainScope) arg0;
                Intrinsics.checkNotNullParameter(scopeK17, "$this$constrainAs");
                o8.w_2 verticalAnchor2 = scopeK17.d;
                y3.b_2 refs17 = scopeK17.c;
                o8.w_2.U(verticalAnchor2, refs17.c, 0.0f, 6);
                o8.w_2.U(scopeK17.f, refs17.e, 0.0f, 6);
                p4.h_2.h(scopeK17.g, refs17.f, 48.0f, 4);
                scopeK17.a(new y3.j("spread"));
                break;
        }

        // Every branch reaches this return, since each case ends in break.
        return Unit.INSTANCE;
    }
}
