package io.flutter.plugin.common;

import android.content.Intent;

/** Stand-in for the Flutter engine: the activity callbacks that plugins listen for. */
public interface PluginRegistry {
    interface ActivityResultListener {
        boolean onActivityResult(int requestCode, int resultCode, Intent data);
    }
}
