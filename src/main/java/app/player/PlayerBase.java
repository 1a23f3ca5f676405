/*
 * Abstract base for a media player back end. Subclasses supply the engine-specific operations such
 * as loading, playback, tracks, subtitles and volume. The final setters here instead publish
 * values into MutableStateFlows on the shared BasePlayer state, where observers pick them up. The
 * constructor builds a coroutine scope from a fresh job, while refreshTracks launches its
 * follow-up coroutine in the state's own scope. sessionOptions must be assigned before
 * getSessionOptions is called.
 */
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

    public abstract int[] getVideoSize();

    public abstract void loadFile(File file, boolean append);

    /**
     * The second argument to loadFile is true only for the file at selectedIndex. For example,
     * selectedIndex 1 with three files gives false, true, false in list order. A selectedIndex
     * outside the list, such as -1, gives false for every file, and an empty list loads nothing.
     */
    public void loadFiles(int selectedIndex, List<? extends File> files) {
        tk.k_2.f(files, "files");
        int index = 0;
        for (File file : files) {
            int i = index + 1;
            // index starts at 0 and only grows, so this branch is reached only if the counter
            // wraps negative after more than Integer.MAX_VALUE files; throw null then ends the
            // loop with an exception.
            if (index < 0) {
                gk.r.W();
                throw null;
            }
            File file2 = file;
            loadFile(file2, index == selectedIndex);
            index = i;
        }
    }

    /**
     * Fails with an exception instead of returning null when sessionOptions was never assigned, so
     * assign it before anything reads the options.
     */
    public final PlayerSessionOptions getSessionOptions() {
        PlayerSessionOptions playerSessionOptions = this.sessionOptions;
        if (playerSessionOptions != null) {
            return playerSessionOptions;
        }
        tk.k_2.k("playerSessionOptions");
        throw null;
    }

    public final void setDuration(long ms) {
        // cacheState.getValue() yields the inner StateFlow, and the cast in the loop requires it
        // to be a MutableStateFlow. The boxed millisecond value becomes that flow's new value.
        kotlinx.coroutines.flow.StateFlow stateFlow = (kotlinx.coroutines.flow.StateFlow) this.state.cacheState.getValue();
        kotlinx.coroutines.flow.MutableStateFlow flow;
        Object current;
        // Retries until compareAndSet wins. The new value does not depend on current, so the loop
        // amounts to an unconditional set that still completes when another writer changes the
        // flow between the read and the swap; the same pattern recurs in every setter below.
        do {
            flow = (kotlinx.coroutines.flow.MutableStateFlow) stateFlow;
            current = flow.getValue();
        } while (!flow.compareAndSet(current, ln.a_2.box(ms)));
    }

    /**
     * Stores into volumeState the result of ln.a_2.k for the seconds in SECONDS, narrowed from
     * long to int; the narrowing keeps only the low 32 bits, so a result beyond the int range
     * wraps.
     */
    public final void setSkipForwardSeconds(long seconds) {
        kotlinx.coroutines.flow.MutableStateFlow flow = this.state.volumeState;
        Object current;
        int i = ln.a_2.F;
        do {
            current = flow.getValue();
        } while (!flow.compareAndSet(current, (int) ln.a_2.k(seconds, kotlin.time.DurationUnit.SECONDS)));
    }

    public final void setSkipBackwardSeconds(long seconds) {
        // Target flow is durationSeconds; the conversion and int narrowing are the same as in
        // setSkipForwardSeconds.
        kotlinx.coroutines.flow.MutableStateFlow flow = this.state.durationSeconds;
        Object current;
        int i = ln.a_2.F;
        do {
            current = flow.getValue();
        } while (!flow.compareAndSet(current, (int) ln.a_2.k(seconds, kotlin.time.DurationUnit.SECONDS)));
    }

    /**
     * The boolean is boxed, and MutableStateFlow compares values by equals, so setting the same
     * value again leaves the flow unchanged and notifies no collector.
     */
    public final void setKeepScreenOn(boolean keepScreenOn) {
        kotlinx.coroutines.flow.MutableStateFlow flow = this.state.keepScreenOnState;
        Object current;
        do {
            current = flow.getValue();
        } while (!flow.compareAndSet(current, keepScreenOn));
    }

    public abstract void initialize(Context context) throws KeyManagementException, NoSuchAlgorithmException;

    public abstract void release();

    /**
     * The default does nothing, so subclasses that ignore session changes need not override it.
     */
    public void onSessionChanged(PlayerView view) {
    }

    public abstract void reset();

    public abstract void startPlayback();

    public final void setSeekIntervalSeconds(long seconds) {
        // Writes to positionSeconds with the same seconds conversion and int narrowing as the skip
        // setters.
        kotlinx.coroutines.flow.MutableStateFlow flow = this.state.positionSeconds;
        Object current;
        int i = ln.a_2.F;
        do {
            current = flow.getValue();
        } while (!flow.compareAndSet(current, (int) ln.a_2.k(seconds, kotlin.time.DurationUnit.SECONDS)));
    }

    /**
     * Only updates the flow reached through assOverrideState; it does not call the abstract
     * setSubtitleAssOverride, so the engine side is applied separately.
     */
    public final void applySubAssOverride(String assOverride) {
        tk.k_2.f(assOverride, "assOverride");
        kotlinx.coroutines.flow.StateFlow stateFlow = (kotlinx.coroutines.flow.StateFlow) this.state.assOverrideState.getValue();
        kotlinx.coroutines.flow.MutableStateFlow flow;
        Object current;
        do {
            flow = (kotlinx.coroutines.flow.MutableStateFlow) stateFlow;
            current = flow.getValue();
        } while (!flow.compareAndSet(current, assOverride));
    }

    public final void setBufferedPosition(long positionMs) {
        // The buffered position is boxed and written to the flow reached through statsState, which
        // must also be mutable for the cast to hold.
        kotlinx.coroutines.flow.StateFlow stateFlow = (kotlinx.coroutines.flow.StateFlow) this.state.statsState.getValue();
        kotlinx.coroutines.flow.MutableStateFlow flow;
        Object current;
        do {
            flow = (kotlinx.coroutines.flow.MutableStateFlow) stateFlow;
            current = flow.getValue();
        } while (!flow.compareAndSet(current, ln.a_2.box(positionMs)));
    }

    /**
     * Like applySubAssOverride, this only updates the flow reached through subtitleFontState and
     * does not call setSubtitleFont.
     */
    public final void applySubFont(String font) {
        tk.k_2.f(font, "font");
        kotlinx.coroutines.flow.StateFlow stateFlow = (kotlinx.coroutines.flow.StateFlow) this.state.subtitleFontState.getValue();
        kotlinx.coroutines.flow.MutableStateFlow flow;
        Object current;
        do {
            flow = (kotlinx.coroutines.flow.MutableStateFlow) stateFlow;
            current = flow.getValue();
        } while (!flow.compareAndSet(current, font));
    }

    public abstract void setSubtitleFontSize(int size);

    public abstract void restoreVolume();

    public abstract void pause();

    public abstract void stop();

    public abstract void setSubtitleBold(boolean bold);

    public abstract void setSubtitleDelay(long delay);

    public abstract void setSubtitlePosition(int position);

    public abstract void setZoom(float zoom);

    public abstract void setVideoAspect(VideoAspect aspect);

    public abstract void setSpeed(double speed);

    public abstract void setSubtitleFont(String font);

    public abstract void setSubtitleAssOverride(String assOverride);

    public abstract void seekTo(int position);

    public abstract void setAudioDelay(long delay);

    public abstract void selectAudioTrack(BaseTrack track);

    public abstract void selectSubtitleTrack(BaseTrack track);

    /** The secondary subtitle slot, which only mpv has; the Exo session shows no second subtitle. */
    public void selectSecondarySubtitleTrack(BaseTrack track) {
    }

    public abstract void loadMedia(Media media);

    public abstract void lowerVolume();

    /** The three setters above for Kotlin callers, which pass a Duration rather than its raw long. */
    public final void setSeekIntervalSeconds(kotlin.time.Duration position) {
        setSeekIntervalSeconds(ln.a_2.raw(position));
    }

    public final void setSkipBackwardSeconds(kotlin.time.Duration duration) {
        setSkipBackwardSeconds(ln.a_2.raw(duration));
    }

    public final void setSkipForwardSeconds(kotlin.time.Duration bufferedPosition) {
        setSkipForwardSeconds(ln.a_2.raw(bufferedPosition));
    }

    /**
     * Stores the engine's current video size before launching PlaybackCoroutine with mode 4 in the
     * state's scope, so the coroutine starts after videoSizeState already holds the new size; the
     * launch does not wait for the coroutine.
     */
    public void refreshTracks() {
        BasePlayer state = this.state;
        kotlinx.coroutines.flow.MutableStateFlow flow = state.videoSizeState;
        Object current;
        // getVideoSize on the player is called again on each retry, so a lost race stores the
        // newer size.
        do {
            current = flow.getValue();
        } while (!flow.compareAndSet(current, state.getPlayer().getVideoSize()));
        nn.w_2.u(state.scope, null, new PlaybackCoroutine(state, null, 4), 3);
    }
}
