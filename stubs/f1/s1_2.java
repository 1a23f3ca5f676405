package f1;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Stand-in for material3's view-layout listener (internal there, R8's `f1.s1_2`): calls {@code onGlobalLayout}
 * on every global layout of {@code D} while the view is attached; {@code C} tells whether the layout listener
 * is registered. DisposeAction kind 1 removes both listeners.
 */
public final class s1_2 implements View.OnAttachStateChangeListener, ViewTreeObserver.OnGlobalLayoutListener {
    public final View D;
    private final kotlin.jvm.functions.Function0<?> onGlobalLayout;
    public boolean C;

    public s1_2(View view, kotlin.jvm.functions.Function0<?> onGlobalLayout) {
        this.D = view;
        this.onGlobalLayout = onGlobalLayout;
        view.addOnAttachStateChangeListener(this);
        register();
    }

    private void register() {
        if (C || !D.isAttachedToWindow()) return;
        D.getViewTreeObserver().addOnGlobalLayoutListener(this);
        C = true;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        register();
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        if (!C) return;
        D.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        C = false;
    }

    @Override
    public void onGlobalLayout() {
        onGlobalLayout.invoke();
    }
}
