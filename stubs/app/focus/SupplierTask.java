package app.focus;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for an R8-merged Function0 class of Compose (only kind 12 is used): the InputMethodManager
 * of the view that its owner (MultiHolder kind 9, Compose's InputMethodManagerImpl) holds in {@code primary}.
 */
public final class SupplierTask implements Function0<Object> {
    private final Object owner;
    private final int kind;

    public SupplierTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        try {
            View view = (View) owner.getClass().getField("primary").get(owner);
            return view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
