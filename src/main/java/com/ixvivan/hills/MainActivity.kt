/*
 * Hosts the Flutter UI on a single FlutterEngine stored in App. The engine is created on first use
 * with the Impeller flag read from preferences, started at the default Dart entrypoint and cached
 * as "default_engine". configureFlutterEngine registers the playback plugins and keeps the
 * VideoIntentPlugin, so intents that later reach onNewIntent are parsed and sent to Dart as
 * "onNewFile". onCreate installs a splash screen before super.onCreate and keeps it visible while
 * ImageDecodeListener says so.
 */
package com.ixvivan.hills

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.SystemClock

import app.playback.DiskCachePlugin
import app.playback.ImageDecodeListener
import app.playback.LaunchExternalPlayerPlugin
import app.playback.PlayerPlugin
import app.playback.SignaturePlugin
import app.playback.VideoIntentPlugin

import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.dart.DartExecutor

import splash.SplashScreenCompat

import playback.PlaybackController

import splashapi.SplashScreenApi31

class MainActivity: FlutterActivity() {

    private var filePlugin: VideoIntentPlugin? = null

    override fun provideFlutterEngine(context: Context): FlutterEngine? {
        val app = getApplication() as App
        if (app.flutterEngine == null) {
            val rtrnOpts : Array<String>;
            // If reading the preference fails, the value falls back to false, so the engine starts
            // with Impeller disabled.
            val impeller = runCatching { PlaybackController.getInstance(app).preferences.getBoolean("flutter.enableImpeller", false) }.getOrDefault(false)
            if (impeller) {
                rtrnOpts = arrayOf("--enable-impeller=true");
            } else {
                rtrnOpts = arrayOf("--enable-impeller=false");
            }
            app.flutterEngine = FlutterEngine(app, rtrnOpts);
            
            app.flutterEngine?.dartExecutor?.let {
                it.executeDartEntrypoint(
                    DartExecutor.DartEntrypoint.createDefault(),
                )
            }
            FlutterEngineCache.getInstance().put("default_engine", app.flutterEngine)
        }
        // Later calls reuse the engine held by App, so it survives this activity being recreated.
        return app.flutterEngine!!
    }

    override fun cleanUpFlutterEngine(flutterEngine: FlutterEngine) {
        super.cleanUpFlutterEngine(flutterEngine)
        // Clearing the reference stops onNewIntent from forwarding intents once the engine is
        // detached.
        filePlugin = null
    }

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine)
        val filePlugin = VideoIntentPlugin()
        this.filePlugin = filePlugin
        flutterEngine.plugins.add(LaunchExternalPlayerPlugin())
        flutterEngine.plugins.add(PlayerPlugin())
        flutterEngine.plugins.add(DiskCachePlugin())
        flutterEngine.plugins.add(filePlugin)
        flutterEngine.plugins.add(SignaturePlugin())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val start = SystemClock.uptimeMillis()
        val splashScreen = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) SplashScreenApi31(this) else SplashScreenCompat(this)
        // The splash is installed before super.onCreate builds the Flutter view. start is the
        // uptime captured on entry and is handed to ImageDecodeListener.
        splashScreen.install()
        super.onCreate(savedInstanceState)
        splashScreen.setKeepOnScreenCondition(ImageDecodeListener(start))
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Intents are forwarded only after configureFlutterEngine has run, and intents that parse
        // to null are dropped.
        if(filePlugin != null) {
            val data = VideoIntentPlugin.parseIntent(intent)
            if(data != null) {
                VideoIntentPlugin.channel?.invokeMethod("onNewFile", data)
            }
        }
    }

    companion object {
        private const val DEFAULT_FLAG = 0

        /** Read by ImageDecodeListener while the splash is kept. */
        @JvmField
        var splashState: Int = 0
    }
}
