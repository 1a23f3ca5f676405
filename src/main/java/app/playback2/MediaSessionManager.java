/*
 * Runs the Android media session for the player. initSession builds a MediaSessionCompat once and
 * starts MediaSessionService with its token. updateSession pushes playback state, allowed actions
 * and metadata to that session and asks the service to refresh its notification;
 * PlaybackStateEmitter calls it with the latest flow values and artwork. Transport controls come
 * back through MediaSessionCallback to the actions passed to the constructor. Both methods do
 * nothing while the PlayerConfig from settings disables the media session.
 */
package app.playback2;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import kotlin.jvm.functions.Function0;
import app.player.ConfigProvider;
import app.player.PlayerCallbacks;
import com.ixvivan.player.MediaSessionService;
import repository.MediaRepository;
import com.ixvivan.player.models.PlayerConfig;
import playback.MediaItemInfo;

import java.util.ArrayList;
import java.util.Iterator;

public final class MediaSessionManager {
    public final Application application;
    public final Function0 nextAction;
    public final Function0 pauseAction;
    public final Function0 playAction;
    public final Function0 previousAction;
    public final PlayerCallbacks seekAction;
    public final ConfigProvider settings;
    public final ConfigProvider danmuConfig;
    public final ConfigProvider danmuRepository;
    /**
     * Artwork for the metadata, null until set; PlaybackStateEmitter passes its current value to
     * updateSession.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow<Bitmap> artwork = qn.k_2.b(null);
    /**
     * Null until initSession builds it; updateSession skips the session calls while it is null.
     */
    public MediaSessionCompat mediaSession;

    public MediaSessionManager(Application application, kotlinx.coroutines.CoroutineScope scope, ConfigProvider settings, ConfigProvider danmuConfig, ConfigProvider danmuRepository, final kotlinx.coroutines.flow.StateFlow playableItem, final kotlinx.coroutines.flow.StateFlow duration,final  kotlinx.coroutines.flow.StateFlow speed,final kotlinx.coroutines.flow.StateFlow paused,final  kotlinx.coroutines.flow.StateFlow isLoading, final kotlinx.coroutines.flow.StateFlow episodes, final kotlinx.coroutines.flow.StateFlow pos, final kotlinx.coroutines.flow.SharedFlow seekEvent, Function0 pauseAction, Function0 playAction, Function0 nextAction, Function0 previousAction, final PlayerCallbacks seekAction) {
        tk.k_2.f(scope, "scope");
        tk.k_2.f(playableItem, "playableItem");
        tk.k_2.f(duration, "duration");
        tk.k_2.f(speed, "speed");
        tk.k_2.f(paused, "paused");
        tk.k_2.f(isLoading, "isLoading");
        tk.k_2.f(episodes, "episodes");
        tk.k_2.f(pos, "pos");
        tk.k_2.f(seekEvent, "seekEvent");
        this.application = application;
        this.settings = settings;
        this.danmuConfig = danmuConfig;
        this.danmuRepository = danmuRepository;
        this.pauseAction = pauseAction;
        this.playAction = playAction;
        this.nextAction = nextAction;
        this.previousAction = previousAction;
        this.seekAction = seekAction;
        kotlinx.coroutines.CoroutineScope coroutineScope = scope;
        // Handed to nn.w_2.u before the constructor returns, while mediaSession is still null.
        nn.w_2.u(coroutineScope, null, new androidx.lifecycle.i0_2(playableItem, this, null, 28), 3);
        nn.w_2.u(coroutineScope, null, new ResumableTask(playableItem, duration, speed, paused, isLoading, episodes, this, pos, null), 3);
        nn.w_2.u(coroutineScope, null, new ResumableTask(seekEvent, this, pos, speed, duration, playableItem, isLoading, paused, null), 3);
    }

    public final void initSession(Class<?> cls) {
        Context context;
        // The setting is read on each call, so a later call can still create the session once it
        // is enabled.
        if (((PlayerConfig) this.settings.get()).getDisableMediaSession()) {
            return;
        }
        // After the first session is built, later calls return without touching the session or the
        // service.
        if (this.mediaSession == null) {
            context = this.application;
            MediaSessionCompat session = new MediaSessionCompat(context, "MediaSessionManager");
            session.setSessionActivity(PendingIntent.getActivity(context, 0, new Intent(context, cls), 67108864));
            // new Handler() binds to the calling thread's Looper and throws on a thread without
            // one, so this must run on a Looper thread such as the main thread.
            session.setCallback(new MediaSessionCallback(this), new Handler());
            session.setActive(true);
            // The session is stored before startService, so if starting the service throws, it
            // stays set and later calls never retry the notification start.
            this.mediaSession = session;
            try {
                Intent intent = new Intent(context, MediaSessionService.class);
                intent.setAction("initNotification");
                MediaSessionCompat mediaSession = this.mediaSession;
                intent.putExtra("sessionToken", mediaSession != null ? mediaSession.getSessionToken() : null);
                context.startService(intent);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
    }

    /**
     * position and duration come in as seconds and leave as milliseconds; speed becomes the
     * session's playback rate.
     */
    public final void updateSession(int position, double speed, int duration, MediaItemInfo mediaItemInfo, boolean isLoading, boolean isPaused, Bitmap bitmap) {
        Context context = this.application;
        if (!((PlayerConfig) this.settings.get()).getDisableMediaSession()) {
            // 6 = buffering, 2 = paused, 3 = playing
            int state = isLoading ? 6 : isPaused ? 2 : 3;
            try {
                // The skip actions follow what the MediaRepository behind danmuRepository reports
                // at this moment.
                MediaRepository mediaRepository = (MediaRepository) this.danmuRepository.get();
                // Action mask is 806 with a next item (skip to next, 32) and 774 otherwise. A
                // previous item adds skip to previous (16), giving 822 or 790.
                long baseActions = mediaRepository.hasNextItem()? 806L : 774L;
                if (mediaRepository.hasPreviousItem()) {
                    baseActions |= 16;
                }
                long actions = baseActions;
                // 1000L makes the multiplication long: 3,000,000 seconds gives 3,000,000,000 ms,
                // beyond the int maximum of 2,147,483,647. duration below is widened the same way.
                // elapsedRealtime stamps when this position was true.
                PlaybackStateCompat builtState = new PlaybackStateCompat.Builder().setState(state, position * 1000L, (float) speed, SystemClock.elapsedRealtime()).setActions(actions).build();
                MediaSessionCompat session = this.mediaSession;
                if (session != null) {
                    session.setPlaybackState(builtState);
                }
                MediaMetadataCompat.Builder metadataBuilder = new MediaMetadataCompat.Builder();
                // The builder checks each key's type; a key registered with a different type
                // throws into the catch below.
                metadataBuilder.putLong("android.media.metadata.DURATION", duration * 1000L);
                String parentId = mediaItemInfo.getParentId();
                // parentId wins over the name; with parentId null and name "Pilot", the title is
                // "Pilot".
                String title = parentId != null ? parentId : mediaItemInfo.getName();
                metadataBuilder.putString("android.media.metadata.TITLE", title);
                String studio = mediaItemInfo.getStudio();
                // ARTIST is written only for a non-empty studio: season 1, index 3, end 4 and name
                // "Pilot" give "S1:E3-4:Pilot", or "S1:E3:Pilot" without an end.
                if (studio != null && studio.length() != 0) {
                    metadataBuilder.putString("android.media.metadata.ARTIST", "S" + mediaItemInfo.getSeasonNumber() + ":E" + mediaItemInfo.getIndexNumber() + (mediaItemInfo.getEpisodeNumberEnd() != null ? "-" + mediaItemInfo.getEpisodeNumberEnd() : "") + ':' + mediaItemInfo.getName());
                }
                metadataBuilder.putBitmap("android.media.metadata.ART", bitmap);
                MediaSessionCompat session2 = this.mediaSession;
                if (session2 != null) {
                    session2.setMetadata(metadataBuilder.build());
                }
                // Sent even while mediaSession is null, as long as the setting allows updates.
                Intent intent = new Intent(context, MediaSessionService.class);
                intent.setAction("updateNotification");
                context.startService(intent);
            } catch (Exception e) {
                e.printStackTrace();
                // Retry once without artwork.
                if ((e instanceof RuntimeException) && bitmap != null) {
                    // The retry passes a null bitmap, so its own failure is only printed; checked
                    // exceptions and failures without artwork are never retried.
                    updateSession(position, speed, duration, mediaItemInfo, isLoading, isPaused, null);
                }
            }
        }
    }
}
