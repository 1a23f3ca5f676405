/*
 * Runs onEnter for an Enter or center key event whose type is 2, and reports whether it did so.
 * Both variant branches perform the same steps, reading the platform KeyEvent from the wrapper's a
 * field.
 */
package app.ui;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import input.Key;
import m2.b_2;

import shared.CollectionBuilders;

public final class KeyEnterHandler implements sk.k_2 {
    public final Function0 onEnter;
    public final int variant;

    public KeyEnterHandler(Function0 onEnter, int variant) {
        this.variant = variant;
        this.onEnter = onEnter;
    }

    @Override
    public final Object invoke(Object arg) {
        boolean handled;
        long key;
        switch (this.variant) {
            case 0:
                KeyEvent keyEvent = ((b_2) arg).a;
                handled = false;
                // Events of any other type fall through, leaving handled false without running the
                // callback.
                if (CollectionBuilders.keyEventType(keyEvent) == 2) {
                    // The Android key code is converted to the long key value that Key.matches
                    // compares against the enter and center constants.
                    key = com.bumptech.glide.c_2.D(keyEvent.getKeyCode());
                    // Either key is enough; both are checked so one callback serves both.
                    if (Key.matches(key, Key.enterKey) || Key.matches(key, Key.centerKey)) {
                        this.onEnter.invoke();
                        handled = true;
                    }
                }
                // The result is true only when onEnter ran in this call.
                return Boolean.valueOf(handled);
            default:
                KeyEvent keyEvent2 = ((b_2) arg).a;
                handled = false;
                if (CollectionBuilders.keyEventType(keyEvent2) == 2) {
                    key = com.bumptech.glide.c_2.D(keyEvent2.getKeyCode());
                    if (Key.matches(key, Key.enterKey) || Key.matches(key, Key.centerKey)) {
                        this.onEnter.invoke();
                        handled = true;
                    }
                }
                return Boolean.valueOf(handled);
        }
    }
}
