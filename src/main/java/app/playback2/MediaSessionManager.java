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
import android.support.v4.media.session.PlaybackStateCompat;

import app.focus.DeferredFocusAction;
import app.player.ConfigProvider;
import app.player.PlayerCallbacks;
import com.ixvivan.player.MediaSessionService;
import media.MediaRepository;
import metadata.MetadataBuilder;
import playback.MediaItemInfo;
import util.StringBuilderUtils;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Keeps a media session and its notification service in step with player state. Every session step
 * is skipped while media sessions are disabled in settings.
 */
public final class MediaSessionManager {
    public final Application application;
    public final DeferredFocusAction nextAction;
    public final DeferredFocusAction pauseAction;
    public final DeferredFocusAction playAction;
    public final DeferredFocusAction previousAction;
    public final PlayerCallbacks seekAction;
    public final ConfigProvider settings;
    public final ConfigProvider danmuConfig;
    public final ConfigProvider danmuRepository;
    /**
     * Artwork starts null, and its current value is read on each session update.
     */
    public final qn.g1_2 artwork = qn.k_2.b(null);
    public android.support.v4.media.session.q mediaSession;

    public MediaSessionManager(Application application, sn.c_2 scope, ConfigProvider settings, ConfigProvider danmuConfig, ConfigProvider danmuRepository, final qn.p0_2 playableItem, final qn.g1_2 duration,final  qn.p0_2 speed,final qn.g1_2 paused,final  qn.g1_2 isLoading, final qn.p0_2 episodes, final qn.g1_2 pos, final qn.q0_2 seekEvent, DeferredFocusAction pauseAction, DeferredFocusAction playAction, DeferredFocusAction nextAction, DeferredFocusAction previousAction, final PlayerCallbacks seekAction) {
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
        sn.c_2 coroutineScope = scope;
        nn.w_2.u(coroutineScope, null, new androidx.lifecycle.i0_2(playableItem, this, null, 28), 3);
        nn.w_2.u(coroutineScope, null, new ResumableTask(playableItem, duration, speed, paused, isLoading, episodes, this, pos, null), 3);
        nn.w_2.u(coroutineScope, null, new ResumableTask(seekEvent, this, pos, speed, duration, playableItem, isLoading, paused, null), 3);
    }

    public final void initSession(Class<?> cls) {
        Context context;
        // Checked on every call, so after the setting is re-enabled a later call can still create
        // the session.
        if (this.settings.store.getSettings().getDisableMediaSession()) {
            return;
        }
        // The session is created only once; later calls leave the existing session and service
        // untouched.
        if (this.mediaSession == null) {
            context = this.application;
            android.support.v4.media.session.q session = new android.support.v4.media.session.q(context, 0);
            android.support.v4.media.session.m_2 sessionImpl = (android.support.v4.media.session.m_2) session.D;
            sessionImpl.a.setSessionActivity(PendingIntent.getActivity(context, 0, new Intent(context, cls), 67108864));
            // new Handler() binds callbacks to the calling thread's Looper, so call this on a
            // thread that has one.
            sessionImpl.e(new MediaSessionCallback(this), new Handler());
            sessionImpl.a.setActive(true);
            // A freshly created session is expected to have no registered listeners.
            Iterator it = ((ArrayList) session.E).iterator();
            if (it.hasNext()) {
                throw StringBuilderUtils.failOnElement(it);
            }
            // Stored before the service starts so that the token lookup below finds a non-null
            // session.
            this.mediaSession = session;
            try {
                Intent intent = new Intent(context, MediaSessionService.class);
                intent.setAction("initNotification");
                android.support.v4.media.session.q mediaSession = this.mediaSession;
                intent.putExtra("sessionToken", mediaSession != null ? ((android.support.v4.media.session.m_2) mediaSession.D).c : null);
                context.startService(intent);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
    }

    public final void updateSession(int position, double speed, int duration, MediaItemInfo mediaItemInfo, boolean isLoading, boolean isPaused, Bitmap bitmap) {
        Context context = this.application;
        if (!this.settings.store.getSettings().getDisableMediaSession()) {
            // 6 = buffering, 2 = paused, 3 = playing
            int state = isLoading ? 6 : isPaused ? 2 : 3;
            try {
                MediaRepository mediaRepository = this.danmuRepository.store.getMediaRepository();
                // Action mask is 806 while playing and 774 otherwise. canSeek adds bit 16, giving
                // 822 or 790.
                long baseActions = mediaRepository.isPlaying()? 806L : 774L;
                if (mediaRepository.canSeek()) {
                    baseActions |= 16;
                }
                long actions = baseActions;
                // Position arrives in seconds, and 1000L makes the multiply long: 90 becomes 90000
                // ms with no int overflow. elapsedRealtime stamps when the position was sampled.
                PlaybackStateCompat builtState = new PlaybackStateCompat(state, position * 1000L, 0L, (float) speed, actions, 0, null, SystemClock.elapsedRealtime(), new ArrayList(), -1L, null);
                android.support.v4.media.session.q session = this.mediaSession;
                if (session != null) {
                    session.z(builtState);
                }
                MetadataBuilder metadataBuilder = new MetadataBuilder(3);
                Bundle bundle = (Bundle) metadataBuilder.bundle;
                // Mirrors the metadata builder's type check. A key registered with a different
                // type throws into the catch below.
                if (MediaMetadataCompat.F.containsKey("android.media.metadata.DURATION")
                        && ((Integer) MediaMetadataCompat.F.get("android.media.metadata.DURATION")).intValue() != 0) {
                    throw new IllegalArgumentException("The android.media.metadata.DURATION key cannot be used to put a long");
                }
                bundle.putLong("android.media.metadata.DURATION", duration * 1000L);
                // mediaItemInfo must be non-null. Otherwise the NullPointerException is caught
                // below and only triggers the artwork-free retry.
                String parentId = mediaItemInfo.getParentId();
                // parentId is preferred as the title, with name as the fallback.
                String title = parentId != null ? parentId : mediaItemInfo.getName();
                metadataBuilder.putString("android.media.metadata.TITLE", title);
                String studio = mediaItemInfo.getStudio();
                if (studio != null && studio.length() != 0) {
                    // Set only for a non-empty studio. For example, year 2, index 5, production
                    // year 6 and name Pilot give S2:E5-6:Pilot, or S2:E5:Pilot without a
                    // production year.
                    metadataBuilder.putString("android.media.metadata.ARTIST", "S" + mediaItemInfo.getYear() + ":E" + mediaItemInfo.getIndexNumber() + (mediaItemInfo.getEpisodeNumberEnd() != null ? "-" + mediaItemInfo.getEpisodeNumberEnd() : "") + ':' + mediaItemInfo.getName());
                }
                if (MediaMetadataCompat.F.containsKey("android.media.metadata.ART")
                        && ((Integer) MediaMetadataCompat.F.get("android.media.metadata.ART")).intValue() != 2) {
                    throw new IllegalArgumentException("The android.media.metadata.ART key cannot be used to put a Bitmap");
                }
                ((Bundle) metadataBuilder.bundle).putParcelable("android.media.metadata.ART", bitmap);
                android.support.v4.media.session.q session2 = this.mediaSession;
                if (session2 != null) {
                    session2.y(new MediaMetadataCompat(bundle));
                }
                // The service is asked to refresh its notification only after the session state
                // and metadata are set.
                Intent intent = new Intent(context, MediaSessionService.class);
                intent.setAction("updateNotification");
                context.startService(intent);
            } catch (Exception e) {
                e.printStackTrace();
                // Retry once without artwork.
                if ((e instanceof RuntimeException) && bitmap != null) {
                    // The retry passes a null bitmap, so it cannot recurse again. Checked
                    // exceptions are never retried.
                    updateSession(position, speed, duration, mediaItemInfo, isLoading, isPaused, null);
                }
            }
        }
    }
}
