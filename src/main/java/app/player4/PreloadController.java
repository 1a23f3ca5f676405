/*
 * Runs one ExoPreloader for a single upcoming Media at a time and publishes progress through
 * state, a read-only view of _state. preload resets earlier work, marks Preloading, stores the
 * resume position and builds a MediaItem with the URL and external subtitles before preparing the
 * preloader. PreloadHolder later moves _state to Complete or Error. reset cancels the timeout
 * callback, returns to Idle and restarts the preloader. close marks the controller closed, then
 * detaches and releases the preloader, after which preload does nothing.
 */
package app.player4;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.common.collect.ImmutableList;

import com.ixvivan.player.models.ExternalSubtitleTrack;
import com.ixvivan.player.models.Media;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MimeTypes;

import mediapreload.ExoPreloader;

public final class PreloadController implements AutoCloseable {
    /**
     * Null after close. preload does nothing and reset skips stop and prepare while it is null.
     */
    public ExoPreloader preloadPlayer;
    /**
     * Set once by close and never cleared; read by preload and PreloadHolder.
     */
    public boolean closed;
    /**
     * Milliseconds derived from the media's position in seconds; 0 when there is none and after
     * reset.
     */
    public long preloadPositionMs;
    public MediaItem currentSource;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Calls reset when it runs, and reset removes any pending copy of it from the handler first.
     */
    public final Runnable timeoutRunnable = this::reset;
    public final MutableStateFlow _state = StateFlowKt.MutableStateFlow(PreloadState.Idle);
    public final StateFlow state = FlowKt.asStateFlow(_state);

    public final void preload(Media media) {
        if (this.closed) {
            return;
        }
        ExoPreloader exoPreloader = this.preloadPlayer;
        if (exoPreloader != null) {
            try {
                Log.d("ExoPreloadController", "preload: " + media.getUrl());
                reset();
                // reset can call close when stopping or preparing fails, so closed is checked
                // again before continuing.
                if (this.closed) {
                    return;
                }

                MutableStateFlow stateFlow = this._state;
                Object oldValue;
                do {
                    oldValue = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(oldValue, PreloadState.Preloading));

                Integer position = media.getPosition();
                // For example, a position of 90 seconds gives 90000 ms. Multiplying by 1000L keeps
                // the product in long range.
                this.preloadPositionMs = (position != null ? position.intValue() * 1000L : 0L);

                List<ExternalSubtitleTrack> subtitles = media.getExternalSubtitleTracks();
                Collection externalSubtitles;
                if (subtitles != null) {
                    // Each external track becomes a subtitle configuration whose URL serves as
                    // both URI and id, with a normalized MIME type, its title as label and its
                    // language.
                    final List subtitleConfigs = new ArrayList(CollectionsKt.collectionSizeOrDefault(subtitles, 10));
                    for (ExternalSubtitleTrack track : subtitles) {
                        MediaItem.SubtitleConfiguration.Builder builder = new MediaItem.SubtitleConfiguration.Builder(Uri.parse(track.getUrl()));
                        builder.setId(track.getUrl());
                        builder.setMimeType(MimeTypes.normalizeMimeType(track.getMimeType()));
                        builder.setLabel(track.getTitle());
                        builder.setLanguage(track.getLang());
                        subtitleConfigs.add(builder.build());
                    }
                    externalSubtitles = subtitleConfigs;
                } else {
                    externalSubtitles = CollectionsKt.emptyList();
                }

                MediaItem.Builder itemBuilder = new MediaItem.Builder();

                String url = media.getUrl();
                // With a null URL the item is built with neither a URI nor subtitles, and is still
                // handed to the preloader.
                if (url != null) {
                    Uri newUri = Uri.parse(url);

                    ImmutableList immutableList = ImmutableList.copyOf(externalSubtitles);
                    itemBuilder.setUri(newUri).setSubtitleConfigurations(immutableList);
                }

                MediaItem mediaItem = itemBuilder.build();

                this.currentSource = mediaItem;
                exoPreloader.setMediaItem(mediaItem);
                exoPreloader.prepare();
            } catch (Exception e) {
                Log.w("ExoPreloadController", "预加载启动失败", e);
                reset();
            }
        }
    }

    public final void reset() {
        // Dropping the pending timeout first keeps it from running reset again later.
        handler.removeCallbacks(timeoutRunnable);
        MutableStateFlow stateFlow = this._state;
        Object oldValue;
        do {
            oldValue = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(oldValue, PreloadState.Idle));
        this.preloadPositionMs = 0L;
        this.currentSource = null;
        try {
            ExoPreloader exoPreloader = this.preloadPlayer;
            if (exoPreloader != null) {
                // The preloader is stopped and then prepared again, so it stays usable for the
                // next preload call.
                exoPreloader.stop();
            }
            ExoPreloader exoPreloader2 = this.preloadPlayer;
            if (exoPreloader2 != null) {
                exoPreloader2.prepare();
            }
        } catch (Exception e) {
            Log.w("ExoPreloadController", "重置预加载失败", e);
            close();
        }
    }

    @Override
    public final void close() {
        if (!this.closed) {
            // closed and the null preloader are set before reset, so reset only clears state and
            // does not restart the preloader that is about to be released.
            this.closed = true;
            ExoPreloader exoPreloader = this.preloadPlayer;
            this.preloadPlayer = null;
            reset();
            if (exoPreloader != null) {
                try {
                    exoPreloader.release();
                } catch (Exception e) {
                    Log.w("ExoPreloadController", "释放预加载失败", e);
                }
            }
        }
    }
}
