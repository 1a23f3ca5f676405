/*
 * Undoes what StateToggleLambda kinds 0 and 1 turned on, by setting the same target back to
 * disabled. The node scope passed to the constructor is not stored.
 */
package app.ui.actions;

import activity.LocalPlayableItem;
import activity.ToggleState;

import handlers.MediaRepository;

import nodes.NodeScope;

public final class DisposeAction2 {
    public final int kind;
    public final MediaRepository target;

    public DisposeAction2(NodeScope scope, MediaRepository target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 0 treats the target as a callback handler and turns off both its playable item and its
     * toggle; any other kind treats it as a session config.
     */
    public final void undo() {
        switch (this.kind) {
            case 0: {
                MediaRepository mediaRepository = (CallbackHandler) this.target;
                ((LocalPlayableItem) mediaRepository.playable).setEnabled(false);
                ((ToggleState) mediaRepository.toggle).update(false);
                return;
            }
            default: {
                ((SessionConfig) this.target).updateEnabled(false);
                return;
            }
        }
    }
}
