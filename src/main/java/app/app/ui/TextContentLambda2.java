/*
 * A composable text body chosen by variant: each call either skips its group or draws the captured
 * text with TextKt.text. Variant 0 passes a null style, while the other variants read the body
 * style from LocalTextStyle and first require text to be non-null.
 */
package app.ui;

import compose.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.player.ui.LocalTextStyle;
import app.player.ui.TextKt;
import app.player.ui.TextStyle;

import kotlin.jvm.internal.Intrinsics;

public final class TextContentLambda2 implements Function2 {
    public final String text;
    public final int variant;

    public TextContentLambda2(String text, int variant) {
        this.variant = variant;
        this.text = text;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                // The force bit and whether the low two bits of the change mask equal 2 decide
                // between rendering and skipping to the group end.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // text goes in as is here, without the null check the other variants make.
                    TextKt.text(this.text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            case 1:
                Composer composer2 = (Composer) first;
                int changed2 = (Integer) second;
                if (composer2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    String str = this.text;
                    // A null text throws here before anything is drawn.
                    Intrinsics.checkNotNull(str);
                    // The body style is read from the composition local on each render, so a
                    // different value provided higher up changes the style used.
                    TextKt.text(str, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((TextStyle) composer2.consume(LocalTextStyle.key)).body, composer2, 0, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            default:
                Composer composer3 = (Composer) first;
                int changed3 = (Integer) second;
                if (composer3.shouldExecute(changed3 & 1, (changed3 & 3) != 2)) {
                    String str2 = this.text;
                    Intrinsics.checkNotNull(str2);
                    // Same steps as variant 1.
                    TextKt.text(str2, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((TextStyle) composer3.consume(LocalTextStyle.key)).body, composer3, 0, 0, 131070);
                } else {
                    composer3.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
        }
        // Every branch ends with Unit, so the result never depends on the variant.
        return unit;
    }
}
