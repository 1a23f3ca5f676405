package mpv;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;

import unnamed.WriteFileMessages;

/**
 * The "save as" plugin: serves the Pigeon writeFile channel. Dart sends a file name, an optional MIME type
 * and the bytes; the document picker opens, and on its result the bytes are copied to the chosen document
 * (see {@link ActivityResultHandler}).
 */
public final class FileSaverPlugin implements FlutterPlugin, ActivityAware, FileManagerApi {
    /** The result listener, made on the first writeFile call while an activity is attached. */
    public ActivityResultHandler handler;

    /** The activity the plugin is attached to, or null. */
    public ActivityPluginBinding activityBinding;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        WriteFileMessages.setUpWriteFile(WriteFileMessages.instance, binding.getBinaryMessenger(), this);
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        WriteFileMessages.setUpWriteFile(WriteFileMessages.instance, binding.getBinaryMessenger(), null);
    }

    @Override
    public void onAttachedToActivity(ActivityPluginBinding binding) {
        activityBinding = binding;
    }

    @Override
    public void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
        onAttachedToActivity(binding);
    }

    @Override
    public void onDetachedFromActivityForConfigChanges() {
        onDetachedFromActivity();
    }

    @Override
    public void onDetachedFromActivity() {
        // A handler belongs to one activity: the next call makes a new one for the next activity.
        if (activityBinding != null && handler != null) {
            activityBinding.removeActivityResultListener(handler);
        }
        handler = null;
        activityBinding = null;
    }
}
