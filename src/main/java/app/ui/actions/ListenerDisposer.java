/*
 * Undoes one registration when a disposable effect leaves, with the kind choosing which
 * registration and how to remove it. Kinds 0 to 5 match the setups in ActionLambda kinds 0, 1, 5,
 * 15, 21 and 27, which build these disposers with the same owner and key. The later kinds remove
 * lifecycle observers, animation entries and component callbacks. The owner is what the thing was
 * registered with, and the key is the registered thing itself, so removal needs the very object
 * that was added.
 */
package app.ui.actions;

import android.content.Context;
import android.view.View;

import activity.HostActivity;

import androidx.lifecycle.z_2;

import animation.AnimationData;
import animation.AnimationEntry;
import animation.AnimationGroup;
import animation.DeferredAnimation;
import animation.TransitionAnimation;
import animation.TransitionGroup;

import handlers.HandlerRegistry;

import interaction.DelayToken;
import interaction.InteractionSource;
import interaction.ReleaseInteraction;

import java.lang.reflect.Field;
import java.util.List;

import layout.WindowInsetsHolder;

import navcompose.DestinationNavigator;
import navcompose.EntryObserver;

import navigation.NavBackStackEntry;

import platform.ConfigurationCallbacks;
import platform.MemoryCallbacks;

import app.player.ui2.ValueConsumer;

import runtime.DisposableResult;
import runtime.MutableState;
import runtime.State;

import saveable.SaveableHolder;

import viewcompat.InsetsApplier;
import viewcompat.ViewCompatHelper;

public final class ListenerDisposer implements DisposableResult {
    /**
     * Chooses the branch in dispose. Values 0 to 12 have their own case, and any other value
     * removes memory callbacks.
     */
    public final int kind;
    public final Object owner;
    public final Object key;

    public ListenerDisposer(int kind, Object owner, Object key) {
        this.kind = kind;
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final void dispose() {
        int kind = this.kind;
        Object key = this.key;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                ((HandlerRegistry) owner).unregister((CallbackHandler) key);
                return;
            }
            case 1: {
                ((HandlerRegistry) owner).unregister((SessionConfig) key);
                return;
            }
            case 2: {
                WindowInsetsHolder insetsHolder = (WindowInsetsHolder) owner;
                View view = (View) key;
                // For example, with two users, the first dispose lowers the count from 2 to 1 and
                // keeps the listener, and the second lowers it to 0 and detaches it.
                int remaining = insetsHolder.accessCount - 1;
                insetsHolder.accessCount = remaining;
                // The last user detaches the insets listener from the view.
                if (remaining == 0) {
                    Field field = ViewCompatHelper.cachedField;
                    InsetsApplier.setListener(view, null);
                    ViewCompatHelper.setInsetsCallback(view, null);
                    view.removeOnAttachStateChangeListener(insetsHolder.listener);
                    return;
                }
                return;
            }
            case 3: {
                ((SaveableHolder) owner).registry.remove(key);
                return;
            }
            case 4: {
                ((HostActivity) owner).removeOnPictureInPictureModeChangedListener((ValueConsumer) key);
                return;
            }
            // Acts only when a press token is still held: it emits a release for that token if a
            // source exists, and clears the state even when there is no source.
            case 5: {
                MutableState mutableState = (MutableState) owner;
                DelayToken delayToken = (DelayToken) mutableState.getValue();
                if (delayToken != null) {
                    ReleaseInteraction interaction = new ReleaseInteraction(delayToken);
                    InteractionSource interactionSource = (InteractionSource) key;
                    if (interactionSource != null) {
                        interactionSource.emit(interaction);
                    }
                    mutableState.setValue(null);
                    return;
                }
                return;
            }
            case 6: {
                ((z_2) ((NavBackStackEntry) owner).lifecycleHolder.lifecycle).c((EntryObserver) key);
                return;
            }
            case 7: {
                // Marks every entry in the state's current list as complete, using the navigator's
                // state.
                for (NavBackStackEntry entry : (List<NavBackStackEntry>) ((State) owner).getValue()) {
                    ((DestinationNavigator) key).getState().markComplete(entry);
                }
                return;
            }
            case 8: {
                AnimationGroup animationGroup = (AnimationGroup) owner;
                AnimationEntry animationEntry = (AnimationEntry) key;
                animationGroup.container.removeEntry(animationEntry);
                return;
            }
            case 9: {
                TransitionGroup transitionGroup = (TransitionGroup) owner;
                TransitionGroup child = (TransitionGroup) key;
                transitionGroup.children.remove(child);
                return;
            }
            case 10: {
                TransitionGroup transitionGroup = (TransitionGroup) owner;
                DeferredAnimation deferredAnimation = (DeferredAnimation) key;
                transitionGroup.getClass();
                // The animation is removed only when the deferred animation has data; without data
                // there is nothing to remove.
                AnimationData animationData = (AnimationData) deferredAnimation.data.getValue();
                if (animationData != null) {
                    TransitionAnimation animation = animationData.animation;
                    transitionGroup.animations.remove(animation);
                }
                return;
            }
            case 11: {
                TransitionGroup transitionGroup = (TransitionGroup) owner;
                TransitionAnimation animation = (TransitionAnimation) key;
                transitionGroup.animations.remove(animation);
                return;
            }
            // Removal goes through the application context, so the callbacks must have been
            // registered there for this to remove them.
            case 12: {
                ((Context) owner).getApplicationContext().unregisterComponentCallbacks((ConfigurationCallbacks) key);
                return;
            }
            default: {
                ((Context) owner).getApplicationContext().unregisterComponentCallbacks((MemoryCallbacks) key);
                return;
            }
        }
    }
}
