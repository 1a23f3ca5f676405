package r5;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * The lifecycle observer of LifecycleResumePauseEffect as R8 merged it (`r5.a_2`, made by androidx.datastore.core.j
 * kind 15): on resume the effects run in the scope and their pause-or-dispose result is kept in the holder; on
 * pause that result runs and the holder is cleared.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class a_2 implements LifecycleEventObserver {
    private final LifecycleResumePauseEffectScope scope;
    private final Ref.ObjectRef holder;
    private final Function1 effects;

    public a_2(LifecycleResumePauseEffectScope scope, Ref.ObjectRef holder, Function1 effects, int kind) {
        this.scope = scope;
        this.holder = holder;
        this.effects = effects;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            holder.element = effects.invoke(scope);
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            Object result = holder.element;
            if (result != null) {
                ((LifecyclePauseOrDisposeEffectResult) result).runPauseOrOnDisposeEffect();
            }
            holder.element = null;
        }
    }
}
