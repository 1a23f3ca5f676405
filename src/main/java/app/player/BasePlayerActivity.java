/*
 * Hosts a video player screen. onCreate opens the shared HTTP disk cache, restores and checks the
 * playback data, picks the display mode and orientation, builds the player view through subclass
 * hooks, takes audio focus, starts the media session and receivers, then sets ready and starts
 * playback. The ready flag gates the later callbacks, which read and update the view model's
 * StateFlows for volume, controls, panels and picture-in-picture. Picture-in-picture parameters
 * are rebuilt from the current pause state, playlist neighbours and video size. Saving state and
 * onStop write the position, tracks, brightness and aspect back out, and onDestroy undoes
 * registration and releases the player.
 */
package app.player;

import android.app.PictureInPictureParams;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Rational;
import android.view.Display;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.Lifecycle;
import androidx.media.AudioAttributesCompat;

import androidx.media.AudioFocusRequestCompat;
import androidx.media.AudioManagerCompat;
import app.base.BaseComponentActivity;
import app.cache.CacheFiles;
import app.cache.HttpDiskCache;
import app.compat.CutoutCompat;
import app.compat.HdrCompat;
import app.compat.PipTitleCompat;
import kotlin.Lazy;
import app.coroutines.ViewModelCoroutine;
import app.dispatch3.AppEventReceiver;
import app.duration.DurationConverter;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.core.view.WindowInsetsControllerCompat;
import kotlinx.coroutines.Job;
import app.jobs2.CoroutineLauncher;
import com.squareup.moshi.Moshi;
import playback.MediaItemInfo;
import app.pip.PipFeatureCompat;
import app.services.AudioFocusManager;
import app.playback2.MediaSessionManager;
import app.playback2.PlayerConfigBridge;
import app.result.ResultUtils;
import repository.MediaRepository;
import app.support.Globals;
import app.time.DurationMath;
import kotlin.time.DurationUnit;
import app.player.ui2.PlayerComposables;
import app.util.PlayerUtils;
import app.window.WindowSetup;

import com.ixvivan.hills.R;
import com.ixvivan.player.exo.ExoPlayerActivity;
import com.ixvivan.player.models.BackgroundMode;
import com.ixvivan.player.models.EmbyPlaybackData;
import com.ixvivan.player.models.Item;
import com.ixvivan.player.models.Panels;
import com.ixvivan.player.models.PlaybackData;
import com.ixvivan.player.models.PlayerConfig;
import com.ixvivan.player.models.PlayerDataBinder;
import com.ixvivan.player.models.PlayerOrientation;
import com.ixvivan.player.models.UpdatePlayerConfig;
import com.ixvivan.player.models.VideoAspect;
import com.ixvivan.player.mpv.MpvPlayerActivity;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.regex.Pattern;

public abstract class BasePlayerActivity extends BaseComponentActivity {
    public static final int DEFAULT_INT = 0;
    /**
     * Assigned from createPlayer in onCreate and attached as the controller's current session.
     * onDestroy detaches it before releasePlayer.
     */
    public PlayerView player;
    /**
     * Set true only as the last setup step of onCreate. Key handling, configuration changes,
     * onNewIntent, onPause, onUserLeaveHint and the cleanup in onDestroy all check it, so an
     * activity that finished early during onCreate never touches a half-built player.
     */
    public boolean ready;
    /**
     * Volume captured at the first key-down of a press. Repeat events keep it, and key-up clears
     * it to null.
     */
    public Integer initialVolume;
    /**
     * True only while a volume press is being handled here and not by the system. Key-up uses it
     * to decide whether super also receives the release.
     */
    public boolean volumeKeyHeld;
    /**
     * At most one repeat coroutine runs at a time. It is cancelled before a new one is launched
     * and again in onDestroy.
     */
    public Job volumeRepeatJob;
    /**
     * Passed unchanged into every PictureInPictureParams built by createPipParams.
     */
    public Rect pipSourceRect;
    /**
     * These three lazies share one provider class and are told apart only by the index argument.
     * Each value is created on first access and reused afterwards.
     */
    public final Lazy viewModelLazy = Globals.lazy(new PlayerProvider(this, 0));
    public final Lazy windowController = Globals.lazy(new PlayerProvider(this, 1));
    public final Lazy pipSupported = Globals.lazy(new PlayerProvider(this, 2));
    /**
     * Both receivers carry a registered flag, set after registration, so onDestroy unregisters
     * only those that were actually registered.
     */
    public final PipControlReceiver pipControlReceiver = new PipControlReceiver(this, 0);
    public final PipControlReceiver volumeReceiver = new PipControlReceiver(this, 1);

    @Override
    public final boolean dispatchKeyEvent(KeyEvent ev) {
        boolean inPip = isInPictureInPictureMode();
        // Codes 24 and 25 are the volume-up and volume-down keys. The second operand of the OR is
        // evaluated only when one of those keys is pressed.
        if (ev.getKeyCode() != 24 && ev.getKeyCode() != 25 || !this.ready || inPip) {
            return super.dispatchKeyEvent(ev);
        }
        int action = ev.getAction();
        // Action 0 is key-down, including auto-repeats, so initialVolume is taken only from the
        // first event of a press.
        if (action == 0) {
            if (this.initialVolume == null) {
                this.initialVolume = (Integer) getViewModel().volumeState.getValue();
            }
            // The system keeps control of the press unless the volume is already above
            // maxVolumeScaled, or the press began exactly at maxVolumeScaled and the key is
            // volume-up. With a maximum of 100: pressing down at 60 goes to the system, while
            // pressing up with an initial volume of 100 is handled here and steps into the boosted
            // range.
            if (((Number) getViewModel().volumeState.getValue()).intValue() <= getViewModel().maxVolumeScaled) {
                Integer num2 = this.initialVolume;
                if ((num2 != null ? num2.intValue() : 0) != getViewModel().maxVolumeScaled
                        || ev.getKeyCode() != 24) {
                    return super.dispatchKeyEvent(ev);
                }
            }
            this.volumeKeyHeld = true;
            boolean volumeUp = ev.getKeyCode() == 24;
            // Each step is a twentieth of the scaled maximum, and never less than 1. A maximum of
            // 150 gives steps of 7, and a maximum of 10 gives 10/20 = 0, which is raised to 1.
            int coerceAtLeast = Math.max(getViewModel().maxVolumeScaled / 20, 1);
            int currentVolume;
            if (volumeUp) {
                currentVolume = ((Number) getViewModel().volumeState.getValue()).intValue() + coerceAtLeast;
            } else {
                currentVolume = ((Number) getViewModel().volumeState.getValue()).intValue() - coerceAtLeast;
            }
            int coerceAtLeast2 = Math.max(currentVolume, getViewModel().maxVolumeScaled);
            getViewModel().setVolumeWithBoost(coerceAtLeast2);
            MutableStateFlow controls = getViewModel().controlsVisible;
            Object current;
            // The retry loop re-reads the value until compareAndSet succeeds, so a concurrent
            // writer cannot be overwritten with a stale read. Here it hides the controls, and the
            // next loop shows the volume indicator.
            do {
                current = controls.getValue();
            } while (!controls.compareAndSet(current, Boolean.FALSE));
            MutableStateFlow volumeIndicator = getViewModel().volumeVisible;
            do {
                current = volumeIndicator.getValue();
            } while (!volumeIndicator.compareAndSet(current, Boolean.TRUE));
            // The previous repeat job is cancelled first, so only the coroutine launched below
            // stays active.
            Job job = this.volumeRepeatJob;
            if (job != null) {
                job.cancel(null);
            }
            this.volumeRepeatJob = CoroutineLauncher.launch(androidx.lifecycle.t0_2.f(this), null,
                    new PipModeCoroutine(this, null, 3), 3);
            return true;
        }
        // Action 1 is key-up. super sees the release only when the matching press was handled
        // here. Any other ends in true, so the event is consumed.
        if (ev.getAction() == 1) {
            this.initialVolume = null;
            if (this.volumeKeyHeld) {
                this.volumeKeyHeld = false;
                return super.dispatchKeyEvent(ev);
            }
        }
        return true;
    }

    /**
     * Builds a fresh set of parameters on each call, so callers always get the current pause
     * state, playlist neighbours and video size.
     */
    public final PictureInPictureParams createPipParams() {
        PictureInPictureParams.Builder builder = PipHelper.newPipParamsBuilder();
        if (Build.VERSION.SDK_INT >= 33) {
            // The title is the item's parent id when it has one and its name otherwise. It is set
            // only on API 33 and higher.
            String subtitle = ((MediaItemInfo) ((MutableStateFlow) getViewModel().getPlaybackFlow()).getValue()).getParentId();
            if (subtitle == null) {
                subtitle = ((MediaItemInfo) ((MutableStateFlow) getViewModel().getPlaybackFlow()).getValue()).getName();
            }
            PipTitleCompat.setTitle(builder, subtitle);
        }
        // Auto-enter and seamless resize are on only when the background mode is PiPPlay and the
        // player's paused flag is false. This matches the condition in onUserLeaveHint.
        if (Build.VERSION.SDK_INT >= 31) {
            boolean showSkipBack = getViewModel().getPlayerConfig().getBackgroundMode() == BackgroundMode.PiPPlay;
            boolean showSkipForward = !((Boolean) getViewModel().getPlayer().paused.getValue()) && showSkipBack;
            PipFeatureCompat.setAutoEnterEnabled(builder, showSkipForward);
            PipFeatureCompat.setSeamlessResizeEnabled(builder, showSkipForward);
        }
        // The action list holds "previous" only when the playable has a previous item, then
        // exactly one of "play" or "pause", then "next" only when a next item exists. It therefore
        // has between one and three entries.
        if (Build.VERSION.SDK_INT >= 26) {
            boolean isPaused = ((Boolean) getViewModel().getPlayer().paused.getValue()).booleanValue();
            boolean isSeekable = getViewModel().getPlayer().getPlayableMedia().hasPreviousItem();
            boolean hasNext = getViewModel().getPlayer().getPlayableMedia().hasNextItem();
            ArrayList actions = new ArrayList<>();
            if (isSeekable) {
                actions.add(PlayerComposables.createPipAction(this, "previous", R.drawable.skip_previous, 3));
            }
            // When the paused flag is set, the middle action is "play". Otherwise it is "pause".
            // The previous and next actions are added only when the playable has such an item.
            if (isPaused) {
                actions.add(PlayerComposables.createPipAction(this, "play", R.drawable.play, 2));
            } else {
                actions.add(PlayerComposables.createPipAction(this, "pause", R.drawable.pause, 1));
            }
            if (hasNext) {
                actions.add(PlayerComposables.createPipAction(this, "next", R.drawable.skip_next, 4));
            }
            PipHelper.setPipActions(builder, actions);
        }
        PipHelper.setPipSourceRect(builder, this.pipSourceRect);
        // With no video size, no aspect ratio is set. For 1920x1080 the ratio is 1.78 and is
        // applied. For 3840x1080 it is 3.56, so it is left out and the builder keeps its default.
        int[] surfaceSize = getViewModel().getPlayer().getPlayer().getVideoSize();
        if (surfaceSize != null) {
            Rational ratio = new Rational(surfaceSize[0], surfaceSize[1]);
            double aspect = ratio.floatValue();
            // Only ratios inside the range accepted for picture-in-picture windows
            if (0.42 <= aspect && aspect <= 2.39) {
                PipHelper.setPipAspectRatio(builder, ratio);
            }
        }
        PictureInPictureParams params = builder.build();
        return params;
    }

    /**
     * On API 30 and higher, the HDR color mode is requested only when the current display reports
     * at least one HDR type. On API 26 to 29 it is requested without that check, and below 26
     * nothing happens. Exceptions are printed and not rethrown.
     */
    public final void enableHdrColorMode() {
        try {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 26) {
                if (sdk >= 30) {
                    int[] supportedHdrTypes = getDisplay().getHdrCapabilities().getSupportedHdrTypes();
                    if (supportedHdrTypes.length == 0) {
                        return;
                    }
                }
                HdrCompat.setHdrColorMode(getWindow());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps the configured language to a Locale. The switch compares string hash codes first and
     * then confirms each match with equals, so a different string that happens to share a hash
     * still falls through to English.
     */
    public final Locale resolveLocale(Context context) {
        Configuration conf = new Configuration(context.getResources().getConfiguration());
        PlayerConfig config = getViewModel().getPlayerConfig();
        String language = config.getLanguage();
        switch (language.hashCode()) {
            case 3005871:
                // "auto" walks the system locale list in order, and the first Chinese or English
                // entry decides. For example, with [fr-FR, zh-TW, en-US] French is skipped and
                // zh-TW, which has neither the Hans script nor country CN, gives Traditional
                // Chinese. A list with neither language falls back to English.
                if (language.equals("auto")) {
                    Locale result = Locale.ENGLISH;
                    List<Locale> locales = new ArrayList<>();
                    int size = conf.getLocales().size();
                    for (int i = 0; i < size; i++) {
                        locales.add(conf.getLocales().get(i));
                    }
                    for (Locale locale : locales) {
                        String language2 = locale.getLanguage();
                        if (Objects.equals(language2, "zh")) {
                            if (Objects.equals(locale.getScript(), "Hans")) {
                                return Locale.SIMPLIFIED_CHINESE;
                            }
                            if (Objects.equals(locale.getCountry(), "CN")) {
                                return Locale.SIMPLIFIED_CHINESE;
                            }
                            return Locale.TRADITIONAL_CHINESE;
                        }
                        if (Objects.equals(locale.getLanguage(), "en")) {
                            return Locale.ENGLISH;
                        }
                    }
                    return result;
                }
                break;
            case 3195006:
                if (language.equals("hans")) {
                    return Locale.SIMPLIFIED_CHINESE;
                }
                break;
            case 3195007:
                if (language.equals("hant")) {
                    return Locale.TRADITIONAL_CHINESE;
                }
                break;
            default:
                break;
        }
        // Any other configured value, and an "auto" that matched nothing, ends here as English.
        return Locale.ENGLISH;
    }

    public final PlayerView getPlayer() {
        return this.player;
    }

    /**
     * The view model is created lazily on first access and then cached.
     */
    public final PlayerViewModel getViewModel() {
        return (PlayerViewModel) viewModelLazy.getValue();
    }

    /**
     * Called from onStart, so the fullscreen window settings are applied again each time the
     * activity becomes visible. The system bars are hidden, and a swipe shows them only
     * transiently.
     */
    public final void setupFullscreenWindow() {
        WindowSetup.setDecorFitsSystemWindows(getWindow(), false);
        getWindow().setFlags(512, 512);
        getWindow().addFlags(128);
        getWindow().getDecorView().setSystemUiVisibility(4355);
        ((WindowInsetsControllerCompat) windowController.getValue()).hide(519);
        ((WindowInsetsControllerCompat) windowController.getValue()).hide(2);
        ((WindowInsetsControllerCompat) windowController.getValue()).setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        getWindow().addFlags(Integer.MIN_VALUE);
        // The short-edges cutout mode, which lets content extend into display cutouts, is set only
        // on API 28 and higher.
        if (Build.VERSION.SDK_INT >= 28) {
            CutoutCompat.setShortEdges(getWindow().getAttributes());
        }
    }

    public final boolean isPipSupported() {
        return ((Boolean) pipSupported.getValue()).booleanValue();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Before ready is set, the view model's player may not yet be wired to a view, so the
        // aspect is reapplied only after setup. The locale is reapplied in every case, because the
        // new configuration may have reset it.
        if (this.ready) {
            getViewModel().setAspectRatio((VideoAspect) getViewModel().getPlayer().aspectState.getValue());
        }
        applyLocale(this);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getLayoutResId());
        // The disk cache is stored in a global, so only the first player activity created in the
        // process opens it.
        if (Globals.httpCache == null) {
            File cacheDir = new File(getFilesDir(), "http_cache");
            Pattern keyPattern = HttpDiskCache.LEGAL_KEY_PATTERN;
            File backupFile = new File(cacheDir, "journal.bkp");
            // When a backup journal exists, it is deleted if a real journal is also present, and
            // otherwise renamed to become the journal.
            if (backupFile.exists()) {
                File journal = new File(cacheDir, "journal");
                if (journal.exists()) {
                    backupFile.delete();
                } else {
                    HttpDiskCache.renameTo(backupFile, journal, false);
                }
            }
            HttpDiskCache cache = new HttpDiskCache(cacheDir);
            File journalFile = cache.journalFile;
            // A journal that reads cleanly is kept and reopened for appending, and break skips the
            // rebuild below. A corrupt one is closed and its directory emptied, then falls through
            // to a fresh cache with a rebuilt journal, as does a directory with no journal at all.
            openCache:
            {
                if (journalFile.exists()) {
                    try {
                        cache.readJournal();
                        cache.processJournal();
                        FileOutputStream stream = new FileOutputStream(journalFile, true);
                        Charset charset = CacheFiles.CHARSET;
                        OutputStreamWriter writer = new OutputStreamWriter(stream, charset);
                        cache.journalWriter = new BufferedWriter(writer);
                        break openCache;
                    } catch (IOException e) {
                        System.out.println("DiskLruCache " + cacheDir + " is corrupt: " + e.getMessage() + ", removing");
                        cache.close();
                        CacheFiles.deleteContents(cache.directory);
                    }
                }
                cacheDir.mkdirs();
                cache = new HttpDiskCache(cacheDir);
                cache.rebuildJournal();
            }
            Globals.httpCache = cache;
        }
        CoroutineLauncher.launch(androidx.lifecycle.t0_2.f(this), null, new PipModeCoroutine(this, null, 0), 3);
        // Records whether the view model already held initialized playback. Only an uninitialized
        // player must restore from the saved bundle or the intent's "data" extra, and only such a
        // player gets startPlayback later.
        boolean z = getViewModel().getPlayer().initialized;
        if (!z && !getViewModel().getPlayer().restore(bundle, getIntent().getBundleExtra("data"))) {
            finish();
            return;
        }
        // Playback through this player type is refused without a pro configuration. Because finish
        // is called before ready is set, onDestroy skips all player cleanup.
        if (getViewModel().getPlayer() instanceof app.player4.PlayerViewModel
                && !getViewModel().getPlayerConfig().isPro()) {
            finish();
            return;
        }
        try {
            // Picks the mode with the highest refresh rate among those at the current physical
            // resolution. For example, from 1080x2400 at 60 Hz, 1080x2400 at 120 Hz and 720x1600
            // at 90 Hz, it picks the 120 Hz mode. If no mode matches, the exception thrown below
            // is caught and the window is left unchanged.
            if (getViewModel().getPlayerConfig().getEnableForceHighRefreshRate()) {
                Display display =
                    Build.VERSION.SDK_INT >= 30 ? getDisplay() : getWindowManager().getDefaultDisplay();
                if (display != null) {
                    Display.Mode mode = display.getMode();
                    Display.Mode[] modes = display.getSupportedModes();
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    Window window = getWindow();
                    // Highest refresh rate among the modes at the current resolution
                    Display.Mode best = null;
                    for (Display.Mode it : modes) {
                        if (it.getPhysicalWidth() == mode.getPhysicalWidth()
                                && it.getPhysicalHeight() == mode.getPhysicalHeight()) {
                            if (best == null || Float.compare(best.getRefreshRate(), it.getRefreshRate()) < 0) {
                                best = it;
                            }
                        }
                    }
                    if (best == null) {
                        throw new NoSuchElementException();
                    }
                    lp.preferredDisplayModeId = best.getModeId();
                    window.setAttributes(lp);
                    // On API 35 and higher, frame-rate power saving is also turned off, so the
                    // chosen rate is not lowered.
                    if (Build.VERSION.SDK_INT >= 35) {
                        ApiCompat.disableFrameRatePowerSaving(getWindow());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        PlayerOrientation orientation = getViewModel().getPlayerConfig().getPlayerOrientation();
        switch (orientation) {
            case Portrait:
                setRequestedOrientation(1);
                break;
            case Landscape:
                setRequestedOrientation(0);
                break;
            case SensorPortrait:
                setRequestedOrientation(7);
                break;
            case SensorLandscape:
                setRequestedOrientation(6);
                break;
            // Video picks the same value as SensorPortrait when the Emby item is narrower than it
            // is tall, and the SensorLandscape value otherwise. For example, 1080x1920 is
            // portrait. A missing size, or playback data that isn't Emby data, falls back to the
            // landscape value used by the default branch.
            case Video:
                PlaybackData video = getViewModel().getPlaybackData();
                Item item = video instanceof EmbyPlaybackData ? ((EmbyPlaybackData) video).getItem() : null;
                Integer valueOf = item != null ? item.getWidth() : null;
                Integer valueOf2 = item != null ? item.getHeight() : null;
                if ((valueOf != null) && (valueOf2 != null)) {
                    setRequestedOrientation(valueOf.intValue() < valueOf2.intValue() ? 7 : 6);
                } else {
                    setRequestedOrientation(6);
                }
                break;
            case Sensor:
                setRequestedOrientation(4);
                break;
            default:
                setRequestedOrientation(6);
                break;
        }
        // The player view must exist before the controller can be pointed at it as its current
        // session.
        this.player = createPlayer();
        PlayerViewModel viewModel = getViewModel();
        PlayerView playerView = getPlayer();
        PlayerBase controller = viewModel.getPlayer().getPlayer();
        controller.currentSession = playerView;
        controller.onSessionChanged(playerView);
        BasePlayer player = getViewModel().getPlayer();
        // The shared player is marked active here and inactive in onDestroy.
        player.active = true;
        Lazy sessionManagerLazy = player.sessionManager;
        Lazy audioFocusLazy = player.audioFocus;
        AudioFocusManager value = (AudioFocusManager) audioFocusLazy.getValue();
        int focusGain = AudioManager.AUDIOFOCUS_GAIN;
        int attributesDefault = AudioAttributesCompat.USAGE_UNKNOWN;
        int sdk = Build.VERSION.SDK_INT;
        AudioAttributesCompat.Builder attributesBuilder;
        if (sdk >= 26) {
            attributesBuilder = new AudioAttributesCompat.Builder();
        } else {
            attributesBuilder = new AudioAttributesCompat.Builder();
        }
        // Both SDK branches build the same audio attributes, and the focus request pairs them with
        // the manager's listener, called on the main looper.
        attributesBuilder.setContentType(2);
        AudioAttributesCompat build = attributesBuilder.build();
        AudioManager.OnAudioFocusChangeListener focusListener = value.focusListener;
        Handler handler = new Handler(Looper.getMainLooper());
        // A missing listener or audio manager stops onCreate with an IllegalArgumentException
        // instead of sending an incomplete request.
        if (focusListener == null) {
            throw new IllegalArgumentException("OnAudioFocusChangeListener must not be null");
        }
        AudioFocusRequestCompat request = new AudioFocusRequestCompat.Builder(focusGain).setOnAudioFocusChangeListener(focusListener, handler).setAudioAttributes(build).build();
        AudioManager audioManager = value.audioManager;
        if (audioManager == null) {
            throw new IllegalArgumentException("AudioManager must not be null");
        }
        int focusResult;
        if (sdk >= 26) {
            focusResult = AudioManagerCompat.requestAudioFocus(audioManager, request);
        } else {
            focusResult = AudioManagerCompat.requestAudioFocus(audioManager, request);
        }
        // The request is stored only when focus wasn't refused, since 0 is the failure result of
        // requestAudioFocus.
        if (focusResult != 0) {
            value.focusRequest = request;
        }
        AudioFocusManager value2 = (AudioFocusManager) audioFocusLazy.getValue();
        // The becoming-noisy receiver is registered at most once for each focus manager, because
        // its null check guards re-entry when the activity is recreated.
        if (value2.noisyReceiver == null) {
            AppEventReceiver receiver = new AppEventReceiver(value2, 4);
            value2.noisyReceiver = receiver;
            Context context = value2.context;
            String action = "android.media.AUDIO_BECOMING_NOISY";
            PlayerUtils.registerReceiver(context, receiver, new IntentFilter(action), 2);
        }
        // The media session is tied to the activity class that matches the player type. Any other
        // player type gets no session from this code.
        if (player instanceof player.PlayerViewModel) {
            MediaSessionManager sessionManager = (MediaSessionManager) sessionManagerLazy.getValue();
            sessionManager.initSession(MpvPlayerActivity.class);
        } else if (player instanceof app.player4.PlayerViewModel) {
            MediaSessionManager sessionManager2 = (MediaSessionManager) sessionManagerLazy.getValue();
            sessionManager2.initSession(ExoPlayerActivity.class);
        }
        // The subclass hook runs after focus and session setup, and before the volume and
        // picture-in-picture receivers are registered.
        initPlayback();
        IntentFilter filter = new IntentFilter("android.media.VOLUME_CHANGED_ACTION");
        registerReceiver(volumeReceiver, filter);
        volumeReceiver.registered = true;
        // The picture-in-picture control receiver and its coroutine exist only when
        // picture-in-picture is supported on API 26 or higher. Otherwise the registered flag stays
        // false.
        if (isPipSupported() && sdk >= 26) {
            PipControlReceiver receiver = this.pipControlReceiver;
            IntentFilter intentFilter = new IntentFilter("pip_control");
            PlayerUtils.registerReceiver(this, receiver, intentFilter, 4);
            receiver.registered = true;
            CoroutineLauncher.launch(androidx.lifecycle.t0_2.f(this), null, new PipModeCoroutine(this, null, 2), 3);
        }
        // A remembered brightness of -1.0 is treated as no stored value and is not applied.
        if (getViewModel().getPlayerConfig().getEnableRememberBrightness()
                && getViewModel().getPlayerConfig().getRememberBrightness() != -1.0d) {
            viewModel = getViewModel();
            float brightness = (float) getViewModel().getPlayerConfig().getRememberBrightness();
            CoroutineLauncher.launch(androidx.lifecycle.t0_2.h(viewModel), null,
                    new ViewModelCoroutine(viewModel, brightness, null, 1), 3);
        }
        // The remembered aspect is applied only when it differs from the player's current aspect.
        if (getViewModel().getPlayerConfig().getEnableRememberVideoAspect()
                && getViewModel().getPlayerConfig().getRememberVideoAspect()
                    != getViewModel().getPlayer().aspectState.getValue()) {
            getViewModel().setAspectRatio(getViewModel().getPlayerConfig().getRememberVideoAspect());
        }
        // Everything the ready-gated callbacks use has now been set up. Playback starts only for a
        // freshly restored player, so a view model that was already playing keeps its current
        // session.
        this.ready = true;
        if (!z) {
            getViewModel().startPlayback();
        }
        applyLocale(this);
        ComposeView controls = (ComposeView) findViewById(R.id.controls);
        controls.setContent(new r1.c_2(-1621433045, new PlayerContentLambda(this, 0), true));
    }

    @Override
    public final void onDestroy() {
        // The cleanup reverses onCreate. It stops the repeat job and unregisters only receivers
        // whose registered flag is set.
        Job job = this.volumeRepeatJob;
        if (job != null) {
            job.cancel(null);
        }
        if (this.volumeReceiver.registered) {
            unregisterReceiver(this.volumeReceiver);
        }
        if (this.pipControlReceiver.registered) {
            unregisterReceiver(this.pipControlReceiver);
        }
        // The view is always detached and released. The shared player is stopped and released only
        // when the activity is finishing, so a recreation keeps playback in the view model.
        if (this.ready) {
            getViewModel().getPlayer().getPlayer().currentSession = null;
            releasePlayer();
            BasePlayer player = getViewModel().getPlayer();
            boolean finishing = isFinishing();
            player.active = false;
            if (finishing) {
                player.stopPlayback();
                player.release();
            }
        }
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent replaces playback only after setup has finished and the intent carries a
        // "data" extra. It repeats the same restore and pro checks as onCreate, then stops the old
        // playback before starting the new one.
        if (this.ready && intent.hasExtra("data")) {
            setIntent(intent);
            if (!getViewModel().getPlayer().restore(null, intent.getBundleExtra("data"))) {
                finish();
                return;
            }
            if (getViewModel().getPlayer() instanceof app.player4.PlayerViewModel
                    && !getViewModel().getPlayerConfig().isPro()) {
                finish();
                return;
            }
            getViewModel().getPlayer().stopPlayback();
            getViewModel().startPlayback();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Leaving the screen pauses playback only outside picture-in-picture and only when the
        // background mode is Pause. Other modes keep playing.
        if (this.ready && !isInPictureInPictureMode()
                && getViewModel().getPlayerConfig().getBackgroundMode() == BackgroundMode.Pause) {
            getViewModel().pausePlayback();
        }
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPip, Configuration newConfig) {
        // Entering picture-in-picture hides the overlay, controls, volume and brightness
        // indicators and any open panel. Each is reset with a compare-and-set retry loop.
        if (isInPip) {
            Object current;
            MutableStateFlow overlay = getViewModel().overlayVisible;
            do {
                current = overlay.getValue();
            } while (!overlay.compareAndSet(current, Boolean.FALSE));
            MutableStateFlow controls = getViewModel().controlsVisible;
            do {
                current = controls.getValue();
            } while (!controls.compareAndSet(current, Boolean.FALSE));
            MutableStateFlow volumeIndicator = getViewModel().volumeVisible;
            do {
                current = volumeIndicator.getValue();
            } while (!volumeIndicator.compareAndSet(current, Boolean.FALSE));
            MutableStateFlow brightnessIndicator = getViewModel().brightnessIndicatorVisible;
            do {
                current = brightnessIndicator.getValue();
            } while (!brightnessIndicator.compareAndSet(current, Boolean.FALSE));
            MutableStateFlow panel = getViewModel().panel;
            do {
                current = panel.getValue();
            } while (!panel.compareAndSet(current, Panels.None));
        } else if (getLifecycle().getCurrentState() == Lifecycle.State.CREATED) {
            finish();
        }
        super.onPictureInPictureModeChanged(isInPip, newConfig);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        PlayerViewModel viewModel = getViewModel();
        BasePlayer player = viewModel.getPlayer();
        try {
            // For each track index, the remembered selection is used when it has a value, and the
            // player's own index otherwise.
            TrackSelection2 selection = app.utils.Tracks.findRememberedTracks(
                (List) player.audioTrackState.getValue(),
                (List) player.selectedTrackState.getValue());
            MediaRepository playable = player.getPlayableMedia();
            int zeroDuration = DurationMath.ZERO;
            // Whole seconds are converted to microseconds, so 90 s is stored as 90,000,000.
            Long position = DurationMath.inWholeUnits(
                DurationConverter.toDuration(((Number) player.positionSeconds.getValue()).intValue(), DurationUnit.SECONDS),
                DurationUnit.MICROSECONDS);
            Integer audioIndex;
            if (selection == null || (audioIndex = selection.audioIndex) == null) {
                audioIndex = player.audioIndex;
            }
            Integer subtitleIndex;
            if (selection == null || (subtitleIndex = selection.subtitleIndex) == null) {
                subtitleIndex = player.subtitleIndex;
            }
            Integer secondarySubtitleIndex;
            if (selection == null || (secondarySubtitleIndex = selection.secondarySubtitleIndex) == null) {
                secondarySubtitleIndex = player.secondarySubtitleIndex;
            }
            PlaybackData data = playable.createPlaybackDataCopy(position, audioIndex, subtitleIndex, secondarySubtitleIndex);
            // The config and playback copy are serialized to JSON with Moshi and handed over as a
            // binder under "playerDataBinder", together with the player's proof. When no copy can
            // be made, the bundle gets no binder.
            if (data != null) {
                PlayerConfig config = player.getPlayerConfig();
                Moshi mapper = PlayerConfigBridge.moshi;
                String configJson = mapper.adapter(PlayerConfig.class).toJson(config);
                String dataJson = mapper.adapter(PlaybackData.class).toJson(data);
                bundle.putBinder("playerDataBinder", new PlayerDataBinder(configJson, dataJson, player.proof));
            }
        } catch (Throwable th) {
            ResultUtils.failure(th);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The picture-in-picture observer and the fullscreen window are restarted each time the
        // activity becomes visible.
        startPipStateObserver();
        setupFullscreenWindow();
    }

    @Override
    public final void onStop() {
        // The brightness update fills only the fourth field, and the aspect update below only the
        // fifth. The other nulls leave those settings unchanged. Both are sent before
        // super.onStop.
        if (getViewModel().getPlayerConfig().getEnableRememberBrightness()) {
            PlayerViewModel viewModel = getViewModel();
            float f = ((Number) viewModel.brightnessState.getValue()).floatValue();
            Double valueOf = Double.valueOf(f);
            PlayerConfigBridge.sendPlayerConfig(new UpdatePlayerConfig(
                null,
                null,
                null,
                valueOf,
                null
            ));
        }
        if (getViewModel().getPlayerConfig().getEnableRememberVideoAspect()) {
            PlayerConfigBridge.sendPlayerConfig(new UpdatePlayerConfig(
                null,
                null,
                null,
                null,
                (VideoAspect) getViewModel().getPlayer().aspectState.getValue()
            ));
        }
        super.onStop();
    }

    @Override
    public final void onUserLeaveHint() {
        // This is the same condition that enables auto-enter in createPipParams, with the ready,
        // support and API 26 checks added, so leaving the app enters picture-in-picture only while
        // the video is playing.
        if (this.ready && isPipSupported() && Build.VERSION.SDK_INT >= 26
                && !((Boolean) getViewModel().getPlayer().paused.getValue())
                && getViewModel().getPlayerConfig().getBackgroundMode() == BackgroundMode.PiPPlay) {
            PipHelper.enterPipMode(this, createPipParams());
        }
        super.onUserLeaveHint();
    }

    /**
     * Applies the resolved locale to a copy of the activity's configuration through
     * updateConfiguration. It is called from onCreate and onConfigurationChanged. Failures are
     * printed and the current locale is kept.
     */
    public final void applyLocale(BasePlayerActivity activity) {
        try {
            Configuration conf = new Configuration(activity.getResources().getConfiguration());
            conf.setLocale(resolveLocale(activity));
            activity.getResources().updateConfiguration(conf, activity.getResources().getDisplayMetrics());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void startPipStateObserver() {
        // The observer is launched only where picture-in-picture is supported on API 26 or higher,
        // and again on every onStart.
        if (isPipSupported() && Build.VERSION.SDK_INT >= 26) {
            CoroutineLauncher.launch(androidx.lifecycle.t0_2.f(this), null, new PipModeCoroutine(this, null, 1), 3);
        }
    }

    /**
     * Used as the content view at the very start of onCreate. That layout must contain the
     * R.id.controls ComposeView.
     */
    public abstract int getLayoutResId();

    public abstract PlayerViewModel createViewModel();

    /**
     * Called once per onCreate, after orientation is set. The returned view becomes the
     * controller's current session.
     */
    public abstract PlayerView createPlayer();

    /**
     * Called once per onCreate, after audio focus and the media session are set up and before
     * ready is set.
     */
    public abstract void initPlayback();

    /**
     * Called from onDestroy only when setup finished, after the controller's session has been
     * cleared and before the shared player is marked inactive.
     */
    public abstract void releasePlayer();
}
