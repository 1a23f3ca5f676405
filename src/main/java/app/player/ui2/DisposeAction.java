/*
 * Runs one of five cleanups when an effect is disposed, chosen by kind. The cleanups are: write
 * scroll and subtitle state to the PlayerViewModel, detach a lifecycle observer and run its stop
 * callback, save a state registry, drop a back stack entry, or forget an animated item's key.
 * target, key and handle are cast to a different type in each case, so the kind given must match
 * the objects passed.
 */
package app.player.ui2;

import androidx.lifecycle.LifecycleOwner;

import app.player.PlayerViewModel;

import java.util.Map;

public final class DisposeAction implements j1.h0_2 {
    /**
     * 0 to 3 each have a case, and every other value takes the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object key;
    public final Object handle;

    /**
     * Arguments arrive as target, key, handle, then kind, which is not the field order.
     */
    public DisposeAction(Object target, Object key, Object handle, int kind) {
        this.kind = kind;
        this.target = target;
        this.key = key;
        this.handle = handle;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                PlayerViewModel playerViewModel = (PlayerViewModel) this.target;
                // Writes the scroll position and the primary-subtitle choice back to the view model so that
                // a later composition can read them.
                playerViewModel.scrollPosition = ((androidx.compose.foundation.ScrollState) this.key).getValue();
                playerViewModel.primarySubtitleSelected = (Boolean) ((j1.a1) this.handle).getValue();
                return;
            case 1:
                ((LifecycleOwner) this.target).getLifecycle().removeObserver((androidx.lifecycle.LifecycleObserver) this.key);
                // The callback is read from the ref at dispose time. A null element means only the
                // observer is removed.
                androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult callback = (androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult) ((kotlin.jvm.internal.Ref.ObjectRef) this.handle).element;
                if (callback != null) {
                    callback.runStopOrDisposeEffect();
                    return;
                }
                return;
            case 2:
                s1.d_2 stateMapHolder = (s1.d_2) this.target;
                androidx.collection.MutableScatterMap keyIndex = stateMapHolder.registries;
                Object entryKey = this.key;
                Object current = keyIndex.remove(entryKey);
                androidx.compose.runtime.saveable.SaveableStateRegistry valueEntry = (androidx.compose.runtime.saveable.SaveableStateRegistry) this.handle;
                // The key's value is removed either way. Its state is saved only when the removed
                // value is this very registry instance.
                if (current == valueEntry) {
                    Map map = stateMapHolder.savedStates;
                    Map values = valueEntry.performSave();
                    // An empty save result deletes the key's entry instead of storing an empty
                    // map. For example, performSave returning {} drops any state saved earlier
                    // under that key.
                    if (values.isEmpty()) {
                        map.remove(entryKey);
                    } else {
                        map.put(entryKey, values);
                    }
                    return;
                }
                return;
            case 3:
                t8.m_2 navigator = (t8.m_2) this.target;
                s8.d_2 backStackEntry = (s8.d_2) this.key;
                // The entry is first passed to the object returned by b(), and only then removed
                // from the collection held in handle.
                navigator.b().c(backStackEntry);
                ((t1.q) this.handle).remove(backStackEntry);
                return;
            default:
                t1.q itemList = (t1.q) this.target;
                Object removedKey = this.key;
                itemList.remove(removedKey);
                ((androidx.compose.animation.AnimatedContentTransitionScopeImpl) this.handle).getTargetSizeMap$animation().remove(removedKey);
                return;
        }
    }
}
