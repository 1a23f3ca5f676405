/*
 * Installs an OomTrackingHandler as the default uncaught-exception handler at startup and holds
 * the shared FlutterEngine, destroying it and removing its "default_engine" cache entry on
 * termination.
 */
package com.ixvivan.hills

import android.app.Application

import app.playback.OomTrackingHandler

import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache

class App : Application() {
    
    var flutterEngine: FlutterEngine? = null

    override fun onCreate() {
        super.onCreate()

        Thread.setDefaultUncaughtExceptionHandler(OomTrackingHandler(this))
    }

    override fun onTerminate() {
        super.onTerminate()
        flutterEngine?.destroy()
        FlutterEngineCache.getInstance().remove("default_engine")
    }
}
