/*
 * Wraps a Media3 ExoPlayer behind the PlayerBase contract. initialize builds the HTTP source,
 * optional disk cache, buffering, decoder modes, subtitle pipeline and optional preload manager
 * from the session options, then creates the player and attaches listeners. loadMedia, the
 * playback controls and the subtitle setters then act on that player and publish changes to the
 * shared PlayerViewModel flows. Subtitle appearance is kept in subtitleStyle, fontName,
 * boldSubtitles, fontSize, subtitlePosition and assOverride, so onSessionChanged can reapply all
 * of it to a newly attached ExoPlayerView. Methods that drive playback check exoPlayer for null
 * and do nothing before initialize or after release, which clears the player, assHandler and
 * logger references.
 */
package app.player4;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.FileDataSource;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.CacheKeyFactory;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.datasource.okhttp.OkHttpDataSource;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.text.DefaultSubtitleParserFactory;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.ui.CaptionStyleCompat;
import app.subtitle.render.DispatchFunction;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.format.DateFormat;
import android.util.Log;
import android.util.TypedValue;
import android.view.PixelCopy;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.View;

import androidx.media3.ui.SubtitleView;

import com.ixvivan.player.exo.ExoPlayerView;
import com.ixvivan.player.models.BaseTrack;
import com.ixvivan.player.models.ExoDecodeMode;
import com.ixvivan.player.models.ExoTrack;
import com.ixvivan.player.models.ExternalSubtitleTrack;
import com.ixvivan.player.models.Media;
import com.ixvivan.player.models.VideoAspect;

import app.net.TrustAllHostnameVerifier;
import app.net.TrustAllManager;
import app.player.MediaUtils;
import app.player.PlayerBase;
import app.player.PlayerView;

import io.github.peerless2012.ass.Ass;
import io.github.peerless2012.ass.AssRender;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.ProxySelector;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import com.google.common.collect.ImmutableList;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import mediapreload.ExoPreloader;

/**
 * Every subtitle setter that touches libass goes through the assHandler object, which exists only
 * when enableExoLibass was on at initialize; the plain SubtitleView settings are applied either
 * way.
 */
public final class ExoPlayerSession extends PlayerBase {

    public final String logTag = "ExoPlayerSession";

    /**
     * Built once in initialize, either by the preload manager's builder or by a plain
     * ExoPlayer.Builder; it is null before initialize and after release, which is why each use
     * below re-reads the field and checks it.
     */
    public ExoPlayer exoPlayer;
    /**
     * Registered at the end of initialize and removed first in release, so player events stop
     * reaching state before the player is torn down.
     */
    public final PlayerEventListener playerListener;
    /**
     * Final and created with the session, so its closed flag and state outlive release; initialize
     * only builds a preload manager through it while it is not closed.
     */
    public final PreloadController preloadController = new PreloadController();
    /**
     * Recreated by each initialize, possibly with a null log path; release flushes and closes its
     * stream and then drops it.
     */
    public FileEventLogger logger;
    /**
     * Replaced rather than changed by the font and bold setters, since CaptionStyleCompat fields
     * are final; onSessionChanged pushes it onto each newly attached view.
     */
    public CaptionStyleCompat subtitleStyle;
    public String fontName;
    public boolean boldSubtitles;
    public String assOverride;
    /**
     * Font size in sp and bottom position in percent are kept so setSubtitleAssOverride and
     * onSessionChanged can reapply them.
     */
    public int fontSize;
    public int subtitlePosition;
    public boolean ready;
    /**
     * pause and startPlayback only act while this is true.
     */
    public boolean ready2;
    /**
     * Holds the SimpleCache only when a disk cache size above zero is configured and its creation
     * succeeded; otherwise it stays null.
     */
    public SimpleCache cache;
    /**
     * Attached as transfer listener of the HTTP data source factory, so it sees network reads; its
     * start time is stamped in the constructor.
     */
    public final BandwidthTransferListener bandwidthListener = new BandwidthTransferListener();
    /**
     * Non-null only when enableExoLibass was on; the ASS branches of the subtitle setters and
     * release skip their work while it is null.
     */
    public rj.b_2 assHandler;
    /**
     * Kept after initialize so setSubtitleDelay and setAudioDelay can reach the text renderer and
     * the offsetRenderers list it holds.
     */
    public ExtensionRenderersFactory renderersConfig;

    /**
     * The listener gets the same state object the base class receives, so player callbacks and
     * this session's setters write to one PlayerViewModel.
     */
    public ExoPlayerSession(final Application application, final PlayerViewModel state) {
        super(application, state);

        bandwidthListener.transferStartTimeMs = SystemClock.elapsedRealtime();
        assOverride = "";
        playerListener = new PlayerEventListener(this, state);
    }

    /**
     * Builds the pipeline in layers, each passed into the next: network source, optional cache
     * over it, load control, renderer modes, subtitle and extractor factories, the player, then
     * listeners and pollers; the player must come after all factories are final because the
     * builders take them as they are.
     */
    @Override
    public final void initialize(Context context) throws KeyManagementException, NoSuchAlgorithmException {
        fontName = getSessionOptions().subFont;
        boldSubtitles = getSessionOptions().subBold;
        assOverride = getSessionOptions().subAssOverride;
        fontSize = getSessionOptions().subFontSize;
        subtitlePosition = getSessionOptions().subPos;
        final int textColorValue = getSessionOptions().subColor;
        final int outlineColorValue = getSessionOptions().subBorderColor;
        // Transparent background and window colour (0), edge type 1 (outline) drawn in the border
        // colour, and a bold or regular default typeface chosen by the subBold option.
        subtitleStyle = new CaptionStyleCompat(textColorValue, 0, 0, 1, outlineColorValue, getSessionOptions().subBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        final boolean skipSSLVerification = getSessionOptions().ignoreSSLCertificates;
        final String userAgent = getSessionOptions().userAgent;
        so.t_2 okHttpClientBuilder = new so.t_2();
        if (skipSSLVerification) {
            final SSLContext sslContext = SSLContext.getInstance("TLS");
            final X509TrustManager trustManager = new TrustAllManager();
            sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());
            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            okHttpClientBuilder.c(sslSocketFactory, trustManager);

            okHttpClientBuilder.t = new TrustAllHostnameVerifier();
        }

        final ProxySelector proxySelector = ProxySelector.getDefault();
        proxySelector.equals(okHttpClientBuilder.m);
        okHttpClientBuilder.m = proxySelector;
        okHttpClientBuilder.a(60L);
        okHttpClientBuilder.b(20L);
        okHttpClientBuilder.d();
        so.u_2 okHttpClient = new so.u_2(okHttpClientBuilder);
        OkHttpDataSource.Factory mediaHttpDataSourceFactory = new OkHttpDataSource.Factory(okHttpClient);
        mediaHttpDataSourceFactory.setUserAgent(userAgent);
        mediaHttpDataSourceFactory.setTransferListener(bandwidthListener);

        // DefaultDataSource keeps local file, asset and content URIs working and only hands
        // network URIs to the HTTP factory.
        DataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(context, mediaHttpDataSourceFactory);
        final int cacheSize = this.getSessionOptions().exoDiskCacheSize;
        CacheDataSource.Factory cacheDataSourceFactory;

        // exoDiskCacheSize is in megabytes; zero or below means no disk cache at all.
        if (cacheSize > 0) {
            try {
                final File cacheDir = context.getFilesDir();
                final File dir = new File(cacheDir, "exo_cache");
                // For 500 MB the byte limit is 500 * 1024 * 1024 = 524,288,000; the trailing 1024L
                // makes the last multiplication long, and the least recently used entries are
                // evicted beyond it.
                final LeastRecentlyUsedCacheEvictor cacheEvictor = new LeastRecentlyUsedCacheEvictor(cacheSize * 1024 * 1024L);
                final Context applicationContext = context.getApplicationContext();
                StandaloneDatabaseProvider databaseProvider = new StandaloneDatabaseProvider(applicationContext);
                final SimpleCache simpleCache = this.cache = new SimpleCache(dir, cacheEvictor, databaseProvider);

                cacheDataSourceFactory = new CacheDataSource.Factory();

                // Cached data is read back from local files, while misses go to the upstream chain
                // set below.
                cacheDataSourceFactory.setCacheReadDataSourceFactory(new FileDataSource.Factory());

                cacheDataSourceFactory.setCache(simpleCache);
                cacheDataSourceFactory.setUpstreamDataSourceFactory(dataSourceFactory);

                // A cache read error makes the request bypass the cache and continue from upstream
                // instead of failing playback.
                cacheDataSourceFactory.setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
                cacheDataSourceFactory.setCacheKeyFactory(CacheKeyFactory.DEFAULT);
            } catch (Exception ex) {
                // Any failure while building the cache leaves the factory null, so playback falls
                // back to the uncached chain.
                ex.printStackTrace();
                cacheDataSourceFactory = null;
            }
        } else {
            cacheDataSourceFactory = null;
        }

        if (cacheDataSourceFactory != null) {
            dataSourceFactory = cacheDataSourceFactory;
        }

        final int bufferSizeMb = this.getSessionOptions().exoBufferSize;
        final int bufferDurationSec = this.getSessionOptions().exoBufferDuration;
        final int bufferMs = bufferDurationSec * 1000;
        // The byte target is the configured size capped by the heap minus 128 MiB and floored at
        // 50 MiB. Example: 100 MB on a 512 MiB heap gives min(104,857,600, 402,653,184) =
        // 104,857,600; 20 MB gives 20,971,520, which the floor lifts to 52,428,800.
        final int maxBufferBytes = Math.max(52428800, Math.min(bufferSizeMb * 1048576, (int) (Runtime.getRuntime().maxMemory() - 134217728)));
        // Minimum and maximum buffer are both the configured duration, playback starts once 500 ms
        // are buffered and resumes after a rebuffer at 2000 ms, the byte target may stop loading
        // before the time target, and 15 s behind the playhead are kept without snapping to
        // keyframes.
        DefaultLoadControl loadControl = new DefaultLoadControl.Builder().setBufferDurationsMs(bufferMs, bufferMs, 500, 2000)
                .setTargetBufferBytes(maxBufferBytes).setPrioritizeTimeOverSizeThresholds(false).setBackBuffer(15000, false).build();
        final ExoDecodeMode video = this.getSessionOptions().exoVideoDecodeMode;
        final ExoDecodeMode audio = this.getSessionOptions().exoAudioDecodeMode;
        ExtensionRenderersFactory factorynew = new ExtensionRenderersFactory(context);
        // The switch map turns enum ordinals into cases 1 to 3, which are mapped 1 to 2, 2 to 1
        // and 3 to 0 for both video and audio; any other case throws a3.e_2.
        final int[] decodeModes = DecodeModeSwitchMap.$SwitchMap$com$mountains$player$models$ExoDecodeMode;

        int videoMode;
        switch (decodeModes[video.ordinal()]) {
            case 1:
                videoMode = 2;
                break;
            case 2:
                videoMode = 1;
                break;
            case 3:
                videoMode = 0;
                break;
            default:
                throw new a3.e_2(6);
        }
        factorynew.videoExtensionMode = videoMode;

        int audioMode;
        switch (decodeModes[audio.ordinal()]) {
            case 1:
                audioMode = 2;
                break;
            case 2:
                audioMode = 1;
                break;
            case 3:
                audioMode = 0;
                break;
            default:
                throw new a3.e_2(6);
        }
        factorynew.audioExtensionMode = audioMode;

        // Lets the renderers try another decoder when the first one fails to initialise.
        factorynew.setEnableDecoderFallback(true);
        this.renderersConfig = factorynew;

        final DefaultExtractorsFactory defaultExtractorsFactory = new DefaultExtractorsFactory();
        synchronized (defaultExtractorsFactory) {
            defaultExtractorsFactory.setConstantBitrateSeekingEnabled(true);
        }
        Object mediaRenderersFactory;
        SubtitleParser.Factory defaultSubtitleParserFactory;
        ExtractorsFactory extractorsFactory;

        // With libass on, one assHandler is shared by the wrapped renderers factory, the subtitle
        // parser factory and the extractors factory, so all three work on the same instance; its
        // font file is files/mpv/subfont.ttf.
        if (this.getSessionOptions().enableExoLibass) {
            final File fontsDir = context.getFilesDir();
            String absolutePath = new File(fontsDir, "mpv/subfont.ttf").getAbsolutePath();

            this.assHandler = new rj.b_2(absolutePath, this.preloadController);

            final ExtensionRenderersFactory extensionRenderersFactory = this.renderersConfig;
            tk.k_2.c(extensionRenderersFactory);
            final rj.b_2 assHandler = this.assHandler;
            tk.k_2.c(assHandler);
            mediaRenderersFactory = new uj.a_2(assHandler, extensionRenderersFactory);
            final rj.b_2 parserAssHandler = this.assHandler;
            tk.k_2.c(parserAssHandler);
            final o2.v_2 assParserFactory = new o2.v_2(parserAssHandler);
            defaultSubtitleParserFactory = assParserFactory;
            final rj.b_2 extractorAssHandler = this.assHandler;
            tk.k_2.c(extractorAssHandler);
            extractorsFactory = new vj.a_2(defaultExtractorsFactory, assParserFactory, extractorAssHandler);
        } else {
            // Without libass, the plain renderers config is used and the default subtitle parser
            // is set on the extractors as well, so embedded subtitles are parsed during
            // extraction.
            mediaRenderersFactory = this.renderersConfig;
            tk.k_2.c(mediaRenderersFactory);
            defaultSubtitleParserFactory = new DefaultSubtitleParserFactory();
            extractorsFactory = defaultExtractorsFactory.setSubtitleParserFactory(defaultSubtitleParserFactory);
        }

        // The same subtitle parser factory is given to the media source factory so side-loaded
        // subtitles use it too, and load errors are retried with a minimum retry count of 6.
        final DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory, extractorsFactory);
        mediaSourceFactory.setLoadErrorHandlingPolicy(new androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy(6));
        mediaSourceFactory.setSubtitleParserFactory(defaultSubtitleParserFactory);

        ExoPlayer exoPlayer1;
        // Preloading is attempted only when enabled and the controller is still open; every other
        // path leaves exoPlayer1 null so the plain builder below creates the player.
        if (this.getSessionOptions().enableExoPreload) {
            final PreloadController ctrl = this.preloadController;

            if (!ctrl.closed) {
                try {
                    final io.flutter.plugins.firebase.core.f_2 preloadCallback = new io.flutter.plugins.firebase.core.f_2(ctrl, 9);
                    final DefaultPreloadManager.Builder preloadBuilder = new DefaultPreloadManager.Builder(context, preloadCallback);
                    preloadBuilder.setRenderersFactory((androidx.media3.exoplayer.RenderersFactory) mediaRenderersFactory);
                    preloadBuilder.setMediaSourceFactory(mediaSourceFactory);
                    preloadBuilder.setLoadControl(loadControl);
                    final DefaultPreloadManager preloadManager = preloadBuilder.build();
                    ctrl.preloadPlayer = new ExoPreloader(preloadManager);
                    final PreloadHolder preloadHolder = new PreloadHolder(ctrl);
                    preloadManager.addListener(preloadHolder);
                    // The player comes from the preload builder so it shares the renderers
                    // factory, media source factory and load control the preload manager uses,
                    // which lets preloaded sources be handed to it.
                    exoPlayer1 = preloadBuilder.buildExoPlayer();
                } catch (final Exception ex2) {
                    // On any failure during preload setup the controller is closed and the plain
                    // builder below builds the player instead.
                    Log.w("ExoPreloadController", "\u9884\u52a0\u8f7d\u521d\u59cb\u5316\u5931\u8d25\uff0c\u4f7f\u7528\u666e\u901a\u64ad\u653e\u5668", ex2);
                    ctrl.close();
                    exoPlayer1 = null;
                }
            } else {
                exoPlayer1 = null;
            }
        } else {
            exoPlayer1 = null;
        }
        this.exoPlayer = exoPlayer1;
        // Fallback player built from the same renderers, media source factory and load control as
        // the preload path.
        if (exoPlayer1 == null) {
            final ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(context);
            playerBuilder.setRenderersFactory((androidx.media3.exoplayer.RenderersFactory) mediaRenderersFactory);
            playerBuilder.setMediaSourceFactory(mediaSourceFactory);
            playerBuilder.setLoadControl(loadControl);
            exoPlayer1 = playerBuilder.build();
        }

        this.exoPlayer = exoPlayer1;
        final rj.b_2 assHandler2 = this.assHandler;
        // With libass on, the assHandler receives player events and is given the player in W and a
        // Handler on the player's application looper in V.
        if (assHandler2 != null) {
            exoPlayer1.addListener(assHandler2);

            assHandler2.W = exoPlayer1;
            final Looper looper = exoPlayer1.getApplicationLooper();
            assHandler2.V = new Handler(looper);
        }

        final ExoPlayer exoPlayer2 = this.exoPlayer;
        if (exoPlayer2 != null) {
            // The saved rate is rounded to one decimal with Locale.US so the text always uses a
            // dot and parses back; 1.26 becomes "1.3" and 1.3f, and an unparsable result falls
            // back to 1.0f, while the current pitch is kept.
            final Float speedValue = kotlin.text.StringsKt.toFloatOrNull(String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(this.getSessionOptions().lastRate)}, 1)));
            final float f = (speedValue != null) ? speedValue.floatValue() : 1.0f;
            final PlaybackParameters o = exoPlayer2.getPlaybackParameters();
            final float b4 = o.pitch;
            exoPlayer2.setPlaybackParameters(new PlaybackParameters(f, b4));
        }

        String logFile;

        // Log files are named exo_log_ plus a yy-MM-dd_HH-mm-ss timestamp under files/exo_log;
        // with logging off or on any error the path is null, and the FileEventLogger is still
        // created and attached.
        if (this.getSessionOptions().enableExoLog) {
            try {
                final String logDir = context.getFilesDir() + "/exo_log";
                logFile = logDir + "/exo_log_" + DateFormat.format("yy-MM-dd_HH-mm-ss", System.currentTimeMillis()) + ".log";
                new File(logDir).mkdirs();
            } catch (final Throwable t) {
                vd.e_2.w(t);
                logFile = null;
            }
        } else {
            logFile = null;
        }
        final FileEventLogger eventLogger = this.logger = new FileEventLogger(logFile);

        final ExoPlayer exoPlayer3 = this.exoPlayer;
        if (exoPlayer3 != null) {
            exoPlayer3.addAnalyticsListener(eventLogger);
        }

        final ExoPlayer exoPlayer4 = this.exoPlayer;
        if (exoPlayer4 != null) {
            final PlayerEventListener listener = this.playerListener;
            exoPlayer4.addListener(listener);
        }

        // Two ProgressPoller runs, with modes 0 and 1, are tied to this.scope with this session.
        nn.w_2.u(this.scope, null, (kotlin.jvm.functions.Function2) (scope, continuation) -> new ProgressPoller(0, this.scope, this).run((kotlin.coroutines.Continuation) continuation), 3);
        nn.w_2.u(this.scope, null, (kotlin.jvm.functions.Function2) (scope, continuation) -> new ProgressPoller(1, this.scope, this).run((kotlin.coroutines.Continuation) continuation), 3);
    }

    /**
     * The boolean is ignored; the single file goes through loadFiles with first argument 0.
     */
    @Override
    public final void loadFile(File file, boolean b) {
        this.loadFiles(0, gk.r.H(file));
    }

    /**
     * An empty list returns without touching state; otherwise the current tracks are copied, one
     * ExternalSubtitleTrack per file is appended, and the result goes to state.
     */
    @Override
    public final void loadFiles(int p0, List files) {
        if (files.isEmpty()) {
            return;
        }
        List trackList = this.tracks;
        List list;
        if (trackList != null) {
            list = gk.q.f1(trackList);
        } else {
            list = new ArrayList<>();
        }
        for (final File file : (List<File>) files) {
            // The type string comes from MediaUtils.getSubtitleMimeTypeFromExtension; the track is
            // keyed by the absolute path and titled by the file name.
            final String lang = MediaUtils.getSubtitleMimeTypeFromExtension(qk.i_2.h0(file));
            final String path = file.getAbsolutePath();
            String name = file.getName();
            list.add(new ExternalSubtitleTrack(path, lang, name, null));
        }
        // A fresh ArrayList is passed so state does not share this working list; this.tracks
        // itself stays unchanged until loadMedia replaces it.
        this.state.onPlaylistChanged(new ArrayList<>(list));
    }

    /**
     * Teardown order: the state listener is removed first so no event reaches state during
     * teardown, then libass state, the player, the preload controller, a background task, and
     * finally the event log stream.
     */
    @Override
    public final void release() {
        final FileEventLogger logger = this.logger;
        if (logger != null) {
            logger.logVerbose("release");
        }
        final ExoPlayer exoPlayer = this.exoPlayer;
        if (exoPlayer != null) {
            exoPlayer.removeListener(this.playerListener);
        }
        final rj.b_2 assHandler = this.assHandler;
        if (assHandler != null) {
            // The assHandler fields are cleared while holding its monitor, so code synchronizing
            // on the same object sees either the old state or the cleared one.
            synchronized (assHandler) {
                assHandler.S = null;
                final AssRender render = assHandler.G;
                if (render != null) {
                    render.release();
                }
                assHandler.G = null;
                rj.b_2.g(assHandler.J);
                rj.b_2.g(assHandler.K);
                assHandler.L = null;
                assHandler.I = null;
                assHandler.M.clear();
                if (assHandler.F.isInitialized()) {
                    ((Ass) assHandler.F.getValue()).release();
                }
            }
        }
        this.assHandler = null;
        final ExoPlayer exoPlayer2 = this.exoPlayer;
        if (exoPlayer2 != null) {
            exoPlayer2.release();
        }
        this.exoPlayer = null;
        preloadController.close();
        // TaskDispatcher with mode 0 runs on its own thread so release does not wait for it.
        new Thread(new TaskDispatcher(this, 0)).start();
        final FileEventLogger logger2 = this.logger;
        // The log stream is flushed before closing so buffered lines reach the file; an
        // IOException is rethrown unchecked and skips the logger reset below.
        if (logger2 != null) try {
            final OutputStream value4 = (FileOutputStream) logger2.outputStream.getValue();
            if (value4 != null) {
                value4.flush();
            }
            final FileOutputStream value5 = (FileOutputStream) logger2.outputStream.getValue();
            if (value5 != null) {
                value5.close();
            }
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        this.logger = null;
        Runtime.getRuntime().gc();
    }

    /**
     * Tracks that are not ExoTrack are ignored; an off track disables the type, any other track
     * overrides the type of its own group.
     */
    @Override
    public final void selectAudioTrack(BaseTrack track) {
        final FileEventLogger logger = this.logger;
        if (logger != null) {
            logger.logVerbose("setAudioTrack:" + track);
        }
        ExoTrack exoTrack;
        if (track instanceof ExoTrack) {
            exoTrack = (ExoTrack) track;
        } else {
            exoTrack = null;
        }
        if (exoTrack != null) {
            TrackSelectionParameters parameters;
            if (exoTrack.isOff()) {
                final ExoPlayer player = this.exoPlayer;
                if (player == null) {
                    return;
                }
                final TrackSelectionParameters current = player.getTrackSelectionParameters();
                if (current == null) {
                    return;
                }
                // The cast assumes the player's parameters are DefaultTrackSelector.Parameters, as
                // produced by its default track selector.
                final DefaultTrackSelector.Parameters.Builder builder = ((DefaultTrackSelector.Parameters) current).buildUpon();
                // Track type 1 (audio in Media3's C constants) is disabled and its overrides
                // cleared, so no audio track plays.
                builder.setTrackTypeDisabled(1, true);
                builder.clearOverridesOfType(1);
                parameters = builder.build();
            } else {
                final Tracks.Group trackGroup = exoTrack.getTrackGroup();
                if (trackGroup == null) {
                    return;
                }
                final TrackGroup group = trackGroup.getMediaTrackGroup();
                final ExoPlayer player = this.exoPlayer;
                if (player == null) {
                    return;
                }
                final TrackSelectionParameters current = player.getTrackSelectionParameters();
                if (current == null) {
                    return;
                }
                final DefaultTrackSelector.Parameters.Builder builder = ((DefaultTrackSelector.Parameters) current).buildUpon();
                // Re-enabling group.type undoes an earlier off selection, and the override picks
                // track 0 of that group.
                builder.setTrackTypeDisabled(group.type, false);
                builder.setOverrideForType(new TrackSelectionOverride(group, 0));
                parameters = builder.build();
            }
            final ExoPlayer player = this.exoPlayer;
            if (player != null) {
                player.setTrackSelectionParameters(parameters);
            }
        }
    }

    /**
     * Fonts are loaded from files/mpv/fonts/<name>; a missing or bad file throws, is printed, and
     * leaves the style, fontName and view unchanged.
     */
    @Override
    public final void setSubtitleFont(String s) {
        try {
            Typeface typeface = Typeface.createFromFile(this.application.getFilesDir() + "/mpv/fonts/" + s);
            final CaptionStyleCompat currentStyle = this.subtitleStyle;
            if (currentStyle != null) {
                final Typeface f = currentStyle.typeface;
                // If the current typeface is bold, the new face is derived with style 1
                // (Typeface.BOLD) so switching fonts keeps the bold setting.
                if (f != null && f.isBold()) {
                    typeface = Typeface.create(typeface, 1);
                }
            }
            if (typeface != null) {
                final CaptionStyleCompat subtitleStyle = this.subtitleStyle;
                if (subtitleStyle != null) {
                    this.subtitleStyle = new CaptionStyleCompat(subtitleStyle.foregroundColor, subtitleStyle.backgroundColor, subtitleStyle.windowColor, subtitleStyle.edgeType, subtitleStyle.edgeColor, typeface);
                    final ExoPlayerView k = this.getPlayerView();
                    if (k != null) {
                        final SubtitleView subtitleView = k.getSubtitleView();
                        if (subtitleView != null) {
                            final CaptionStyleCompat subtitleStyle2 = this.subtitleStyle;
                            tk.k_2.c(subtitleStyle2);
                            subtitleView.setStyle(subtitleStyle2);
                        }
                    }
                    this.fontName = s;
                    // fontName is only updated after the style was rebuilt, so it always names a
                    // font that loaded.
                    this.applySubFont(s);
                }
            }
        }
        catch (final Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void setSubtitleBold(boolean b) {
        try {
            final CaptionStyleCompat currentStyle = this.subtitleStyle;
            Typeface baseTypeface;
            if (currentStyle == null || (baseTypeface = currentStyle.typeface) == null) {
                baseTypeface = Typeface.DEFAULT;
            }
            // Style 1 is bold and 0 normal, derived from the current typeface so the chosen font
            // family is kept.
            final Typeface create = Typeface.create(baseTypeface, b ? 1 : 0);
            final CaptionStyleCompat subtitleStyle = this.subtitleStyle;
            if (subtitleStyle != null) {
                this.subtitleStyle = new CaptionStyleCompat(subtitleStyle.foregroundColor, subtitleStyle.backgroundColor, subtitleStyle.windowColor, subtitleStyle.edgeType, subtitleStyle.edgeColor, create);
                final ExoPlayerView k = this.getPlayerView();
                if (k != null) {
                    final SubtitleView subtitleView = k.getSubtitleView();
                    if (subtitleView != null) {
                        final CaptionStyleCompat newStyle = this.subtitleStyle;
                        tk.k_2.c(newStyle);
                        subtitleView.setStyle(newStyle);
                    }
                }
                this.boldSubtitles = b;

                // The compareAndSet loop retries until it wins, so the flow ends up holding b even
                // if another writer changes it in between.
                final StateFlow boldFlow = (StateFlow) this.state.subtitleBoldFlow.getValue();
                MutableStateFlow stateFlow;
                Object value;
                do {
                    stateFlow = (MutableStateFlow) boldFlow;
                    value = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value, b));
            }
        }
        catch (final Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void selectSubtitleTrack(BaseTrack track) {
    }

    /**
     * Returns null when the current view is not an ExoPlayerView, so view-level subtitle and zoom
     * changes are skipped for other views.
     */
    public final ExoPlayerView getPlayerView() {
        final PlayerView currentSession = this.currentSession;
        if (currentSession instanceof ExoPlayerView) {
            return (ExoPlayerView) currentSession;
        }
        return null;
    }

    /**
     * Reapplies every stored subtitle setting to a newly attached ExoPlayerView; other view types
     * are ignored.
     */
    @Override
    public final void onSessionChanged(final PlayerView oview) {
        androidx.media3.ui.PlayerView viewbase;
        if (oview instanceof ExoPlayerView) {
            viewbase = (ExoPlayerView) oview;
        } else {
            viewbase = null;
        }

        if (viewbase == null) {
            return;
        }

        final CaptionStyleCompat subtitleStyle = this.subtitleStyle;
        if (subtitleStyle != null) {
            final SubtitleView subtitleView = viewbase.getSubtitleView();
            if (subtitleView != null) {
                subtitleView.setStyle(subtitleStyle);
            }
            final SubtitleView subtitleView2 = viewbase.getSubtitleView();
            if (subtitleView2 != null) {
                // Embedded styles stay on so styling carried in the subtitle stream itself is
                // still drawn.
                subtitleView2.setApplyEmbeddedStyles(true);
            }
        }
        // The font goes first because setSubtitleFont keeps boldness from the current typeface and
        // setSubtitleBold then derives from the new font; the ASS override call also reapplies
        // size and position.
        final String s = this.fontName;
        if (s != null) {
            this.setSubtitleFont(s);
        }
        this.setSubtitleBold(this.boldSubtitles);
        this.setSubtitleAssOverride(this.assOverride);
    }

    /**
     * Builds a MediaItem with side-loaded subtitles, prefers a preloaded source for it, prepares
     * and starts playback, then moves the preload controller back to Idle.
     */
    @Override
    public final void loadMedia(final Media media) {
        this.tracks = media.getExternalSubtitleTracks();

        final FileEventLogger logger = this.logger;
        if (logger != null) {
            logger.logVerbose("play: url:" + media.getUrl() + ", position:" + media.getPosition());
        }

        final Iterable externalSubtitleTracks = media.getExternalSubtitleTracks();

        Collection subtitleConfigurations;

        if (externalSubtitleTracks != null) {
            final ArrayList list = new ArrayList<>(gk.r.q(externalSubtitleTracks, 10));
            subtitleConfigurations = list;
            for (final ExternalSubtitleTrack externalSubtitleTrack : (Iterable<ExternalSubtitleTrack>) externalSubtitleTracks) {
                // Each external track's URL is used as both subtitle URI and id, and its MIME type
                // is normalized before being set.
                final MediaItem.SubtitleConfiguration.Builder configurationBuilder = new MediaItem.SubtitleConfiguration.Builder(Uri.parse(externalSubtitleTrack.getUrl()));
                configurationBuilder.setId(externalSubtitleTrack.getUrl());
                configurationBuilder.setMimeType(MimeTypes.normalizeMimeType(externalSubtitleTrack.getMimeType()));
                configurationBuilder.setLabel(externalSubtitleTrack.getTitle());
                configurationBuilder.setLanguage(externalSubtitleTrack.getLang());
                list.add(configurationBuilder.build());
            }
        }
        else {
            subtitleConfigurations = gk.v_2.C;
        }

        final MediaItem.Builder itemBuilder = new MediaItem.Builder();
        final String url = media.getUrl();
        MediaSource preloadedSource = null;
        Uri parse;
        if (url == null) {
            parse = null;
        } else {
            parse = Uri.parse(url);
        }
        final ImmutableList subtitles = ImmutableList.copyOf(subtitleConfigurations);
        // With a null URL the item gets neither a URI nor subtitles.
        if (parse != null) {
            itemBuilder.setUri(parse).setSubtitleConfigurations(subtitles);
        }
        final MediaItem mediaItem = itemBuilder.build();
        final Integer position = media.getPosition();
        long startPositionMs;
        if (position != null) {
            // Positions are in seconds; 90 becomes 90,000 ms.
            startPositionMs = position.intValue() * 1000L;
        } else {
            startPositionMs = 0L;
        }
        final PreloadController ctrl = this.preloadController;

        try {
            final ExoPreloader manager = ctrl.preloadPlayer;
            if (manager != null) {
                // A preloaded source is looked up for the same MediaItem; any exception resets the
                // controller and playback uses the plain item.
                preloadedSource = manager.getMediaSource(mediaItem);
            }
        }
        catch (final Exception ex2) {
            Log.w("ExoPreloadController", "\u83b7\u53d6\u9884\u52a0\u8f7d\u6e90\u5931\u8d25\uff0c\u4f7f\u7528\u666e\u901a\u64ad\u653e\u6e90", ex2);
            ctrl.reset();
        }

        if (preloadedSource != null) {
            final FileEventLogger logger2 = this.logger;
            if (logger2 != null) {
                logger2.logVerbose("Used preload media source");
            }

            try {
                final ExoPlayer exoPlayer = this.exoPlayer;
                if (exoPlayer != null) {
                    // The preloaded source starts at the same position the plain item would; if
                    // handing it over throws, the controller is reset and the plain item is set
                    // instead.
                    exoPlayer.setMediaSource(preloadedSource, startPositionMs);
                }
            }
            catch (final Exception ex3) {
                Log.w(this.logTag, "\u63a5\u7ba1\u9884\u52a0\u8f7d\u6e90\u5931\u8d25\uff0c\u4f7f\u7528\u666e\u901a\u64ad\u653e\u6e90", ex3);
                this.preloadController.reset();

                ExoPlayer player = this.exoPlayer;
                if (player != null) {
                    player.setMediaItem(mediaItem, startPositionMs);
                }
            }
        }
        else {
            ExoPlayer player = this.exoPlayer;
            if (player != null) {
                player.setMediaItem(mediaItem, startPositionMs);
            }
        }

        ExoPlayer player = this.exoPlayer;
        if (player != null) {
            // prepare is needed after setting the source or item, and playWhenReady starts
            // playback once buffered.
            player.prepare();
        }

        player = this.exoPlayer;
        if (player != null) {
            player.setPlayWhenReady(true);
        }

        // When not already Idle and not closed, the state is forced to Idle and timeoutRunnable is
        // rescheduled 3000 ms later; removing it first keeps only one pending copy.
        if (this.preloadController.state.getValue() != PreloadState.Idle) {
            final PreloadController ctrl2 = this.preloadController;
            final Runnable idleTask = ctrl2.timeoutRunnable;
            final Handler handler = ctrl2.handler;
            if (!ctrl2.closed) {
                final MutableStateFlow stateFlow = ctrl2._state;
                Object value2;
                do {
                    value2 = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value2, PreloadState.Idle));
                handler.removeCallbacks(idleTask);
                handler.postDelayed(idleTask, 3000L);
            }
        }
    }

    @Override
    public final void pause() {
        final ExoPlayer exoPlayer = this.exoPlayer;
        // Pausing only happens when the player reports command 2 available and ready2 is set.
        if (exoPlayer != null && exoPlayer.isCommandAvailable(2) && this.ready2) {
            final ExoPlayer exoPlayer2 = this.exoPlayer;
            if (exoPlayer2 != null) {
                exoPlayer2.setPlayWhenReady(false);
            }
        }
    }

    @Override
    public final void restoreVolume() {
        final ExoPlayer exoPlayer = this.exoPlayer;
        if (exoPlayer != null) {
            // Full volume, undoing the 0.5 set by lowerVolume.
            exoPlayer.setVolume(1.0f);
        }
    }

    @Override
    public final void startPlayback() {
        final ExoPlayer exoPlayer = this.exoPlayer;
        // Same guard as pause: command 2 available and ready2 set.
        if (exoPlayer != null && exoPlayer.isCommandAvailable(2) && this.ready2) {
            final ExoPlayer exoPlayer2 = this.exoPlayer;
            if (exoPlayer2 != null) {
                exoPlayer2.setPlayWhenReady(true);
            }
        }
    }

    @Override
    public final void stop() {
        final FileEventLogger logger = this.logger;
        if (logger != null) {
            logger.logVerbose("stop");
        }
        final ExoPlayer exoPlayer = this.exoPlayer;
        if (exoPlayer != null) {
            // Unlike release, the player is kept and can be reused by the next loadMedia.
            exoPlayer.stop();
        }
    }

    @Override
    public final void setSubtitleDelay(long lng) {
        // Subtitle renderers get the negated delay in microseconds.
        final long offsetUs = -ln.a_2.k(lng, kotlin.time.DurationUnit.MICROSECONDS);
        final ExtensionRenderersFactory renderersConfig = this.renderersConfig;
        if (renderersConfig != null) {
            final DelayedTextRenderer textRenderer = renderersConfig.textRenderer;
            if (textRenderer != null) {
                textRenderer.offsetUs = offsetUs;
            }
        }
        final rj.b_2 assHandler = this.assHandler;
        if (assHandler != null) {
            assHandler.T = offsetUs;
        }
        // When no player is playing, assHandler.E() is called so the new delay is applied without
        // waiting for playback.
        final ExoPlayer exoPlayer = this.exoPlayer;
        if (exoPlayer == null || !exoPlayer.isPlaying()) {
            final rj.b_2 assHandler2 = this.assHandler;
            if (assHandler2 != null) {
                assHandler2.E();
            }
        }
        // The raw delay, not the microsecond offset, is passed on to setBufferedPosition.
        this.setBufferedPosition(lng);
    }

    @Override
    public final void reset() {
        final ExoPlayerView k = this.getPlayerView();
        if (k != null) {
            // The view is captured together with its subtitles, and the result goes to a
            // DispatchFunction built with mode 25.
            final DispatchFunction captureCallback = new DispatchFunction(this, 25);
            k.captureWithSubtitles(captureCallback);
        }
    }

    @Override
    public final void lowerVolume() {
        final ExoPlayer exoPlayer = this.exoPlayer;
        if (exoPlayer != null) {
            exoPlayer.setVolume(0.5f);
        }
    }

    @Override
    public final void setSubtitleAssOverride(final String s) {
        // Size and position are reapplied because both branch on assOverride.
        this.assOverride = s;
        this.applySubAssOverride(s);
        this.setSubtitleFontSize(this.fontSize);
        this.setSubtitlePosition(this.subtitlePosition);
    }

    @Override
    public final void setSubtitleFontSize(final int n) {
        final ExoPlayerView k = this.getPlayerView();
        if (k != null) {
            final SubtitleView subtitleView = k.getSubtitleView();
            if (subtitleView != null) {
                final Context context = subtitleView.getContext();
                // n is taken as sp (unit 2) and converted to pixels with the view's display
                // metrics, or the system ones without a context, then set in pixels (unit 0).
                final float textSize = TypedValue.applyDimension(2, n,
                        (context == null ? Resources.getSystem() : context.getResources()).getDisplayMetrics());
                subtitleView.setFixedTextSize(0, textSize);
            }
        }
        // Under the "scale" override the ASS font scale is n / 20, so 30 gives 1.5 and 20 gives
        // 1.0; otherwise it is reset to 1.0.
        if (tk.k_2.b(this.assOverride, "scale")) {
            final rj.b_2 assHandler = this.assHandler;
            if (assHandler != null) {
                assHandler.X = n / 20.0f;
                final AssRender render = assHandler.G;
                if (render != null) {
                    render.setFontScale(assHandler.X);
                }
            }
        }
        else {
            final rj.b_2 assHandler3 = this.assHandler;
            if (assHandler3 != null) {
                assHandler3.X = 1.0f;
                final AssRender render3 = assHandler3.G;
                if (render3 != null) {
                    render3.setFontScale(assHandler3.X);
                }
            }
        }
        final ExoPlayer exoPlayer = this.exoPlayer;
        // While not playing, assHandler.E() is called so the new size shows immediately.
        if (exoPlayer == null || !exoPlayer.isPlaying()) {
            final rj.b_2 assHandler2 = this.assHandler;
            if (assHandler2 != null) {
                assHandler2.E();
            }
        }
        this.fontSize = n;
        final StateFlow sizeFlow = (StateFlow) this.state.subtitleSizeFlow.getValue();
        MutableStateFlow stateFlow;
        Object value;
        do {
            stateFlow = (MutableStateFlow) sizeFlow;
            value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(value, n));
    }

    @Override
    public final void setSubtitlePosition(final int n) {
        final ExoPlayerView k = this.getPlayerView();
        if (k != null) {
            final SubtitleView subtitleView = k.getSubtitleView();
            if (subtitleView != null) {
                // Position is a percent of the view height used as bottom padding; 10 gives 0.1.
                subtitleView.setBottomPaddingFraction(n / 100.0f);
            }
        }
        // Only the "yes" and "scale" overrides move ASS lines to n; otherwise the ASS line
        // position is reset to 0.
        if (!tk.k_2.b(this.assOverride, "yes") && !tk.k_2.b(this.assOverride, "scale")) {
            final rj.b_2 assHandler2 = this.assHandler;
            if (assHandler2 != null) {
                assHandler2.Y = 0;
                final AssRender render2 = assHandler2.G;
                if (render2 != null) {
                    render2.setLinePosition(assHandler2.Y);
                }
            }
        }
        else {
            final rj.b_2 assHandler = this.assHandler;
            if (assHandler != null) {
                assHandler.Y = n;
                final AssRender render = assHandler.G;
                if (render != null) {
                    render.setLinePosition(assHandler.Y);
                }
            }
        }

        final ExoPlayer exoPlayer = this.exoPlayer;
        if (exoPlayer == null || !exoPlayer.isPlaying()) {
            final rj.b_2 assHandler3 = this.assHandler;
            if (assHandler3 != null) {
                assHandler3.E();
            }
        }
        this.subtitlePosition = n;
        final StateFlow positionFlow = (StateFlow) this.state.subtitlePositionFlow.getValue();
        MutableStateFlow stateFlow;
        Object value;
        do {
            stateFlow = (MutableStateFlow) positionFlow;
            value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(value, n));
    }

    @Override
    public final void setVideoAspect(final VideoAspect p0) {
        // Zoom is reset to 1 before the aspect changes, so an old zoom never applies to the new
        // aspect.
        this.setZoom(1.0f);
        final ExoPlayerView playerView = this.getPlayerView();
        if (playerView != null) {
            playerView.setVideoAspect(p0);
        }
        final MutableStateFlow aspectFlow = this.state.aspectState;
        Object value;
        do {
            value = aspectFlow.getValue();
        } while (!aspectFlow.compareAndSet(value, p0));
    }

    @Override
    public final void setZoom(final float ratio) {
        final ExoPlayerView playerView = this.getPlayerView();
        if (playerView != null) {
            // The ratio goes to the view and is published to videoZoomFlow even when no
            // ExoPlayerView is attached.
            playerView.setVideoZoomRatio(ratio);
        }
        final MutableStateFlow zoomFlow = this.state.videoZoomFlow;
        Object value;
        do {
            value = zoomFlow.getValue();
        } while (!zoomFlow.compareAndSet(value, ratio));
    }

    @Override
    public final void seekTo(final int n) {
        final ExoPlayer exoPlayer = this.exoPlayer;
        if (exoPlayer != null) {
            // n is in seconds and stays within the current media item; 90 seeks to 90,000 ms.
            exoPlayer.seekTo(exoPlayer.getCurrentMediaItemIndex(), n * 1000L);
        }
    }

    @Override
    public final void setAudioDelay(final long b) {
        try {
            final ExtensionRenderersFactory renderersConfig = this.renderersConfig;
            if (renderersConfig != null) {
                // The delay is converted with the MICROSECONDS unit and set on every renderer in
                // offsetRenderers, then the raw value goes to setDuration; any exception is
                // printed and ignored.
                final long k = ln.a_2.k(b, kotlin.time.DurationUnit.MICROSECONDS);
                for (final OffsetAdjustable renderer : (ArrayList<OffsetAdjustable>) renderersConfig.offsetRenderers) {
                    renderer.setOffsetUs(k);
                }
            }
            this.setDuration(b);
        }
        catch (final Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void setSpeed(final double n) {
        try {
            final ExoPlayer exoPlayer = this.exoPlayer;
            if (exoPlayer != null) {
                // The speed is rounded to one decimal with Locale.US like the saved rate in
                // initialize, and the current pitch is kept.
                final float floatValue = Float.parseFloat(String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(n)}, 1)));
                final PlaybackParameters parameters = exoPlayer.getPlaybackParameters();
                exoPlayer.setPlaybackParameters(new PlaybackParameters(floatValue, parameters.pitch));
            }
        }
        catch (final Throwable t) {
            vd.e_2.w(t);
        }
    }

    @Override
    public final int[] getVideoSize() {
        final ExoPlayer exoPlayer = this.exoPlayer;
        if (exoPlayer != null) {
            final VideoSize videoSize = exoPlayer.getVideoSize();
            if (videoSize != null) {
                final int a = videoSize.width;
                final ExoPlayer exoPlayer2 = this.exoPlayer;
                if (exoPlayer2 != null) {
                    final VideoSize m0 = exoPlayer2.getVideoSize();
                    if (m0 != null) {
                        final int b = m0.height;
                        // Returns null until the player reports a non-zero width and height; a
                        // 1920 by 1080 stream returns {1920, 1080}.
                        if (a != 0 && b != 0) {
                            return new int[] { a, b };
                        }
                    }
                }
            }
        }
        return null;
    }
}
