/*
 * Content lambda for an exposed dropdown: kind 1 draws the anchor row and the menu, and kind 0
 * fills that menu with one item per string. The kind-1 instance builds the kind-0 one itself, with
 * its field roles swapped. Both instances share the same expanded state and MpvViewModel, and each
 * item's click action receives them. Each kind first passes the incoming flags to composer.R and
 * calls composer.U() instead of its body when that returns false.
 */
package app.player.ui2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.ui.TextContentLambda2;
import app.player.ui.ClickAction;
import app.ui.lazy.DeferredAction;
import f1.m5_2;
import f1.q5_2;
import f1.r5_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import player.MpvViewModel;

public final class DropdownMenuContent implements Function3 {
    public final int kind;
    public final j1.w2 items;
    public final j1.a1 expanded;
    public final j1.w2 selectedItem;
    public final MpvViewModel owner;

    /**
     * This argument order yields kind 1; the other constructor, which takes the model second,
     * yields kind 0.
     */
    public DropdownMenuContent(j1.w2 items, j1.a1 expanded, j1.w2 selectedItem, MpvViewModel mpvViewModel) {
        this.kind = 1;
        this.items = items;
        this.expanded = expanded;
        this.selectedItem = selectedItem;
        this.owner = mpvViewModel;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.layout.ColumnScope dropdownMenuScope = (androidx.compose.foundation.layout.ColumnScope) obj;
                j1.s_2 composer = (j1.s_2) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(dropdownMenuScope, "$this$DropdownMenu");
                // For example 17 sends (1, true) to composer.R, and 16 sends (0, false).
                if (composer.R(intValue & 1, (intValue & 0x11) != 16)) {
                    // Here items is read as a list of strings, and an entry equal to the value of
                    // selectedItem gets its modifier wrapped.
                    for (String str : (List<String>) this.items.getValue()) {
                        boolean areEqual = Intrinsics.areEqual(str, (String) this.selectedItem.getValue());
                        v1.r modifier = v1.o_2.C;
                        if (areEqual) {
                            composer.a0(-1728984654);
                            modifier = androidx.compose.foundation.a_2.b(modifier, ((f1.s0_2) composer.j(f1.t0_2.a)).H, c2.i0_2.a);
                            composer.p(false);
                        } else {
                            composer.a0(-1728815952);
                            composer.p(false);
                        }
                        r1.c_2 itemText = r1.d_2.e(-1752491206, new TextContentLambda2(str, 2), composer);
                        MpvViewModel mpvViewModel = this.owner;
                        // The DeferredAction holds the model, the entry and the expanded state. It
                        // is rebuilt only when the composer reports the model or the entry
                        // changed, or when the slot holds j1.n_2.a; otherwise the stored one is
                        // reused.
                        boolean changed = composer.h(mpvViewModel) | composer.f(str);
                        Object remembered = composer.O();
                        if (changed || remembered == j1.n_2.a) {
                            remembered = new DeferredAction(mpvViewModel, str, this.expanded, 8);
                            composer.l0(remembered);
                        }
                        f1.q.b(itemText, (Function0) remembered, modifier, false, null, null, composer, 6, 504);
                    }
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.material3.ExposedDropdownMenuBoxScope menuBoxScope = (androidx.compose.material3.ExposedDropdownMenuBoxScope) obj;
                j1.s_2 composer2 = (j1.s_2) obj2;
                int intValue2 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(menuBoxScope, "$this$ExposedDropdownMenuBox");
                // When bits 6 are clear, bit 4 or bit 2 is added from a check on menuBoxScope. The
                // check is composer2.f when bit 8 is clear and composer2.h when it is set. For
                // example, 0 with f true becomes 4.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= ((intValue2 & 8) == 0 ? composer2.f(menuBoxScope) : composer2.h(menuBoxScope)) ? 4 : 2;
                }
                if (composer2.R(intValue2 & 1, (intValue2 & 0x13) != 18)) {
                    v1.r rowModifier = androidx.compose.foundation.layout.a_2.k(menuBoxScope.menuAnchor(v1.o_2.C), 8);
                    v1.i_2 verticalAlignment = v1.c_2.M;
                    d0.m1_2 measurePolicy = d0.k1_2.a(d0.j.a, verticalAlignment, composer2, 48);
                    int hashCode = Long.hashCode(composer2.T);
                    j1.p1_2 localMap = composer2.l();
                    v1.r materializedModifier = v1.a_2.c(composer2, rowModifier);
                    u2.i_2 nodeFactory = u2.j.b;
                    // Opens a layout node: it is created with nodeFactory when composer2.S is set,
                    // and o0() is called otherwise. The node then gets the measure policy, local
                    // map, key hash and modifier, and composer2.p(true) further down closes it.
                    composer2.e0();
                    if (composer2.S) {
                        composer2.k(nodeFactory);
                    } else {
                        composer2.o0();
                    }
                    j1.b_2.y(composer2, measurePolicy, u2.j.f);
                    j1.b_2.y(composer2, localMap, u2.j.e);
                    u2.h_2 setKeyHash = u2.j.g;
                    // The hash is written only when composer2.S is set or the stored value
                    // differs, so an unchanged key writes nothing.
                    if (composer2.S || !Intrinsics.areEqual(composer2.O(), Integer.valueOf(hashCode))) {
                        mi.a_2.t(hashCode, composer2, hashCode, setKeyHash);
                    }
                    j1.b_2.y(composer2, materializedModifier, u2.j.d);
                    // In this kind the field named items holds the text shown in the anchor row,
                    // and a null value is shown as an empty string.
                    j1.w2 current = this.items;
                    String str2 = (String) current.getValue();
                    int i2 = 0;
                    if (str2 == null) {
                        str2 = "";
                    }
                    // 1.0 is never at or below zero, so the weight message is not raised and the
                    // text gets weight 1.
                    if (1.0f <= 0.0d) {
                        i2 = 1;
                    }
                    if (i2 != 0) {
                        e0.a_2.a("invalid weight; must be greater than zero");
                    }
                    m5_2.b(str2, new LayoutWeightElement(1.0F, true), 0L, 0L, 0L, null, 0L, 2, false, 1, 0, null, ((q5_2) composer2.j(r5_2.a)).m, composer2, 0, 24960, 110588);
                    j1.a1 expandedState = this.expanded;
                    // The icon passed depends on the expanded flag, switching between qp.a_2.v()
                    // and n9.a_2.K().
                    f1.j2_2.b(((Boolean) expandedState.getValue()).booleanValue() ? qp.a_2.v() : n9.a_2.K(), null, null, 0L, composer2, 48, 12);
                    composer2.p(true);
                    v1.r menuModifier = androidx.compose.foundation.layout.d_2.o(androidx.compose.material3.a_2.a(menuBoxScope), 0.0F, 0.0F, 0.0F, 300, 7);
                    boolean booleanValue = ((Boolean) expandedState.getValue()).booleanValue();
                    // The ClickAction over expandedState is stored once, only when the slot holds
                    // j1.n_2.a, and is not keyed on any value.
                    Object O2 = composer2.O();
                    if (O2 == j1.n_2.a) {
                        O2 = new ClickAction(expandedState, 18);
                        composer2.l0(O2);
                    }
                    // The menu content is a kind-0 instance that takes selectedItem as its list
                    // and the displayed-value holder as its selected entry, with the same model
                    // and expanded state.
                    f1.q.a(booleanValue, (Function0) O2, menuModifier, 0L, null, null, null, 0L, 0.0F, 0.0F, r1.d_2.e(-1246187078, new DropdownMenuContent(this.selectedItem, this.owner, current, expandedState), composer2), composer2, 48, 2040);
                } else {
                    composer2.U();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * With the model second this yields kind 0, where the first argument is iterated as the list
     * and the third is compared against each entry.
     */
    public DropdownMenuContent(j1.w2 items, MpvViewModel mpvViewModel, j1.w2 selectedItem, j1.a1 expanded) {
        this.kind = 0;
        this.items = items;
        this.owner = mpvViewModel;
        this.selectedItem = selectedItem;
        this.expanded = expanded;
    }
}
