package io.flutter.plugins;

import android.util.Log;

import io.flutter.embedding.engine.FlutterEngine;

/**
 * Registers the plugins of the app's Flutter packages, as Flutter's build generates this class; the
 * FlutterActivity calls it from configureFlutterEngine. Of those plugins, this repository holds the
 * "save as" one (the Pigeon writeFile channel); the others are library code that is not rebuilt here.
 */
public final class GeneratedPluginRegistrant {
    private static final String TAG = "GeneratedPluginRegistrant";

    public static void registerWith(FlutterEngine flutterEngine) {
        try {
            flutterEngine.getPlugins().add(new mpv.FileSaverPlugin());
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin mpv.FileSaverPlugin", e);
        }
    }
}
