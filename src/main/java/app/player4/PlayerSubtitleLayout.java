/*
 * A frame that temporarily holds an ExoPlayerView's subtitle view. When it leaves the window, it
 * hands that view back through the player view and then drops all its children.
 */
package app.player4;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.media3.ui.SubtitleView;

import com.ixvivan.player.exo.ExoPlayerView;

public final class PlayerSubtitleLayout extends FrameLayout {
    public ExoPlayerView playerView;

    @Override
    public final void onDetachedFromWindow() {
        ExoPlayerView view = this.playerView;

        if (view != null) {
            SubtitleView subtitleView = view.getSubtitleView();
            if (subtitleView != null) {
                // The subtitle view is handed back before removeAllViews, so it is passed on
                // before this layout clears its children.
                view.attachToPlayerView(subtitleView, view);
                view.syncSubtitleImage();
            }
        }

        // The reference is cleared even when no subtitle view was present, so a later detach does
        // nothing to the old player view.
        this.playerView = null;
        removeAllViews();
        super.onDetachedFromWindow();
    }

    public PlayerSubtitleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
