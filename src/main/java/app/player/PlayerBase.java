package app.player;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.internal.play_billing.r1_2;
import com.ixvivan.player.models.BaseTrack;
import com.ixvivan.player.models.Media;
import com.ixvivan.player.models.VideoAspect;

import java.io.File;
import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.List;

public abstract class PlayerBase {

    public final Application application;

    public final BasePlayer state;
    public final kotlinx.coroutines.CoroutineScope scope;

    public PlayerSessionOptions sessionOptions;
    public List tracks;
    public PlayerView currentSession;
    public boolean ready;

    public PlayerBase(Application application, BasePlayer state) {
        this.application = application;
        this.state = state;
        kotlinx.coroutines.CompletableJob job = nn.w_2.c();
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = nn.f0_2.a;
        scope = nn.w_2.b(r1_2.C(job, sn.m_2.a));
    }

    public abstract int[] getSelectedTrackIds();

    public abstract void loadFile(File file, boolean append);

    public void loadFiles(int selectedIndex, List<? extends File> files) {
        tk.k_2.f(files, "files");
        int index = 0;
        for (File file : files) {
            int i = index + 1;
            if (index < 0) {
                gk.r.W();
                throw null;
            }
            File file2 = file;
            loadFile(file2, index == selectedIndex);
            index = i;
        }
    }

    public final PlayerSessionOptions getSessionOptions() {
        PlayerSessionOptions playerSessionOptions = this.sessionOptions;
        if (playerSessionOptions != null) {
            return playerSessionOptions;
        }
        tk.k_2.k("playerSessionOptions");
        throw null;
    }

    public final void setDuration(long ms) {
        qn.p0_2 stateFlow = (qn.p0_2) this.state.cacheState.getValue();
        qn.g1_2 flow;
        Object current;
        do {
            flow = (qn.g1_2) stateFlow;
            current = flow.getValue();
        } while (!flow.g(current, new ln.a_2(ms)));
    }

    public final void setSkipForwardSeconds(long seconds) {
        qn.g1_2 flow = this.state.volumeState;
        Object current;
        int i = ln.a_2.F;
        do {
            current = flow.getValue();
        } while (!flow.g(current, (int) ln.a_2.k(seconds, ln.c_2.SECONDS)));
    }

    public final void setSkipBackwardSeconds(long seconds) {
        qn.g1_2 flow = this.state.durationSeconds;
        Object current;
        int i = ln.a_2.F;
        do {
            current = flow.getValue();
        } while (!flow.g(current, (int) ln.a_2.k(seconds, ln.c_2.SECONDS)));
    }

    public final void setKeepScreenOn(boolean keepScreenOn) {
        qn.g1_2 flow = this.state.keepScreenOnState;
        Object current;
        do {
            current = flow.getValue();
        } while (!flow.g(current, keepScreenOn));
    }

    public abstract void initialize(Context context) throws KeyManagementException, NoSuchAlgorithmException;

    public abstract void release();

    public void onSessionChanged(PlayerView view) {
    }

    public abstract void reset();

    public abstract void startPlayback();

    public final void setSeekIntervalSeconds(long seconds) {
        qn.g1_2 flow = this.state.positionSeconds;
        Object current;
        int i = ln.a_2.F;
        do {
            current = flow.getValue();
        } while (!flow.g(current, (int) ln.a_2.k(seconds, ln.c_2.SECONDS)));
    }

    public final void setAssOverride(String assOverride) {
        tk.k_2.f(assOverride, "assOverride");
        qn.p0_2 stateFlow = (qn.p0_2) this.state.assOverrideState.getValue();
        qn.g1_2 flow;
        Object current;
        do {
            flow = (qn.g1_2) stateFlow;
            current = flow.getValue();
        } while (!flow.g(current, assOverride));
    }

    public final void setBufferedPosition(long positionMs) {
        qn.p0_2 stateFlow = (qn.p0_2) this.state.statsState.getValue();
        qn.g1_2 flow;
        Object current;
        do {
            flow = (qn.g1_2) stateFlow;
            current = flow.getValue();
        } while (!flow.g(current, new ln.a_2(positionMs)));
    }

    public final void setSubtitleFont(String font) {
        tk.k_2.f(font, "font");
        qn.p0_2 stateFlow = (qn.p0_2) this.state.subtitleFontState.getValue();
        qn.g1_2 flow;
        Object current;
        do {
            flow = (qn.g1_2) stateFlow;
            current = flow.getValue();
        } while (!flow.g(current, font));
    }

    public abstract void setRepeatMode(int repeatMode);

    public abstract void play();

    public abstract void pause();

    public abstract void stop();

    public abstract void setMuted(boolean muted);

    public abstract void seekTo(long positionMs);

    public abstract void setVolume(int volume);

    public abstract void setPlaybackSpeed(float speed);

    public abstract void setVideoAspect(VideoAspect aspect);

    public abstract void setZoom(double zoom);

    public abstract void setAudioLanguage(String lang);

    public abstract void setSubtitleFile(String assOverride);

    public abstract void setQuality(int quality);

    public abstract void setPlaybackPosition(long position);

    public abstract void selectAudioTrack(BaseTrack track);

    public abstract void selectSubtitleTrack(BaseTrack track);

    public abstract void loadMedia(Media media);

    public abstract void openStream() throws IOException;

    public void refreshTracks() {
        BasePlayer state = this.state;
        qn.g1_2 flow = state.selectedTrackIdsState;
        Object current;
        do {
            current = flow.getValue();
        } while (!flow.g(current, state.getPlayer().getSelectedTrackIds()));
        nn.w_2.u(state.scope, null, new PlaybackCoroutine(state, null, 4), 3);
    }
}
