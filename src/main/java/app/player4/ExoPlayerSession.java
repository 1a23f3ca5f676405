package app.player4;

import a6.f0_2;
import a6.g0_2;
import a6.h0_2;
import a6.i0_2;
import a6.j0_2;
import a6.k1_2;
import a6.l0_2;
import a6.l1_2;
import a6.m0_2;
import a6.n0_2;
import a6.o1_2;
import a6.p1_2;
import a6.q0_2;
import a6.r1_2;
import a6.t0_2;
import a6.x0_2;
import a6.x1_2;

import app.core.e1_2;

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

import com.google.android.gms.internal.measurement.bg_2;
import com.ixvivan.player.exo.ExoPlayerView;
import com.ixvivan.player.models.BaseTrack;
import com.ixvivan.player.models.ExoDecodeMode;
import com.ixvivan.player.models.ExoTrack;
import com.ixvivan.player.models.ExternalSubtitleTrack;
import com.ixvivan.player.models.Media;
import com.ixvivan.player.models.VideoAspect;

import d6.s0_2;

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

import jf.i1_2;
import jf.k0_2;

import k6.d1;

import qn.g1_2;
import qn.p0_2;

public final class ExoPlayerSession extends PlayerBase {

    public final String logTag = "ExoPlayerSession";

    public k6.b0_2 exoPlayer;
    public final PlayerEventListener playerListener;
    public final PreloadController preloadController = new PreloadController();
    public FileEventLogger logger;
    public r8.d_2 subtitleStyle;
    public String fontName;
    public boolean boldSubtitles;
    public String assOverride;
    public int fontSize;
    public int subtitlePosition;
    public boolean ready;
    public boolean ready2;
    public h6.s_2 cache;
    public final BandwidthTransferListener bandwidthListener = new BandwidthTransferListener();
    public rj.b_2 assHandler;
    public ExtensionRenderersFactory renderersConfig;

    public ExoPlayerSession(final Application application, final PlayerViewModel state) {
        super(application, state);

        bandwidthListener.transferStartTimeMs = SystemClock.elapsedRealtime();
        assOverride = "";
        playerListener = new PlayerEventListener(this, state);
    }

    @Override
    public final void initialize(Context context) throws KeyManagementException, NoSuchAlgorithmException {
        fontName = getSessionOptions().subFont;
        boldSubtitles = getSessionOptions().subBold;
        assOverride = getSessionOptions().subAssOverride;
        fontSize = getSessionOptions().subFontSize;
        subtitlePosition = getSessionOptions().subPos;
        final int textColorValue = getSessionOptions().subColor;
        final int outlineColorValue = getSessionOptions().subBorderColor;
        subtitleStyle = new r8.d_2(textColorValue, 0, 0, 1, outlineColorValue, getSessionOptions().subBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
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
        e1_2 mediaHttpDataSourceFactory = new e1_2(okHttpClient);
        mediaHttpDataSourceFactory.F = userAgent;
        mediaHttpDataSourceFactory.G = bandwidthListener;

        g6.g_2 dataSourceFactory = new zf.c0_2(context, mediaHttpDataSourceFactory);
        final int cacheSize = this.getSessionOptions().exoDiskCacheSize;
        eo.r cacheDataSourceFactory;

        if (cacheSize > 0) {
            try {
                final File cacheDir = context.getFilesDir();
                final File dir = new File(cacheDir, "exo_cache");
                final h6.p_2 cacheEvictor = new h6.p_2(cacheSize * 1024 * 1024L);
                final Context applicationContext = context.getApplicationContext();
                f6.a_2 databaseProvider = new f6.a_2(applicationContext, "exoplayer_internal.db", null, 1);
                final h6.s_2 simpleCache = this.cache = new h6.s_2(dir, cacheEvictor, databaseProvider);

                cacheDataSourceFactory = new eo.r();

                cacheDataSourceFactory.F = new g6.p_2();

                cacheDataSourceFactory.E = simpleCache;
                cacheDataSourceFactory.H = dataSourceFactory;

                cacheDataSourceFactory.D = 2;
                cacheDataSourceFactory.G = new l6.o_2(9);
            } catch (Exception ex) {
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
        HashMap helper = new HashMap<>();
        helper.put(l6.w_2.d.a, 144179200);
        final int bufferMs = bufferDurationSec * 1000;
        k6.g_2.a("bufferForPlaybackMs", 500, 0, "0");
        k6.g_2.a("bufferForPlaybackAfterRebufferMs", 2000, 0, "0");
        k6.g_2.a("minBufferMs", bufferMs, 500, "bufferForPlaybackMs");
        k6.g_2.a("minBufferMs", bufferMs, 2000, "bufferForPlaybackAfterRebufferMs");
        k6.g_2.a("maxBufferMs", bufferMs, bufferMs, "minBufferMs");
        final int maxBufferBytes = Math.max(52428800, Math.min(bufferSizeMb * 1048576, (int) (Runtime.getRuntime().maxMemory() - 134217728)));
        k6.g_2.a("backBufferDurationMs", 15000, 0, "0");
        k6.g_2 loadControl = new k6.g_2(new f7.g_2(), bufferMs, bufferMs, bufferMs, bufferMs, 500, 500, 2000,
                maxBufferBytes, false, 15000, helper);
        final ExoDecodeMode video = this.getSessionOptions().exoVideoDecodeMode;
        final ExoDecodeMode audio = this.getSessionOptions().exoAudioDecodeMode;
        ExtensionRenderersFactory factorynew = new ExtensionRenderersFactory(context);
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
        factorynew.videoDecoderMode = videoMode;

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
        factorynew.audioDecoderMode = audioMode;

        factorynew.enableDecoderFallback = true;
        this.renderersConfig = factorynew;

        final androidx.media3.extractor.o_2 defaultExtractorsFactory = new androidx.media3.extractor.o_2();
        synchronized (defaultExtractorsFactory) {
            defaultExtractorsFactory.a = true;
        }
        Object mediaRenderersFactory;
        e8.k_2 defaultSubtitleParserFactory;
        androidx.media3.extractor.v_2 extractorsFactory;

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
            mediaRenderersFactory = this.renderersConfig;
            tk.k_2.c(mediaRenderersFactory);
            defaultSubtitleParserFactory = new d7.e_2(1);
            extractorsFactory = new a7.o_2(1, defaultExtractorsFactory, defaultSubtitleParserFactory);
        }

        final a7.s_2 mediaSourceFactory = new a7.s_2(dataSourceFactory, extractorsFactory);
        mediaSourceFactory.i(new ah.c_2(6));
        mediaSourceFactory.j(defaultSubtitleParserFactory);

        k6.b0_2 exoPlayer1;
        if (this.getSessionOptions().enableExoPreload) {
            final PreloadController ctrl = this.preloadController;

            if (!ctrl.closed) {
                try {
                    final io.flutter.plugins.firebase.core.f_2 preloadCallback = new io.flutter.plugins.firebase.core.f_2(ctrl, 9);
                    final c7.c_2 preloadBuilder = new c7.c_2(context, preloadCallback);
                    n9.a_2.D(!preloadBuilder.k && !preloadBuilder.l);
                    preloadBuilder.h = new a7.q(mediaRenderersFactory, 5);
                    n9.a_2.D(!preloadBuilder.k && !preloadBuilder.l);
                    preloadBuilder.c = new c7.b_2(mediaSourceFactory);
                    n9.a_2.D(!preloadBuilder.k && !preloadBuilder.l);
                    preloadBuilder.i = new a7.q(loadControl, 1);
                    n9.a_2.D(!preloadBuilder.k);
                    preloadBuilder.k = true;
                    final c7.h_2 preloadManager = ctrl.preloadManager = new c7.h_2(preloadBuilder);
                    final PreloadHolder preloadHolder = new PreloadHolder(ctrl);
                    preloadManager.e.a(preloadHolder);
                    exoPlayer1 = preloadBuilder.a();
                } catch (final Exception ex2) {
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
        if (exoPlayer1 == null) {
            final k6.l_2 playerBuilder = new k6.l_2(context);
            n9.a_2.D(!playerBuilder.A);
            playerBuilder.c = new a7.q(mediaRenderersFactory, 5);
            n9.a_2.D(!playerBuilder.A);
            playerBuilder.d = new a7.q(mediaSourceFactory, 4);
            n9.a_2.D(!playerBuilder.A);
            playerBuilder.f = new a7.q(loadControl, 2);
            n9.a_2.D(!playerBuilder.A);
            playerBuilder.A = true;
            exoPlayer1 = new k6.b0_2(playerBuilder);
        }

        this.exoPlayer = exoPlayer1;
        final rj.b_2 assHandler2 = this.assHandler;
        if (assHandler2 != null) {
            exoPlayer1.P.a(assHandler2);

            assHandler2.W = exoPlayer1;
            final Looper looper = exoPlayer1.W;
            assHandler2.V = new Handler(looper);
        }

        final k6.b0_2 exoPlayer2 = this.exoPlayer;
        if (exoPlayer2 != null) {
            final Float speedValue = kn.u_2.a0(String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(this.getSessionOptions().lastRate)}, 1)));
            final float f = (speedValue != null) ? speedValue.floatValue() : 1.0f;
            exoPlayer2.k2();
            final x0_2 o = exoPlayer2.R0.o;
            final float b4 = o.b;
            exoPlayer2.Z1(new x0_2(f, b4));
        }

        String logFile;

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

        final k6.b0_2 exoPlayer3 = this.exoPlayer;
        if (exoPlayer3 != null) {
            final l6.p_2 analyticsCollector = exoPlayer3.V;
            analyticsCollector.H.a(eventLogger);
        }

        final k6.b0_2 exoPlayer4 = this.exoPlayer;
        if (exoPlayer4 != null) {
            final PlayerEventListener listener = this.playerListener;
            final d6.x_2 listeners = exoPlayer4.P;
            listeners.a(listener);
        }

        nn.w_2.u(this.scope, null, new ProgressPoller(this, null, 0), 3);
        nn.w_2.u(this.scope, null, new ProgressPoller(this, null, 1), 3);
    }

    @Override
    public final void loadFile(File file, boolean b) {
        this.loadFiles(0, gk.r.H(file));
    }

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
            final String lang = MediaUtils.guessLanguage(qk.i_2.h0(file));
            final String path = file.getAbsolutePath();
            String name = file.getName();
            list.add(new ExternalSubtitleTrack(path, lang, name, null));
        }
        this.state.setSubtitleTracks(list);
    }

    @Override
    public final void openStream() throws IOException {
        final FileEventLogger logger = this.logger;
        if (logger != null) {
            logger.logVerbose("release");
        }
        final k6.b0_2 exoPlayer = this.exoPlayer;
        if (exoPlayer != null) {
            exoPlayer.U1(this.playerListener);
        }
        final rj.b_2 assHandler = this.assHandler;
        if (assHandler != null) {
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
        final k6.b0_2 exoPlayer2 = this.exoPlayer;
        if (exoPlayer2 != null) {
            // Release the player and its internal components.
            final StringBuilder sb = new StringBuilder("Release ")
                    .append(Integer.toHexString(System.identityHashCode(exoPlayer2))).append(" [AndroidXMedia3/1.11.0] [")
                    .append(s0_2.a).append("] [");
            String registeredModules;
            synchronized (a6.o0_2.class) {
                registeredModules = a6.o0_2.b;
            }
            d6.b_2.F("ExoPlayerImpl", sb.append(registeredModules).append("]").toString());
            exoPlayer2.k2();
            exoPlayer2.b0.j();
            exoPlayer2.c0.f(false);
            exoPlayer2.d0.d(false);
            final hf.g_2 h0 = exoPlayer2.h0;
            if (h0 != null && Build.VERSION.SDK_INT >= 34) {
                final Context context = (Context) ((WeakReference) h0.D).get();
                if (context != null) {
                    context.unregisterDeviceIdChangeListener((k6.a0) h0.E);
                }
            }
            final bg_2 g0 = exoPlayer2.g0;
            ((d6.o0_2) g0.g).g();
            ((k6.b0_2) g0.b).U1((d6.g0_2) g0.c);
            final k6.j0_2 internalPlayer = exoPlayer2.O;
            boolean released;
            if (!internalPlayer.l0 && internalPlayer.K.getThread().isAlive()) {
                internalPlayer.l0 = true;
                final d6.k_2 condition = new d6.k_2(internalPlayer.Q);
                internalPlayer.I.c(7, condition).b();
                released = condition.c(internalPlayer.V);
            } else {
                released = true;
            }
            if (!released) {
                exoPlayer2.P.e(10, new ei.l_2(17));
            }
            exoPlayer2.P.d();
            exoPlayer2.M.g();
            exoPlayer2.X.g(exoPlayer2.V);
            final d1 r0 = exoPlayer2.R0;
            if (r0.p) {
                exoPlayer2.R0 = r0.a();
            }
            final d1 r2 = k6.b0_2.P1(exoPlayer2.R0, 1);
            exoPlayer2.R0 = r2;
            final d1 r3 = r2.c(r2.b);
            exoPlayer2.R0 = r3;
            r3.q = r3.s;
            exoPlayer2.R0.r = 0L;
            final l6.p_2 analyticsCollector = exoPlayer2.V;
            final d6.o0_2 analyticsHandler = analyticsCollector.J;
            analyticsHandler.e(new ak.a_2(analyticsCollector, 29));

            exoPlayer2.V1();
            final Surface x0 = exoPlayer2.x0;
            if (x0 != null) {
                x0.release();
                exoPlayer2.x0 = null;
            }
            exoPlayer2.H0 = c6.c_2.c;
            exoPlayer2.L0 = true;
            if (!exoPlayer2.R0.a.p()) {
                final d1 playbackInfo = exoPlayer2.R0;
                final boolean periodFound = playbackInfo.a.b(playbackInfo.b.a) != -1;
                final Locale us = Locale.US;
                final Object[] array = new Object[3];
                final d1 currentInfo = exoPlayer2.R0;
                array[0] = currentInfo.b.a;
                array[1] = currentInfo.a.getClass().getName();
                array[2] = exoPlayer2.R0.a.o();
                n9.a_2.C(String.format(us, "periodUid %s not found in timeline %s with size %d", array), periodFound);
            }
        }
        this.exoPlayer = null;
        preloadController.close();
        new Thread(new TaskDispatcher(this, 0)).start();
        final FileEventLogger logger2 = this.logger;
        if (logger2 != null) {
            final OutputStream value4 = (FileOutputStream) logger2.outputStream.getValue();
            if (value4 != null) {
                value4.flush();
            }
            final FileOutputStream value5 = (FileOutputStream) logger2.outputStream.getValue();
            if (value5 != null) {
                value5.close();
            }
        }
        this.logger = null;
        Runtime.getRuntime().gc();
    }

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
            o1_2 parameters;
            if (exoTrack.isOff()) {
                final k6.b0_2 player = this.exoPlayer;
                if (player == null) {
                    return;
                }
                final o1_2 current = player.N1();
                if (current == null) {
                    return;
                }
                final e7.k_2 builder = new e7.k_2((e7.l_2) current);
                builder.i(1, true);
                builder.b(1);
                parameters = builder.a();
            } else {
                final p1_2 trackGroup = exoTrack.getTrackGroup();
                if (trackGroup == null) {
                    return;
                }
                final k1_2 group = trackGroup.b;
                final k6.b0_2 player = this.exoPlayer;
                if (player == null) {
                    return;
                }
                final o1_2 current = player.N1();
                if (current == null) {
                    return;
                }
                final e7.k_2 builder = new e7.k_2((e7.l_2) current);
                builder.i(group.c, false);
                builder.e(new l1_2(group));
                parameters = builder.a();
            }
            final k6.b0_2 player = this.exoPlayer;
            if (player != null) {
                player.b2(parameters);
            }
        }
    }

    @Override
    public final void setAudioLanguage(String s) {
        try {
            Typeface typeface = Typeface.createFromFile(this.application.getFilesDir() + "/mpv/fonts/" + s);
            final r8.d_2 currentStyle = this.subtitleStyle;
            if (currentStyle != null) {
                final Typeface f = currentStyle.f;
                if (f != null && f.isBold()) {
                    typeface = Typeface.create(typeface, 1);
                }
            }
            if (typeface != null) {
                final r8.d_2 subtitleStyle = this.subtitleStyle;
                if (subtitleStyle != null) {
                    this.subtitleStyle = new r8.d_2(subtitleStyle.a, subtitleStyle.b, subtitleStyle.c, subtitleStyle.d, subtitleStyle.e, typeface);
                    final ExoPlayerView k = this.getPlayerView();
                    if (k != null) {
                        final SubtitleView subtitleView = k.getSubtitleView();
                        if (subtitleView != null) {
                            final r8.d_2 subtitleStyle2 = this.subtitleStyle;
                            tk.k_2.c(subtitleStyle2);
                            subtitleView.setStyle(subtitleStyle2);
                        }
                    }
                    this.fontName = s;
                    this.setSubtitleFont(s);
                }
            }
        }
        catch (final Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void setMuted(boolean b) {
        try {
            final r8.d_2 currentStyle = this.subtitleStyle;
            Typeface baseTypeface;
            if (currentStyle == null || (baseTypeface = currentStyle.f) == null) {
                baseTypeface = Typeface.DEFAULT;
            }
            final Typeface create = Typeface.create(baseTypeface, b ? 1 : 0);
            final r8.d_2 subtitleStyle = this.subtitleStyle;
            if (subtitleStyle != null) {
                this.subtitleStyle = new r8.d_2(subtitleStyle.a, subtitleStyle.b, subtitleStyle.c, subtitleStyle.d, subtitleStyle.e, create);
                final ExoPlayerView k = this.getPlayerView();
                if (k != null) {
                    final SubtitleView subtitleView = k.getSubtitleView();
                    if (subtitleView != null) {
                        final r8.d_2 newStyle = this.subtitleStyle;
                        tk.k_2.c(newStyle);
                        subtitleView.setStyle(newStyle);
                    }
                }
                this.boldSubtitles = b;

                final p0_2 boldFlow = (p0_2) this.state.subtitleBoldFlow.getValue();
                g1_2 stateFlow;
                Object value;
                do {
                    stateFlow = (g1_2) boldFlow;
                    value = stateFlow.getValue();
                } while (!stateFlow.g(value, b));
            }
        }
        catch (final Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void selectSubtitleTrack(BaseTrack track) {
    }

    public final ExoPlayerView getPlayerView() {
        final PlayerView currentSession = this.currentSession;
        if (currentSession instanceof ExoPlayerView) {
            return (ExoPlayerView) currentSession;
        }
        return null;
    }

    @Override
    public final void onSessionChanged(final PlayerView oview) {
        r8.b0_2 viewbase;
        if (oview instanceof ExoPlayerView) {
            viewbase = (ExoPlayerView) oview;
        } else {
            viewbase = null;
        }

        if (viewbase == null) {
            return;
        }

        final r8.d_2 subtitleStyle = this.subtitleStyle;
        if (subtitleStyle != null) {
            final SubtitleView subtitleView = viewbase.getSubtitleView();
            if (subtitleView != null) {
                subtitleView.setStyle(subtitleStyle);
            }
            final SubtitleView subtitleView2 = viewbase.getSubtitleView();
            if (subtitleView2 != null) {
                subtitleView2.setApplyEmbeddedStyles(true);
            }
        }
        final String s = this.fontName;
        if (s != null) {
            this.setAudioLanguage(s);
        }
        this.setMuted(this.boldSubtitles);
        this.setSubtitleFile(this.assOverride);
    }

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
                final l0_2 configurationBuilder = new l0_2(Uri.parse(externalSubtitleTrack.getUrl()));
                configurationBuilder.H = externalSubtitleTrack.getUrl();
                configurationBuilder.E = t0_2.p(externalSubtitleTrack.getMimeType());
                configurationBuilder.G = externalSubtitleTrack.getTitle();
                configurationBuilder.F = externalSubtitleTrack.getLang();
                list.add(new m0_2(configurationBuilder));
            }
        }
        else {
            subtitleConfigurations = gk.v_2.C;
        }

        final a6.d0_2 clippingBuilder = new a6.d0_2();
        new r1_2();
        final List streamKeys = Collections.EMPTY_LIST;
        final g0_2 liveBuilder = new g0_2();
        final j0_2 requestMetadata = j0_2.a;
        final String url = media.getUrl();
        c7.r preloadedSource = null;
        Uri parse;
        if (url == null) {
            parse = null;
        } else {
            parse = Uri.parse(url);
        }
        final k0_2 subtitles = k0_2.r(subtitleConfigurations);
        final i0_2 localConfiguration = parse != null ? new i0_2(parse, null, null, streamKeys, null, subtitles, -9223372036854775807L) : null;
        final n0_2 mediaItem = new n0_2("", new f0_2(clippingBuilder), localConfiguration, new h0_2(liveBuilder), q0_2.C, requestMetadata);
        final Integer position = media.getPosition();
        long startPositionMs;
        if (position != null) {
            startPositionMs = position.intValue() * 1000L;
        } else {
            startPositionMs = 0L;
        }
        final PreloadController ctrl = this.preloadController;

        try {
            final c7.h_2 manager = ctrl.preloadManager;
            if (manager != null) {
                final android.support.v4.media.session.q sources = manager.f;
                boolean containsKey;
                synchronized (sources) {
                    containsKey = ((HashMap) sources.D).containsKey(mediaItem);
                }
                if (containsKey) {
                    final android.support.v4.media.session.q sources2 = manager.f;
                    c7.f_2 holder;
                    synchronized (sources2) {
                        holder = (c7.f_2) ((HashMap) sources2.D).get(mediaItem);
                    }
                    preloadedSource = holder.a();
                }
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
                final k6.b0_2 exoPlayer = this.exoPlayer;
                if (exoPlayer != null) {
                    exoPlayer.k2();
                    exoPlayer.X1(startPositionMs, Collections.singletonList(preloadedSource));
                }
            }
            catch (final Exception ex3) {
                Log.w(this.logTag, "\u63a5\u7ba1\u9884\u52a0\u8f7d\u6e90\u5931\u8d25\uff0c\u4f7f\u7528\u666e\u901a\u64ad\u653e\u6e90", ex3);
                this.preloadController.reset();

                k6.b0_2 player = this.exoPlayer;
                if (player != null) {
                    player.p1(mediaItem, startPositionMs);
                }
            }
        }
        else {
            k6.b0_2 player = this.exoPlayer;
            if (player != null) {
                player.p1(mediaItem, startPositionMs);
            }
        }

        k6.b0_2 player = this.exoPlayer;
        if (player != null) {
            player.T1();
        }

        player = this.exoPlayer;
        if (player != null) {
            player.k2();
            player.h2(1, true);
        }

        if (this.preloadController.state.C.getValue() != PlayableState.Idle) {
            final PreloadController ctrl2 = this.preloadController;
            final TaskDispatcher idleTask = ctrl2.idleTask;
            final Handler handler = ctrl2.handler;
            if (!ctrl2.closed) {
                final g1_2 stateFlow = ctrl2.mutableState;
                Object value2;
                do {
                    value2 = stateFlow.getValue();
                } while (!stateFlow.g(value2, PlayableState.Idle));
                handler.removeCallbacks(idleTask);
                handler.postDelayed(idleTask, 3000L);
            }
        }
    }

    @Override
    public final void startPlayback() {
        final k6.b0_2 exoPlayer = this.exoPlayer;
        if (exoPlayer != null && exoPlayer.b1(2) && this.ready2) {
            final k6.b0_2 exoPlayer2 = this.exoPlayer;
            if (exoPlayer2 != null) {
                exoPlayer2.k2();
                exoPlayer2.h2(1, false);
            }
        }
    }

    @Override
    public final void pause() {
        final k6.b0_2 exoPlayer = this.exoPlayer;
        if (exoPlayer != null) {
            exoPlayer.e2(1.0f);
        }
    }

    @Override
    public final void stop() {
        final k6.b0_2 exoPlayer = this.exoPlayer;
        if (exoPlayer != null && exoPlayer.b1(2) && this.ready2) {
            final k6.b0_2 exoPlayer2 = this.exoPlayer;
            if (exoPlayer2 != null) {
                exoPlayer2.k2();
                exoPlayer2.h2(1, true);
            }
        }
    }

    @Override
    public final void stopPlayback() {
        final FileEventLogger logger = this.logger;
        if (logger != null) {
            logger.logVerbose("stop");
        }
        final k6.b0_2 exoPlayer = this.exoPlayer;
        if (exoPlayer != null) {
            exoPlayer.k2();
            exoPlayer.f2(null);
            final i1_2 emptyCues = i1_2.G;
            exoPlayer.H0 = new c6.c_2(emptyCues);
        }
    }

    @Override
    public final void seekTo(long lng) {
        // Subtitle renderers get the negated delay in microseconds.
        final long offsetUs = -ln.a_2.k(lng, ln.c_2.MICROSECONDS);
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
        final k6.b0_2 exoPlayer = this.exoPlayer;
        if (exoPlayer == null || !exoPlayer.f1()) {
            final rj.b_2 assHandler2 = this.assHandler;
            if (assHandler2 != null) {
                assHandler2.E();
            }
        }
        this.updateSubtitleDelay(lng);
    }

    @Override
    public final void reset() {
        final ExoPlayerView k = this.getPlayerView();
        if (k != null) {
            final ak.e_2 captureCallback = new ak.e_2(this, 25);
            final d.f_2 onCaptured = new d.f_2(28, k, captureCallback);
            try {
                final View videoSurfaceView = k.getVideoSurfaceView();
                SurfaceView surfaceView;
                if (videoSurfaceView instanceof SurfaceView) {
                    surfaceView = (SurfaceView) videoSurfaceView;
                }
                else {
                    surfaceView = null;
                }
                if (surfaceView != null) {
                    final Bitmap bitmap = Bitmap.createBitmap(surfaceView.getWidth(), surfaceView.getHeight(), Bitmap.Config.ARGB_8888);
                    PixelCopy.request(surfaceView, bitmap, new PixelCopyListener(onCaptured, bitmap), k.getHandler());
                    return;
                }
            }
            catch (final Exception ex) {
                ex.printStackTrace();
                onCaptured.invoke(null);
            }

        }
    }

    @Override
    public final void release2() {
        final k6.b0_2 exoPlayer = this.exoPlayer;
        if (exoPlayer != null) {
            exoPlayer.e2(0.5f);
        }
    }

    @Override
    public final void setSubtitleFile(final String s) {
        this.assOverride = s;
        this.updateAssOverride(s);
        this.setRepeatMode(this.fontSize);
        this.setVolume(this.subtitlePosition);
    }

    @Override
    public final void setRepeatMode(final int n) {
        final ExoPlayerView k = this.getPlayerView();
        if (k != null) {
            final SubtitleView subtitleView = k.getSubtitleView();
            if (subtitleView != null) {
                final Context context = subtitleView.getContext();
                final float textSize = TypedValue.applyDimension(2, n,
                        (context == null ? Resources.getSystem() : context.getResources()).getDisplayMetrics());
                subtitleView.E = 2;
                subtitleView.F = textSize;
                subtitleView.c();
            }
        }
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
        final k6.b0_2 exoPlayer = this.exoPlayer;
        if (exoPlayer == null || !exoPlayer.f1()) {
            final rj.b_2 assHandler2 = this.assHandler;
            if (assHandler2 != null) {
                assHandler2.E();
            }
        }
        this.fontSize = n;
        final p0_2 sizeFlow = (p0_2) this.state.subtitleSizeFlow.getValue();
        g1_2 stateFlow;
        Object value;
        do {
            stateFlow = (g1_2) sizeFlow;
            value = stateFlow.getValue();
        } while (!stateFlow.g(value, n));
    }

    @Override
    public final void setVolume(final int n) {
        final ExoPlayerView k = this.getPlayerView();
        if (k != null) {
            final SubtitleView subtitleView = k.getSubtitleView();
            if (subtitleView != null) {
                subtitleView.setBottomPaddingFraction(n / 100.0f);
            }
        }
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

        final k6.b0_2 exoPlayer = this.exoPlayer;
        if (exoPlayer == null || !exoPlayer.f1()) {
            final rj.b_2 assHandler3 = this.assHandler;
            if (assHandler3 != null) {
                assHandler3.E();
            }
        }
        this.subtitlePosition = n;
        final p0_2 positionFlow = (p0_2) this.state.subtitlePositionFlow.getValue();
        g1_2 stateFlow;
        Object value;
        do {
            stateFlow = (g1_2) positionFlow;
            value = stateFlow.getValue();
        } while (!stateFlow.g(value, n));
    }

    @Override
    public final void setVideoAspect(final VideoAspect p0) {
        this.setPlaybackSpeed(1.0f);
        final ExoPlayerView playerView = this.getPlayerView();
        if (playerView != null) {
            playerView.setVideoAspect(p0);
        }
        final g1_2 aspectFlow = this.state.videoAspectFlow;
        Object value;
        do {
            value = aspectFlow.getValue();
        } while (!aspectFlow.g(value, p0));
    }

    @Override
    public final void setPlaybackSpeed(final float ratio) {
        final ExoPlayerView playerView = this.getPlayerView();
        if (playerView != null) {
            playerView.setVideoZoomRatio(ratio);
        }
        final g1_2 zoomFlow = this.state.videoZoomFlow;
        Object value;
        do {
            value = zoomFlow.getValue();
        } while (!zoomFlow.g(value, ratio));
    }

    @Override
    public final void setQuality(final int n) {
        final k6.b0_2 exoPlayer = this.exoPlayer;
        if (exoPlayer != null) {
            exoPlayer.k1(exoPlayer.B1(), n * 1000L, false);
        }
    }

    @Override
    public final void setPlaybackPosition(final long b) {
        try {
            final ExtensionRenderersFactory renderersConfig = this.renderersConfig;
            if (renderersConfig != null) {
                final long k = ln.a_2.k(b, ln.c_2.MICROSECONDS);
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
    public final void setZoom(final double n) {
        try {
            final k6.b0_2 exoPlayer = this.exoPlayer;
            if (exoPlayer != null) {
                final float floatValue = Float.parseFloat(String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(n)}, 1)));
                exoPlayer.k2();
                final x0_2 parameters = exoPlayer.R0.o;
                exoPlayer.Z1(new x0_2(floatValue, parameters.b));
            }
        }
        catch (final Throwable t) {
            vd.e_2.w(t);
        }
    }

    @Override
    public final int[] getSelectedTrackIds() {
        final k6.b0_2 exoPlayer = this.exoPlayer;
        if (exoPlayer != null) {
            exoPlayer.k2();
            final x1_2 videoSize = exoPlayer.M0;
            if (videoSize != null) {
                final int a = videoSize.a;
                final k6.b0_2 exoPlayer2 = this.exoPlayer;
                if (exoPlayer2 != null) {
                    exoPlayer2.k2();
                    final x1_2 m0 = exoPlayer2.M0;
                    if (m0 != null) {
                        final int b = m0.b;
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
