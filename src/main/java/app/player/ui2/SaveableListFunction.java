/*
 * Wraps a Function2 delegate in one of two shapes chosen by caseId. Case 0 forwards the composer
 * to the delegate with flags 0 when composer.R accepts the call, and calls composer.U otherwise.
 * Any other caseId turns the delegate's result into a list that can be saved, checking each item
 * against the SaverScope.
 */
package app.player.ui2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SaveableListFunction implements Function2 {
    public final int caseId;
    public final Function2 delegate;

    public SaveableListFunction(int i, Function2 function2) {
        this.caseId = i;
        this.delegate = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0:
                j1.s_2 composer = (j1.s_2) obj;
                int intValue = (Integer) obj2;
                if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                    this.delegate.invoke(composer, 0);
                    return Unit.INSTANCE;
                }
                composer.U();
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.saveable.SaverScope saverScope = (androidx.compose.runtime.saveable.SaverScope) obj;
                // The delegate must return a List, or this cast throws ClassCastException.
                List list = (List) this.delegate.invoke(saverScope, obj2);
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    Object objM = list.get(i);
                    // Null items are never checked. A scope without a registry accepts every item.
                    if (objM != null) {
                        androidx.compose.runtime.saveable.SaverScope saver = saverScope;
                        if (saver == null) {
                            continue;
                        } else if (!saver.canBeSaved(objM)) {
                            // Checking stops at the first item that can't be saved. With items [a,
                            // null, c] and c rejected, the message names index 2.
                            throw new IllegalArgumentException("item at index " + i + " can't be saved: " + objM);
                        }
                    }
                }
                // An empty list gives null rather than an empty copy. Otherwise a new ArrayList is
                // returned, so later changes to the delegate's list do not reach it.
                if (list.isEmpty()) {
                    return null;
                }
                return new ArrayList(list);
        }
    }
}
