/*
 * Drives one process-wide mpv instance as a player session. initialize creates the shared MPVLib
 * if none exists, sets options before init() and properties after it, then registers the event
 * listener, the property watch list and the load hooks. loadMedia waits for an attached surface,
 * applies decoder and output overrides, and then either calls loadFile at once or launches a
 * coroutine that prepares a disk-cache context first; loadFile turns each request into an mpv
 * loadfile command and records it in loadQueue. Calls reach mpv through MpvLibAccess, and most of
 * them treat the library as absent when it is null or flagged disabled. release destroys the
 * shared library and chains disk-cache cleanup after earlier cleanups; initialize must run before
 * loadFile, which dereferences engineOptions.
 */
package player;

import android.app.Application;
import android.content.Context;
import android.text.format.DateFormat;
import android.util.Log;

import com.google.android.gms.internal.play_billing.r1_2;
import com.ixvivan.player.models.BaseTrack;
import com.ixvivan.player.models.DecodingType;
import com.ixvivan.player.models.Media;
import com.ixvivan.player.models.MediaTransportType;
import com.ixvivan.player.models.MpvEngineOptions;
import com.ixvivan.player.models.MpvRuntimeConfig;
import com.ixvivan.player.models.MpvTrack;
import com.ixvivan.player.models.VideoAspect;
import com.ixvivan.player.mpv.MPVView;

import dev.jdtech.mpv.MPVLib;

import app.player.MediaUtils;
import app.player.PlayerBase;
import app.player.PlayerSession;
import app.player.PlayerSessionOptions;
import app.player.PlayerView;
import app.player.VideoSurface;

import app.compat.MultiHolder;
import app.compat.LeaseGate;

import app.jobs2.CoroutineLauncher;
import app.jobs2.Dispatchers;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.scheduling.DefaultScheduler;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;

import app.player.ui2.SubtitleSuspendLambda;

import kotlin.collections.builders.ListBuilder;
import kotlin.collections.ArrayDeque;
import collect.CollectionBuilders;
import collections.ListExtensions;
import collect.MapBuilders;
import durations.DurationConverter;
import kotlinx.coroutines.flow.MutableStateFlow;
import math.MathUtils;
import numeric.MathConstants;
import vd.ResultUtils;
import kotlin.jvm.internal.Ref.BooleanRef;
import text.CharReplacer;
import text.TextCharsets;
import kotlin.time.Duration;
import kotlin.time.DurationUnit;
import kotlin.Pair;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class MpvPlayerSession extends PlayerBase implements PlayerSession {
    /**
     * Set by release so that a second call returns at once; nothing in this class clears it again.
     */
    public boolean released;

    /**
     * True while a decoding override from loadMedia is in force; the next media without an
     * override uses it to restore the configured vo and hwdec once.
     */
    public boolean hwdecFallback;

    /**
     * Media parked by loadMedia until the surface attaches; stop and release drop it.
     */
    public Media pendingMedia;

    /**
     * Built in initialize from the config supplier and null before that; loadFile dereferences it
     * without a check.
     */
    public MpvEngineOptions engineOptions;

    /**
     * Present only when the options enable a sized disk cache or preloading and a lease was
     * obtained; release nulls it before closing it.
     */
    public DiskCacheSession diskCache;

    /**
     * Coroutine that prepares a disk-cache load; cancelled by the next loadMedia, by stop and by
     * release.
     */
    public Job loadJob;

    /**
     * Stripped URL key of a preloaded stream; loadMedia keeps it only while the incoming URL key
     * matches, and stop and release clear it.
     */
    public String preloadedKey;

    /**
     * Supplies the runtime config; it is invoked in initialize, and a null result falls back to a
     * config built from all-null arguments.
     */
    public final kotlin.jvm.functions.Function0 config;

    public final String tag;

    /**
     * Reset by stop and closed by release.
     */
    public final MpvPreloadController tracker;

    /**
     * primary holds the queue of playback requests in the order of their loadfile calls; secondary
     * holds the most recent one, which release reads to find the cache directory to clean. stop
     * and release clear both.
     */
    public final MultiHolder loadQueue = new MultiHolder(22);

    /**
     * Starts at 1 and is post-incremented in loadFile, so each request of this session gets a
     * distinct, increasing id.
     */
    public long nextRequestId;

    /**
     * Maps each property name to the mpv format code passed to observeProperty in initialize.
     */
    public final Map observedProperties;

    /**
     * mpv hook names, each registered with priority 0 at the end of initialize.
     */
    public final List hooks;

    /**
     * Receives property changes and log lines for this session, bound to the duration and position
     * flows.
     */
    public final MpvEventListener eventListener;

    /**
     * Only builds the watch tables and helpers; the config supplier is not invoked and mpv is not
     * touched until initialize.
     */
    public MpvPlayerSession(Application application, MutableStateFlow pos, MutableStateFlow duration, PlayerViewModel animationEffect, kotlin.jvm.functions.Function0 sessionConfig) {
        super(application, animationEffect);
        this.config = sessionConfig;
        this.tag = "MpvPlayerSession";
        Pair[] pairs = new Pair[33];
        // mpv property formats used for observing
        Integer formatFlag = 3;
        this.tracker = new MpvPreloadController();
        this.nextRequestId = 1L;
        Integer formatNone = 0;
        // Format 0 observes without a value, so a track-list change arrives with no payload and
        // the track data has to be read separately, as readTrack does.
        pairs[0] = new Pair("track-list", formatNone);
        Integer formatInt64 = 4;
        // Positions, sizes and speeds here are observed as 64-bit integers and arrive as whole
        // numbers; time-pos/full is observed again below as a double.
        pairs[1] = new Pair("time-pos", formatInt64);
        pairs[2] = new Pair("demuxer-cache-time", formatInt64);
        pairs[3] = new Pair("duration", formatInt64);
        pairs[4] = new Pair("volume", formatInt64);
        Integer formatDouble = 5;
        pairs[5] = new Pair("volume-gain", formatDouble);
        pairs[6] = new Pair("cache-buffering-state", formatInt64);
        pairs[7] = new Pair("sub-pos", formatInt64);
        pairs[8] = new Pair("secondary-sub-pos", formatInt64);
        pairs[9] = new Pair("sub-font-size", formatInt64);
        pairs[10] = new Pair("sub-outline-size", formatInt64);
        pairs[11] = new Pair("sub-shadow-offset", formatInt64);
        pairs[12] = new Pair("cache-speed", formatInt64);
        Integer formatString = 1;
        pairs[13] = new Pair("sid", formatString);
        pairs[14] = new Pair("secondary-sid", formatString);
        pairs[15] = new Pair("aid", formatString);
        pairs[16] = new Pair("sub-font", formatString);
        pairs[17] = new Pair("sub-ass-override", formatString);
        pairs[18] = new Pair("secondary-sub-ass-override", formatString);
        pairs[19] = new Pair("speed", formatDouble);
        pairs[20] = new Pair("video-params/aspect", formatDouble);
        pairs[21] = new Pair("audio-delay", formatDouble);
        pairs[22] = new Pair("sub-delay", formatDouble);
        pairs[23] = new Pair("sub-scale", formatDouble);
        pairs[24] = new Pair("time-pos/full", formatDouble);
        pairs[25] = new Pair("video-zoom", formatDouble);
        pairs[26] = new Pair("hwdec-current", formatString);
        pairs[27] = new Pair("hwdec", formatString);
        pairs[28] = new Pair("vo", formatString);
        // Format 3 delivers these properties as yes/no flags.
        pairs[29] = new Pair("pause", formatFlag);
        pairs[30] = new Pair("paused-for-cache", formatFlag);
        pairs[31] = new Pair("seeking", formatFlag);
        pairs[32] = new Pair("sub-bold", formatFlag);
        this.observedProperties = MapBuilders.mapOf(pairs);
        this.hooks = CollectionBuilders.listOf(new String[]{"on_load", "on_unload", "on_load_fail", "on_preloaded"});
        this.eventListener = new MpvEventListener(this, duration, pos);
    }

    /**
     * Reads track i of mpv's track-list field by field and returns null when its type or id is
     * unreadable, for example when i is past the end. selected and external default to false when
     * unreadable. A track with main-selection 1 is reported as secondary selected and never as
     * primary; with main-selection null or any other value it is primary only when selected is
     * true. The external filename is read only for external tracks.
     */
    public static MpvTrack readTrack(int i) {
        String type = MpvLibAccess.getStringProperty("track-list/" + i + "/type");
        if (type == null) {
            return null;
        }
        Integer id = MpvLibAccess.getIntProperty("track-list/" + i + "/id");
        if (id == null) {
            return null;
        }
        int intValue = id.intValue();
        String title = MpvLibAccess.getStringProperty("track-list/" + i + "/title");
        String lang = MpvLibAccess.getStringProperty("track-list/" + i + "/lang");
        String selectedProperty = "track-list/" + i + "/selected";
        MPVLib selectedLib = MpvLibAccess.getLib();
        Boolean propertyBoolean = selectedLib != null ? selectedLib.getPropertyBoolean(selectedProperty) : null;
        boolean selected = propertyBoolean != null ? propertyBoolean.booleanValue() : false;
        Integer mainSelection = MpvLibAccess.getIntProperty("track-list/" + i + "/main-selection");
        String externalProperty = "track-list/" + i + "/external";
        MPVLib externalLib = MpvLibAccess.getLib();
        Boolean propertyBoolean2 = externalLib != null ? externalLib.getPropertyBoolean(externalProperty) : null;
        boolean external = propertyBoolean2 != null ? propertyBoolean2.booleanValue() : false;
        String externalFilename = external ? MpvLibAccess.getStringProperty("track-list/" + i + "/external-filename") : null;
        boolean primarySelected = selected && (mainSelection == null || mainSelection.intValue() != 1);
        boolean secondarySelected = mainSelection != null && mainSelection.intValue() == 1;
        return new MpvTrack(type, intValue, secondarySelected, external, externalFilename, title, lang, primarySelected, null);
    }

    @Override
    public final void setSubtitleBold(boolean bold) {
        // A null library or one flagged disabled turns the call into a no-op instead of an error;
        // the setters below repeat this same guard.
        MPVLib lib = MpvLibAccess.lib;
        if (lib == null || MpvLibAccess.disabled) {
            lib = null;
        }
        if (lib != null) {
            lib.setPropertyBoolean("sub-bold", bold);
        }
    }

    @Override
    public final void setSubtitleDelay(long delay) {
        // The ln.a_2.e value is divided by 1000 and rounded to one decimal through a Locale.US
        // format, so the decimal point is '.' for parseDouble; for example 1234 gives 1.234,
        // formatted "1.2", and sub-delay is set to 1.2.
        double seconds = Double.parseDouble(String.format(Locale.US, "%.1f",
                Arrays.copyOf(new Object[]{Double.valueOf(ln.a_2.e(delay) / 1000.0)}, 1)));
        MPVLib lib = MpvLibAccess.lib;
        if (lib == null || MpvLibAccess.disabled) {
            lib = null;
        }
        if (lib != null) {
            lib.setPropertyDouble("sub-delay", seconds);
        }
    }

    @Override
    public final void setSubtitleFont(String font) {
        MPVLib lib = MpvLibAccess.lib;
        if (lib == null || MpvLibAccess.disabled) {
            lib = null;
        }
        if (lib != null) {
            lib.setPropertyString("sub-font", font);
        }
    }

    @Override
    public final void setSubtitleFontSize(int size) {
        MPVLib lib = MpvLibAccess.lib;
        if (lib == null || MpvLibAccess.disabled) {
            lib = null;
        }
        if (lib != null) {
            lib.setPropertyInt("sub-font-size", size);
        }
    }

    @Override
    public final void setSubtitlePosition(int position) {
        MPVLib lib = MpvLibAccess.lib;
        if (lib == null || MpvLibAccess.disabled) {
            lib = null;
        }
        if (lib != null) {
            lib.setPropertyInt("sub-pos", position);
        }
    }

    @Override
    public final void setVideoAspect(VideoAspect videoAspect) {
        setZoom(1.0f);
        MPVLib mPVLib = null;
        switch (videoAspect) {
            case Fit: {
                MPVLib lib = MpvLibAccess.lib;
                if (lib == null || MpvLibAccess.disabled) {
                    lib = null;
                }
                if (lib != null) {
                    lib.setPropertyString("keepaspect", "yes");
                }
                MPVLib current = MpvLibAccess.lib;
                if (current != null && !MpvLibAccess.disabled) {
                    mPVLib = current;
                }
                if (mPVLib != null) {
                    mPVLib.setPropertyDouble("panscan", 0.0);
                }
                break;
            }
            case Stretch: {
                MPVLib lib = MpvLibAccess.lib;
                if (lib == null || MpvLibAccess.disabled) {
                    lib = null;
                }
                if (lib != null) {
                    lib.setPropertyString("keepaspect", "no");
                }
                MPVLib current = MpvLibAccess.lib;
                if (current != null && !MpvLibAccess.disabled) {
                    mPVLib = current;
                }
                if (mPVLib != null) {
                    mPVLib.setPropertyDouble("panscan", 0.0);
                }
                break;
            }
            case Crop: {
                MPVLib lib = MpvLibAccess.lib;
                if (lib == null || MpvLibAccess.disabled) {
                    lib = null;
                }
                if (lib != null) {
                    lib.setPropertyString("keepaspect", "yes");
                }
                MPVLib current = MpvLibAccess.lib;
                if (current != null && !MpvLibAccess.disabled) {
                    mPVLib = current;
                }
                if (mPVLib != null) {
                    mPVLib.setPropertyDouble("panscan", 1.0);
                }
                break;
            }
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        // The state is updated even when no library is present; the compare-and-set loop retries
        // only if another writer changes the value between the read and the set.
        MutableStateFlow aspectFlow = this.state.aspectState;
        Object value;
        do {
            value = aspectFlow.getValue();
        } while (!aspectFlow.compareAndSet(value, videoAspect));
    }

    @Override
    public final void setZoom(float zoom) {
        // mpv's video-zoom is logarithmic
        double logZoom = (double) ((float) (Math.log((double) zoom) / MathConstants.LOG_BASE));
        MPVLib lib = MpvLibAccess.lib;
        if (lib == null || MpvLibAccess.disabled) {
            lib = null;
        }
        if (lib != null) {
            lib.setPropertyDouble("video-zoom", logZoom);
        }
    }

    @Override
    public final void stop() {
        Job job = this.loadJob;
        MPVLib mPVLib = null;
        if (job != null) {
            job.cancel(null);
        }
        MpvPreloadController sessionTracker = this.tracker;
        sessionTracker.reset();
        sessionTracker.checkThread();
        this.pendingMedia = null;
        VideoSurface mpvView = getMpvView();
        if (mpvView != null) {
            // Dropping the surface callback keeps a parked media item from loading once the
            // surface arrives.
            mpvView.setOnSurfaceCreated(null);
        }
        MultiHolder multiHolder = this.loadQueue;
        multiHolder.secondary = null;
        ((ArrayDeque) multiHolder.primary).clear();
        this.preloadedKey = null;
        String[] strArr = {"stop"};
        MPVLib lib = MpvLibAccess.lib;
        if (lib != null && !MpvLibAccess.disabled) {
            mPVLib = lib;
        }
        if (mPVLib != null) {
            mPVLib.command(strArr);
        }
    }

    @Override
    public final void restoreVolume() {
        MPVLib lib = MpvLibAccess.lib;
        if (lib == null || MpvLibAccess.disabled) {
            lib = null;
        }
        if (lib != null) {
            lib.setPropertyInt("volume", 100);
        }
    }

    @Override
    public final void startPlayback() {
        MPVLib lib = MpvLibAccess.lib;
        if (lib == null || MpvLibAccess.disabled) {
            lib = null;
        }
        if (lib != null) {
            lib.setPropertyBoolean("pause", false);
        }
    }

    /**
     * Returns the current view only when it is an MPVView; any other PlayerView, or none, gives
     * null, which each caller here checks.
     */
    public final MPVView getMpvView() {
        PlayerView view = this.currentSession;
        if (view instanceof MPVView) {
            return (MPVView) view;
        }
        return null;
    }

    /**
     * Rebuilds the audio and subtitle lists from mpv's track list and hands both to
     * state.onTracksChanged. A missing count reads as 0, and tracks of other types, such as video,
     * are skipped. If mpv throws midway, the error is logged and the tracks read so far are still
     * published, so the state receives a call in every case.
     */
    public final void loadTracks() {
        ArrayList<MpvTrack> audioTracks = new ArrayList<>();
        ArrayList<MpvTrack> subtitleTracks = new ArrayList<>();
        try {
            MPVLib lib = MpvLibAccess.lib;
            Integer propertyInt = null;
            if (lib == null || MpvLibAccess.disabled) {
                lib = null;
            }
            if (lib != null) {
                propertyInt = lib.getPropertyInt("track-list/count");
            }
            int count = propertyInt != null ? propertyInt.intValue() : 0;
            for (int i = 0; i < count; i++) {
                MpvTrack track = readTrack(i);
                if (track != null) {
                    String type = track.getType();
                    if (Objects.equals(type, "audio")) {
                        audioTracks.add(track);
                    } else if (Objects.equals(type, "sub")) {
                        subtitleTracks.add(track);
                    }
                }
            }
        } catch (Exception e) {
            Log.e(this.tag, "Couldn't load tracks, probably cause mpv was destroyed", e);
        }
        this.state.onTracksChanged(audioTracks, subtitleTracks);
    }

    /**
     * Chooses between mpv's gpu-next and gpu outputs through the view; nothing happens when no
     * MPVView is attached.
     */
    public final void setVo(boolean gpuNext) {
        VideoSurface mpvView = getMpvView();
        if (mpvView != null) {
            mpvView.setVo(gpuNext ? "gpu-next" : "gpu");
        }
    }

    /**
     * Sets mpv's sid from an MpvTrack; other BaseTrack types are ignored. A track that has a
     * playable stream and an id of -1000 or below is skipped without touching mpv. An off track
     * writes "no" to disable subtitles; otherwise the id is written as a string, so id 3 becomes
     * "3".
     */
    public final void selectSubtitleTrack(BaseTrack baseTrack) {
        if (baseTrack instanceof MpvTrack) {
            MpvTrack mpvTrack = (MpvTrack) baseTrack;
            if (mpvTrack.getPlayableStream() != null && mpvTrack.getId() <= -1000) {
                return;
            }
            MPVLib mPVLib = null;
            if (mpvTrack.isOff()) {
                MPVLib lib = MpvLibAccess.lib;
                if (lib != null && !MpvLibAccess.disabled) {
                    mPVLib = lib;
                }
                if (mPVLib != null) {
                    mPVLib.setPropertyString("sid", "no");
                    return;
                }
            } else {
                String valueOf = String.valueOf(mpvTrack.getId());
                MPVLib lib = MpvLibAccess.lib;
                if (lib != null && !MpvLibAccess.disabled) {
                    mPVLib = lib;
                }
                if (mPVLib != null) {
                    mPVLib.setPropertyString("sid", valueOf);
                }
            }
        }
    }

    /**
     * Turns a cache context into one loadfile command. The order matters: user-agent and
     * http-proxy are set first so they apply to the new file, the request is recorded in
     * loadQueue, the options are built, the command is issued and playback is unpaused.
     */
    public final void loadFile(DiskCacheMediaContext cacheContext, Duration startPosition, boolean preloaded) {
        String url = cacheContext.originalUrl;
        String target = cacheContext.loadUrl;
        MediaTransportType transportType = cacheContext.transportType;
        // Start position converted to seconds through ln.a_2.k; null when no position was given.
        Long startSeconds = startPosition != null ? Long.valueOf(ln.a_2.k(ln.a_2.raw(startPosition), DurationUnit.SECONDS)) : null;
        String cacheKey = cacheContext.diskCacheKey;
        File cacheDir = cacheContext.diskCacheDirectory;
        // Post-increment, so the first request of a session gets id 1.
        long requestId = this.nextRequestId++;
        MpvPlaybackRequest request = new MpvPlaybackRequest(url, target, transportType, startSeconds, cacheKey, cacheDir, preloaded, false, requestId);
        MpvLibAccess.setProperty("user-agent", getSessionOptions().userAgent);
        String httpProxyUrl = MediaUtils.getHttpProxyUrl(url);
        // An empty string clears a proxy left from the previous URL when the new one needs none.
        MpvLibAccess.setProperty("http-proxy", httpProxyUrl == null ? "" : httpProxyUrl);
        MultiHolder multiHolder = this.loadQueue;
        // The stored copy is marked as not loaded; release only uses a request's cache directory
        // once its fileLoaded flag is true, which this method never sets.
        MpvPlaybackRequest pending = (MpvPlaybackRequest) (multiHolder.secondary = MpvPlaybackRequest.withFileLoaded(request, false));
        ((ArrayDeque) multiHolder.primary).addLast(pending);
        MpvEngineOptions mpvEngineOptions = this.engineOptions;
        String streamLavfOptions = mpvEngineOptions.getStreamLavfOptions();
        ArrayList<String> loadOptions = new ArrayList<>();
        // A start of 0 or less is left out, so mpv opens the file from its beginning.
        if (startSeconds != null && startSeconds.longValue() > 0) {
            loadOptions.add("start=" + startSeconds.longValue());
        }
        ArrayList<String> lavfOptions = new ArrayList<>();
        // A disk-cached request must carry both a directory and a key; if either is missing,
        // IllegalArgumentException is thrown before mpv is called.
        if (request.hasDiskCache()) {
            if (cacheDir == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            if (cacheKey == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            String absolutePath = cacheDir.getAbsolutePath();
            // Backslashes in the path become forward slashes before r1_2.n is applied; the key
            // goes through r1_2.n unchanged.
            lavfOptions.add("cache_dir=" + r1_2.n(CharReplacer.replace(absolutePath, '\\', '/')) + ",cache_key=" + r1_2.n(cacheKey)
                    + ",prefer_libcurl=1,lazy_open=1,cache_timeout=1000000");
        }
        // An empty engine string is dropped instead of being appended as an empty entry.
        if (streamLavfOptions.length() <= 0) {
            streamLavfOptions = null;
        }
        if (streamLavfOptions != null) {
            lavfOptions.add(streamLavfOptions);
        }
        if (!lavfOptions.isEmpty()) {
            String joined = ListExtensions.joinToString(lavfOptions, ",", null, null, null, 62);
            // The length prefix counts bytes in TextCharsets.DEFAULT, not chars: "a=1,b=2" is 7
            // bytes and becomes "%7%a=1,b=2", while multi-byte characters in a path make the count
            // larger than the string length.
            byte[] bytes = joined.getBytes(TextCharsets.DEFAULT);
            // mpv's %length%value quoting keeps the commas inside the value
            String quoted = "%" + bytes.length + "%" + joined;
            loadOptions.add("stream-lavf-o=" + quoted);
        }
        // Arguments are the command, the target URL, replace to drop the current file, "0", and
        // then the joined per-file options, which are added only when any exist.
        ListBuilder command = CollectionBuilders.createListBuilder();
        command.add("loadfile");
        command.add(target);
        command.add("replace");
        command.add("0");
        if (!loadOptions.isEmpty()) {
            command.add(ListExtensions.joinToString(loadOptions, ",", null, null, null, 62));
        }
        String[] strArr = (String[]) CollectionBuilders.build(command).toArray(new String[0]);
        MPVLib commandLib = MpvLibAccess.getLib();
        if (commandLib != null) {
            commandLib.command(strArr);
        }
        // Unpauses after every load so that a file started while paused still plays.
        MPVLib pauseLib = MpvLibAccess.getLib();
        if (pauseLib != null) {
            pauseLib.setPropertyBoolean("pause", false);
        }
    }

    @Override
    public final void loadFile(File file, boolean flag) {
        DefaultScheduler defaultDispatcher = Dispatchers.DEFAULT;
        DefaultIoScheduler io = DefaultIoScheduler.INSTANCE;
        SubtitleSuspendLambda task = new SubtitleSuspendLambda(file, flag, null, 1);
        CoroutineLauncher.launch(this.scope, io, task, 2);
    }

    @Override
    public final void lowerVolume() {
        MPVLib lib = MpvLibAccess.lib;
        if (lib == null || MpvLibAccess.disabled) {
            lib = null;
        }
        if (lib != null) {
            lib.setPropertyInt("volume", 50);
        }
    }

    @Override
    public final int[] getVideoSize() {
        Integer height = MpvLibAccess.getIntProperty("video-params/h");
        if (height == null) {
            return null;
        }
        int intValue = height.intValue();
        Integer width = MpvLibAccess.getIntProperty("video-params/w");
        if (width == null) {
            return null;
        }
        int intValue2 = width.intValue();
        Integer rotate = MpvLibAccess.getIntProperty("video-params/rotate");
        if (rotate == null) {
            return null;
        }
        int intValue3 = rotate.intValue();
        if (intValue == 0 || intValue2 == 0) {
            return null;
        }
        if (intValue3 % 180 == 90) {
            return new int[]{intValue, intValue2};
        }
        return new int[]{intValue2, intValue};
    }

    @Override
    public final void initialize(Context context) {
        DiskCacheSession diskCacheSession;
        MpvRuntimeConfig runtimeConfig = (MpvRuntimeConfig) this.config.invoke();
        if (runtimeConfig == null) {
            runtimeConfig = new MpvRuntimeConfig(null, null, null, null, null, null, null, null, null, null, null, null);
        }
        this.engineOptions = runtimeConfig.buildEngineOptions$hillsPlayer_release();
        File filesDir = context.getFilesDir();
        PlayerSessionOptions sessionOptions = getSessionOptions();
        LeaseGate splitter = MpvScope.pending;
        boolean advanced = sessionOptions.isPro;
        // The cache is persistent only for isPro sessions with a positive mpvDiskCacheSize;
        // preloading alone still creates a disk-cache session, just not a persistent one.
        boolean persistent = advanced && sessionOptions.mpvDiskCacheSize > 0;
        if (persistent || (advanced && sessionOptions.enableMpvPreload)) {
            MpvResourceLease lease;
            // The lease is taken under the gate's lock: a closed gate yields no lease and so no
            // disk cache; otherwise activeLeases is incremented and the lease passes to the new
            // session.
            synchronized (splitter.lock) {
                if (splitter.closed) {
                    lease = null;
                } else {
                    splitter.activeLeases++;
                    BooleanRef ref = new BooleanRef();
                    lease = new MpvResourceLease(splitter, ref);
                }
            }
            if (lease != null) {
                diskCacheSession = new DiskCacheSession(new File(filesDir, "mpv_cache"), persistent, sessionOptions.isPro && sessionOptions.enableMpvPreload, lease);
            } else {
                diskCacheSession = null;
            }
        } else {
            diskCacheSession = null;
        }
        this.diskCache = diskCacheSession;
        // Created under the MpvLibAccess lock and only when none exists, so sessions share one
        // instance; a null from create aborts with IllegalStateException.
        synchronized (MpvLibAccess.INSTANCE) {
            if (MpvLibAccess.lib == null) {
                MPVLib created = MPVLib.Companion.create(context);
                if (created == null) {
                    throw new IllegalStateException("Failed to create MPVLib");
                }
                MpvLibAccess.lib = created;
            }
        }
        String configDir = new File(context.getFilesDir(), "mpv").getPath();
        String cacheDir = context.getCacheDir().getPath();
        MpvLibAccess.setOption("config", "yes");
        MpvLibAccess.setOption("config-dir", configDir);
        // Both shader and ICC caches go to the app cache directory.
        String[] cacheDirOptions = {"gpu-shader-cache-dir", "icc-cache-dir"};
        for (String option : cacheDirOptions) {
            MPVLib lib = MpvLibAccess.lib;
            if (lib == null || MpvLibAccess.disabled) {
                lib = null;
            }
            if (lib != null) {
                lib.setOptionString(option, cacheDir);
            }
        }
        MpvLibAccess.setOption("profile", "fast");
        MPVLib bindingsLib = MpvLibAccess.getLib();
        if (bindingsLib != null) {
            bindingsLib.setPropertyBoolean("input-default-bindings", true);
        }
        MpvLibAccess.setOption("tls-verify", "yes");
        MpvLibAccess.setOption("vd-lavc-film-grain", "cpu");
        MpvLibAccess.setOption("vd-lavc-software-fallback", "1");
        // dovi_rpu=1 is passed in vd-lavc-o only for isPro sessions.
        if (getSessionOptions().isPro) {
            MpvLibAccess.setOption("vd-lavc-o", "dovi_rpu=1");
        }
        MpvLibAccess.setOption("force-window", "no");
        MpvLibAccess.setOption("idle", "yes");
        MpvLibAccess.setOption("network-timeout", "30");
        // Engine values are set only when non-null, so mpv keeps its own defaults otherwise; curl
        // options pass through as name-value pairs.
        String curlRecoveryEnabled = this.engineOptions.getCurlRecoveryEnabled();
        if (curlRecoveryEnabled != null) {
            MpvLibAccess.setOption("curl-recovery-enabled", curlRecoveryEnabled);
        }
        for (Map.Entry<String, String> entry : this.engineOptions.getCurlOptions().entrySet()) {
            String name = entry.getKey();
            String value = entry.getValue();
            MPVLib lib = MpvLibAccess.lib;
            if (lib == null || MpvLibAccess.disabled) {
                lib = null;
            }
            if (lib != null) {
                lib.setOptionString(name, value);
            }
        }
        MpvLibAccess.setOption("demuxer-mkv-skip-tags", this.engineOptions.getMkvSkipTags());
        String mkvSkipChapters = this.engineOptions.getMkvSkipChapters();
        if (mkvSkipChapters != null) {
            MpvLibAccess.setOption("demuxer-mkv-skip-chapters", mkvSkipChapters);
        }
        MpvLibAccess.setOption("demuxer-mkv-defer-cues", this.engineOptions.getMkvDeferCues());
        MpvLibAccess.setOption("demuxer-lavf-o", this.engineOptions.getDemuxerLavfOptions());
        MpvLibAccess.setOption("vo", getSessionOptions().gpuNext ? "gpu-next" : "gpu");
        MpvLibAccess.setOption("hwdec", getSessionOptions().decodingType.getHwdec());
        // Debug-level logging when enableMpvLog is on, warnings only otherwise.
        MpvLibAccess.setOption("msg-level", "all=".concat(getSessionOptions().enableMpvLog ? "debug" : "warn"));
        if (getSessionOptions().enableMpvLog) {
            // The log file name carries the current local time; any failure here is caught and its
            // result discarded, so logging can never stop initialization.
            try {
                String logDir = context.getFilesDir() + "/log";
                String logFile = logDir + "/mpv_log_" + DateFormat.format("yy-MM-dd_HH-mm-ss", System.currentTimeMillis()) + ".log";
                new File(logDir).mkdirs();
                MpvLibAccess.setOption("log-file", logFile);
            } catch (Throwable th) {
                ResultUtils.createFailure(th);
            }
        }
        // fastDecode turns on vd-lavc-fast and skips the loop filter on non-key frames.
        if (getSessionOptions().fastDecode) {
            MPVLib lib = MpvLibAccess.lib;
            if (lib == null || MpvLibAccess.disabled) {
                lib = null;
            }
            if (lib != null) {
                lib.setOptionString("vd-lavc-fast", "yes");
            }
            MPVLib filterLib = MpvLibAccess.lib;
            if (filterLib == null || MpvLibAccess.disabled) {
                filterLib = null;
            }
            if (filterLib != null) {
                filterLib.setOptionString("vd-lavc-skiploopfilter", "nonkey");
            }
        }
        if (getSessionOptions().stretchImageSubsToScreen) {
            MPVLib lib = MpvLibAccess.lib;
            if (lib == null || MpvLibAccess.disabled) {
                lib = null;
            }
            if (lib != null) {
                lib.setOptionString("stretch-image-subs-to-screen", "yes");
            }
        }
        String subtitleFont = getSessionOptions().subFont;
        if (subtitleFont != null) {
            MPVLib lib = MpvLibAccess.lib;
            if (lib == null || MpvLibAccess.disabled) {
                lib = null;
            }
            if (lib != null) {
                lib.setOptionString("sub-font", subtitleFont);
            }
        }
        MpvLibAccess.setOption("sub-font-size", String.valueOf(getSessionOptions().subFontSize));
        MpvLibAccess.setOption("sub-pos", String.valueOf(getSessionOptions().subPos));
        // The remaining subtitle styling, with colors written as hex strings, is applied only for
        // isPro sessions; other sessions keep mpv's defaults for these.
        if (getSessionOptions().isPro) {
            MpvLibAccess.setOption("sub-border-size", String.valueOf(getSessionOptions().subBorderSize));
            MpvLibAccess.setOption("sub-shadow-offset", String.valueOf(getSessionOptions().subShadowOffset));
            MpvLibAccess.setOption("sub-scale", String.valueOf(getSessionOptions().subScale));
            if (getSessionOptions().subBold) {
                MpvLibAccess.setOption("sub-bold", "yes");
            }
            MpvLibAccess.setOption("sub-color", MediaUtils.toHexString(getSessionOptions().subColor));
            MpvLibAccess.setOption("sub-border-color", MediaUtils.toHexString(getSessionOptions().subBorderColor));
            MpvLibAccess.setOption("sub-shadow-color", MediaUtils.toHexString(getSessionOptions().subShadowColor));
            MpvLibAccess.setOption("sub-ass-override", getSessionOptions().subAssOverride);
            MpvLibAccess.setOption("secondary-sub-pos", String.valueOf(getSessionOptions().secondarySubPos));
            MpvLibAccess.setOption("secondary-sub-ass-override", getSessionOptions().secondarySubAssOverride);
        }
        if (getSessionOptions().forceStereo) {
            MpvLibAccess.setOption("audio-channels", "stereo");
        }
        // Everything above is a startup option; from here on, values are written as properties of
        // the running instance.
        MPVLib initLib = MpvLibAccess.getLib();
        if (initLib != null) {
            initLib.init();
        }
        // bufferSize is in MiB: 64 gives 67108864 bytes ahead and 64/2 = 32 MiB behind, and
        // integer division makes 5 give 2 MiB behind. The product is int arithmetic, so bufferSize
        // must stay below 2048 to fit.
        MpvLibAccess.setProperty("demuxer-max-bytes", String.valueOf(getSessionOptions().bufferSize * 1048576));
        MpvLibAccess.setProperty("demuxer-max-back-bytes", String.valueOf((getSessionOptions().bufferSize / 2) * 1048576));
        MpvLibAccess.setProperty("cache-secs", String.valueOf(getSessionOptions().bufferDuration));
        // Starts playback at the last rate that was used.
        MpvLibAccess.setProperty("speed", String.valueOf(getSessionOptions().lastRate));
        double gain = MathUtils.gainFromPercent(100);
        MPVLib gainLib = MpvLibAccess.getLib();
        if (gainLib != null) {
            gainLib.setPropertyDouble("volume-gain", gain);
        }
        // The listener is attached before the properties are observed, so the first change events
        // reach it.
        MpvEventListener mpvEventListener = this.eventListener;
        MPVLib observerLib = MpvLibAccess.getLib();
        if (observerLib != null) {
            observerLib.addObserver(mpvEventListener);
            observerLib.addLogObserver(mpvEventListener);
        }
        for (Map.Entry entry : (Set<Map.Entry>) this.observedProperties.entrySet()) {
            String property = (String) entry.getKey();
            int format = ((Number) entry.getValue()).intValue();
            MPVLib lib = MpvLibAccess.lib;
            if (lib == null || MpvLibAccess.disabled) {
                lib = null;
            }
            if (lib != null) {
                lib.observeProperty(property, format);
            }
        }
        for (String hook : (List<String>) this.hooks) {
            MPVLib lib = MpvLibAccess.lib;
            if (lib == null || MpvLibAccess.disabled) {
                lib = null;
            }
            if (lib != null) {
                // Each hook is added with priority 0.
                lib.hookAdd(hook, 0);
            }
        }
    }

    @Override
    public final void onLogLine(int level, String text) {
        this.state.onError(level, text);
    }

    @Override
    public final void pause() {
        MPVLib lib = MpvLibAccess.lib;
        if (lib == null || MpvLibAccess.disabled) {
            lib = null;
        }
        if (lib != null) {
            lib.setPropertyBoolean("pause", true);
        }
    }

    @Override
    public final void loadMedia(Media media) {
        this.tracks = media.getExternalSubtitleTracks();
        VideoSurface mpvView = getMpvView();
        // Without an attached surface the media is parked, a callback is registered on the view
        // when one exists, and the method returns without touching mpv.
        if (mpvView == null || !mpvView.getSurfaceAttached()) {
            Log.d(this.tag, "play: surface not ready, pending play");
            this.pendingMedia = media;
            if (mpvView != null) {
                mpvView.setOnSurfaceCreated(new androidx.datastore.migrations.ActionDispatcher(26, mpvView, this));
            }
            return;
        }
        boolean preloaded = false;
        this.pendingMedia = null;
        // A non-null override from decodingTypeFor forces gpu-next and that override's hwdec, and
        // hwdecFallback records that the configured values must be restored later.
        DecodingType decodingTypeFor = getSessionOptions().dolbyVisionCorrection.decodingTypeFor(media.isDoViProfile5(), getSessionOptions().isPro);
        if (decodingTypeFor != null) {
            setVo(true);
            String hwdec = decodingTypeFor.getHwdec();
            MPVLib lib = MpvLibAccess.lib;
            if (lib == null || MpvLibAccess.disabled) {
                lib = null;
            }
            if (lib != null) {
                lib.setPropertyString("hwdec", hwdec);
            }
            this.hwdecFallback = true;
        } else if (this.hwdecFallback) {
            this.hwdecFallback = false;
            setVo(getSessionOptions().gpuNext);
            String hwdec = getSessionOptions().decodingType.getHwdec();
            MPVLib lib = MpvLibAccess.lib;
            if (lib == null || MpvLibAccess.disabled) {
                lib = null;
            }
            if (lib != null) {
                lib.setPropertyString("hwdec", hwdec);
            }
        }
        Job job = this.loadJob;
        if (job != null) {
            job.cancel(null);
        }
        // The position is taken in seconds and boxed as a Duration; null means loadFile gets no
        // start position.
        Integer position = media.getPosition();
        Duration startPosition;
        if (position != null) {
            int marker = ln.a_2.F;
            long rawDuration = DurationConverter.toDuration(position, DurationUnit.SECONDS);
            startPosition = ln.a_2.box(rawDuration);
        } else {
            startPosition = null;
        }
        String url = media.getUrl();
        MediaTransportType transportType = media.getTransportType();
        DiskCacheMediaContext cacheContext = media.getMpvCacheContext$hillsPlayer_release();
        // The key ignores the play session id, so the same stream under a new session id still
        // matches a preloaded key.
        String urlKey = MediaUtils.stripPlaySessionId(url);
        String str = this.preloadedKey;
        // A key for a different stream is cleared, so afterwards preloadedKey is either null or
        // equal to urlKey.
        if (str != null && !str.equals(urlKey)) {
            this.preloadedKey = null;
        }
        // A matching preloaded key, or any transport other than HTTP progressive, gets a direct
        // context from r1_2.d, and a context supplied by the media is used as is. HTTP progressive
        // with an enabled, open disk cache leaves the context null so the job below prepares it;
        // without such a cache it also gets a direct context.
        if (Objects.equals(this.preloadedKey, urlKey)) {
            cacheContext = r1_2.d(url, transportType, null);
        } else if (cacheContext == null) {
            if (transportType == MediaTransportType.HttpProgressive) {
                DiskCacheSession diskCacheSession = this.diskCache;
                File cacheDirectory;
                if (diskCacheSession != null) {
                    // The directory is read under the session lock and ignored once caching is
                    // disabled or the session is closed.
                    synchronized (diskCacheSession) {
                        cacheDirectory = diskCacheSession.file;
                        if (!diskCacheSession.cacheEnabled || diskCacheSession.closed) {
                            cacheDirectory = null;
                        }
                    }
                } else {
                    cacheDirectory = null;
                }
                if (cacheDirectory != null) {
                    cacheContext = null;
                } else {
                    cacheContext = r1_2.d(url, transportType, null);
                }
            } else {
                cacheContext = r1_2.d(url, transportType, null);
            }
        }
        if (cacheContext != null) {
            // By the check above, a non-null key here equals urlKey, so the load is flagged as
            // preloaded.
            if (this.preloadedKey != null) {
                preloaded = true;
            }
            loadFile(cacheContext, startPosition, preloaded);
            return;
        }
        // Reached only when the HTTP progressive branch found a usable cache directory; the job is
        // kept in loadJob so the next load, stop or release can cancel it.
        DiskCacheSession diskCacheSession = this.diskCache;
        if (diskCacheSession != null) {
            this.loadJob = CoroutineLauncher.launch(this.scope, null, new androidx.lifecycle.j0_2(this, startPosition, diskCacheSession, media, null, 3), 3);
        }
    }

    @Override
    public final void release() {
        if (this.released) {
            return;
        }
        this.released = true;
        Job job = this.loadJob;
        if (job != null) {
            job.cancel(null);
        }
        this.tracker.close();
        this.pendingMedia = null;
        VideoSurface mpvView = getMpvView();
        if (mpvView != null) {
            mpvView.setOnSurfaceCreated(null);
        }
        MultiHolder multiHolder = this.loadQueue;
        // Only a request whose file was loaded supplies a cache directory for cleanup; otherwise
        // the cleanup gets null.
        MpvPlaybackRequest lastRequest = (MpvPlaybackRequest) multiHolder.secondary;
        File cacheFile;
        if (lastRequest != null) {
            if (!lastRequest.fileLoaded) {
                lastRequest = null;
            }
            cacheFile = lastRequest != null ? lastRequest.diskCacheDirectory : null;
        } else {
            cacheFile = null;
        }
        multiHolder.secondary = null;
        ((ArrayDeque) multiHolder.primary).clear();
        MpvLibAccess access = MpvLibAccess.INSTANCE;
        MpvEventListener mpvEventListener = this.eventListener;
        // The observers are removed before destroy so no further events reach this listener.
        MPVLib observerLib = MpvLibAccess.lib;
        if (observerLib != null) {
            observerLib.removeObserver(mpvEventListener);
            observerLib.removeLogObserver(mpvEventListener);
        }
        // disabled stays set during destroy so every guarded call made meanwhile sees no library;
        // the finally block clears lib and disabled even if destroy throws, letting a later
        // initialize create a new instance.
        synchronized (access) {
            MPVLib lib = MpvLibAccess.lib;
            if (lib != null && !MpvLibAccess.disabled) {
                MpvLibAccess.disabled = true;
                try {
                    lib.destroy();
                } finally {
                    MpvLibAccess.lib = null;
                    MpvLibAccess.disabled = false;
                }
            }
        }
        DiskCacheSession diskCacheSession = this.diskCache;
        if (diskCacheSession != null) {
            // Cached data is discarded when caching was off or the options ask to clear it at
            // playback end; mpvDiskCacheSize is passed along to the cleanup as well.
            boolean discard = !diskCacheSession.cacheEnabled || getSessionOptions().clearMpvDiskCacheOnPlaybackEnd;
            MpvDiskCache usage = diskCacheSession.resourceCache;
            int maxSize = getSessionOptions().mpvDiskCacheSize;
            String logTag = this.tag;
            this.diskCache = null;
            diskCacheSession.close();
            MpvScope mpvScope = MpvScope.INSTANCE;
            DiskCacheCleanupJob cleanupTask = new DiskCacheCleanupJob(discard, this, usage, logTag, cacheFile, maxSize, null);
            // Each cleanup runs after the previous one
            synchronized (mpvScope) {
                Job previous = MpvScope.cachedProvider;
                // The new job receives the previous job and replaces it in MpvScope.cachedProvider
                // under the MpvScope lock, so concurrent releases form one chain.
                MpvScope.cachedProvider = CoroutineLauncher.launch(mpvScope, null, new androidx.lifecycle.i0_2(previous, cleanupTask, null, 19), 3);
            }
        }
    }

    @Override
    public final void reset() {
        PlaybackEventCollector collector = new PlaybackEventCollector(this, null);
        CoroutineLauncher.launch(this.scope, null, collector, 3);
    }

    @Override
    public final void seekTo(int position) {
        MPVLib lib = MpvLibAccess.lib;
        if (lib == null || MpvLibAccess.disabled) {
            lib = null;
        }
        if (lib != null) {
            lib.setPropertyInt("time-pos", position);
        }
    }

    @Override
    public final void setAudioDelay(long delay) {
        double seconds = Double.parseDouble(String.format(Locale.US, "%.1f",
                Arrays.copyOf(new Object[]{Double.valueOf(ln.a_2.e(delay) / 1000.0)}, 1)));
        MPVLib lib = MpvLibAccess.lib;
        if (lib == null || MpvLibAccess.disabled) {
            lib = null;
        }
        if (lib != null) {
            lib.setPropertyDouble("audio-delay", seconds);
        }
    }

    @Override
    public final void selectAudioTrack(BaseTrack baseTrack) {
        if (baseTrack instanceof MpvTrack) {
            MpvTrack mpvTrack = (MpvTrack) baseTrack;
            if (mpvTrack.getPlayableStream() != null && mpvTrack.getId() <= -1000) {
                return;
            }
            MPVLib mPVLib = null;
            if (mpvTrack.isOff()) {
                MPVLib lib = MpvLibAccess.lib;
                if (lib != null && !MpvLibAccess.disabled) {
                    mPVLib = lib;
                }
                if (mPVLib != null) {
                    mPVLib.setPropertyString("aid", "no");
                    return;
                }
            } else {
                String valueOf = String.valueOf(mpvTrack.getId());
                MPVLib lib = MpvLibAccess.lib;
                if (lib != null && !MpvLibAccess.disabled) {
                    mPVLib = lib;
                }
                if (mPVLib != null) {
                    mPVLib.setPropertyString("aid", valueOf);
                }
            }
        }
    }

    /**
     * Same rules applied to secondary-sid, the slot that readTrack reports through main-selection
     * 1.
     */
    public final void selectSecondarySubtitleTrack(BaseTrack baseTrack) {
        if (baseTrack instanceof MpvTrack) {
            MpvTrack mpvTrack = (MpvTrack) baseTrack;
            if (mpvTrack.getPlayableStream() != null && mpvTrack.getId() <= -1000) {
                return;
            }
            MPVLib mPVLib = null;
            if (mpvTrack.isOff()) {
                MPVLib lib = MpvLibAccess.lib;
                if (lib != null && !MpvLibAccess.disabled) {
                    mPVLib = lib;
                }
                if (mPVLib != null) {
                    mPVLib.setPropertyString("secondary-sid", "no");
                    return;
                }
            } else {
                String valueOf = String.valueOf(mpvTrack.getId());
                MPVLib lib = MpvLibAccess.lib;
                if (lib != null && !MpvLibAccess.disabled) {
                    mPVLib = lib;
                }
                if (mPVLib != null) {
                    mPVLib.setPropertyString("secondary-sid", valueOf);
                }
            }
        }
    }

    @Override
    public final void setSpeed(double speed) {
        MPVLib lib = MpvLibAccess.lib;
        if (lib == null || MpvLibAccess.disabled) {
            lib = null;
        }
        if (lib != null) {
            lib.setPropertyDouble("speed", speed);
        }
    }

    @Override
    public final void setSubtitleAssOverride(String assOverride) {
        MPVLib lib = MpvLibAccess.lib;
        if (lib == null || MpvLibAccess.disabled) {
            lib = null;
        }
        if (lib != null) {
            lib.setPropertyString("sub-ass-override", assOverride);
        }
    }
}
