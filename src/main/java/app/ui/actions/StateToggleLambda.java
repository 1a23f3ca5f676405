/*
 * Kinds 0 and 1 apply the captured enabled flag to their target and return a DisposeAction2 of the
 * same kind, whose undo sets the target back to false. The default kind writes a value holder's
 * semantics: a disabled marker, a state description and a set-value action.
 */
package app.ui.actions;

import activity.LocalPlayableItem;
import activity.ToggleState;

import effects.AnimationEffect;

import functions.Function1;

import handlers.MediaRepository;

import kotlin.Unit;

import material.TextLambda2;
import material.TextState;

import mathx.NumberConverter;

import nodes.NodeScope;

import semantics.PropertyReceiver;
import semantics.SemanticsAction;
import semantics.SemanticsActions;
import semantics.SemanticsDelegates;
import semantics.SemanticsKey;
import semantics.SemanticsProperties;

/**
 * Lambda whose body is chosen by {@code kind}: kinds 0 and 1 switch a handler's enabled state,
 * kind 2 fills in the semantics of a value holder.
 */
public final class StateToggleLambda implements Function1 {
    /**
     * Kind 0 casts the target to a callback handler and kind 1 casts it to a session config; any
     * other value reads it as a text state.
     */
    public final int kind;
    public final Object target;
    public final boolean enabled;

    /**
     * The kind decides which type the repository must really be when invoke runs.
     */
    public StateToggleLambda(MediaRepository repository, boolean enabled, int kind) {
        this.kind = kind;
        this.target = repository;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object argument) {
        int kind = this.kind;
        boolean enabled = this.enabled;
        Object target = this.target;
        switch (kind) {
            case 0: {
                NodeScope scope = (NodeScope) argument;
                MediaRepository mediaRepository = (CallbackHandler) target;
                ((LocalPlayableItem) mediaRepository.playable).setEnabled(enabled);
                ((ToggleState) mediaRepository.toggle).update(enabled);
                return new DisposeAction2(scope, mediaRepository, 0);
            }
            case 1: {
                NodeScope scope = (NodeScope) argument;
                SessionConfig sessionConfig = (SessionConfig) target;
                sessionConfig.updateEnabled(enabled);
                return new DisposeAction2(scope, sessionConfig, 1);
            }
            default: {
                PropertyReceiver receiver = (PropertyReceiver) argument;
                TextState textState = (TextState) target;
                Unit unit = Unit.INSTANCE;
                // The disabled property is written only when the flag is false, and an enabled
                // holder simply leaves it out.
                if (!enabled) {
                    AnimationEffect[] properties = SemanticsDelegates.properties;
                    receiver.set(SemanticsProperties.disabled, unit);
                }
                // Value rounded to two decimals for the state description.
                String str = String.valueOf(NumberConverter.round(textState.position.getFloat() * 100) / 100.0f);
                AnimationEffect[] properties = SemanticsDelegates.properties;
                SemanticsKey stateKey = SemanticsProperties.stateDescription;
                AnimationEffect property = SemanticsDelegates.properties[0];
                stateKey.setValue(receiver, str);
                // The set-value action is backed by a TextLambda2 in mode 1, bound to the same
                // text state.
                TextLambda2 textLambda2 = new TextLambda2(textState, 1);
                receiver.set(SemanticsActions.setValueAction, new SemanticsAction(null, textLambda2));
                return unit;
            }
        }
    }

    /**
     * Builds the semantics kind, 2, for the given text state and enabled flag.
     */
    public StateToggleLambda(boolean enabled, TextState textState) {
        this.kind = 2;
        this.enabled = enabled;
        this.target = textState;
    }
}
