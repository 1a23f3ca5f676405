/*
 * Supplies one of four values for an EmbyPlaybackSession through a(), with the kind fixed at
 * construction choosing which. Nothing is cached, so each call reruns the chosen branch.
 */
package playback;

import com.ixvivan.player.models.EmbyPlaybackData;

import emby.EmbyPlaybackMapping;

import app.playback2.PlaybackReporter2;
import app.playback2.TraktWatchTracker;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class EmbyPlaybackSupplier implements sk.a_2 {
    public final int kind;
    public final EmbyPlaybackSession owner;

    public EmbyPlaybackSupplier(EmbyPlaybackSession session, int kind) {
        this.kind = kind;
        this.owner = session;
    }

    @Override
    public final Object a() {
        // Kind 0 builds a TraktWatchTracker from the player config. Kind 1 maps the session data
        // with its item and wraps the result with qn.k_2.b. Kind 2 exposes the item state
        // read-only. Any other kind builds a PlaybackReporter2.
        switch (kind) {
            case 0: {
                return new TraktWatchTracker(owner.getPlayerConfig());
            }
            case 1: {
                EmbyPlaybackData data = owner.getEmbyData();
                Object playbackData = EmbyPlaybackMapping.map(data, data.getItem());
                return qn.k_2.b(playbackData);
            }
            case 2: {
                // getItemState must return a MutableStateFlow, or this cast throws
                // ClassCastException.
                MutableStateFlow itemState = (MutableStateFlow) owner.getItemState();
                return FlowKt.asStateFlow(itemState);
            }
            default: {
                return new PlaybackReporter2(owner.getEmbyData());
            }
        }
    }
}
