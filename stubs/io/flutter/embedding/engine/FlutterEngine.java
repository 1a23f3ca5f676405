package io.flutter.embedding.engine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.PluginRegistry;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Flutter engine (not served by any registry): it runs no Dart and draws nothing. It keeps
 * the plugins, attaches them to the engine and to the activity in Flutter's order, forwards activity results
 * to their listeners, and owns the {@link DartExecutor} through which Dart's part is played.
 */
public class FlutterEngine {
    private final Context context;
    private final List<String> dartVmArgs;
    private final DartExecutor dartExecutor = new DartExecutor();
    private final Map<Class<?>, FlutterPlugin> plugins = new LinkedHashMap<>();
    private final List<io.flutter.plugin.common.PluginRegistry.ActivityResultListener> resultListeners = new ArrayList<>();
    private final PluginRegistry registry = this::addPlugin;
    private Activity activity;
    private ActivityPluginBinding activityBinding;

    public FlutterEngine(Context context, String[] dartVmArgs) {
        this.context = context.getApplicationContext();
        this.dartVmArgs = dartVmArgs == null ? List.of() : Arrays.asList(dartVmArgs);
    }

    public FlutterEngine(Context context) {
        this(context, null);
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public PluginRegistry getPlugins() {
        return registry;
    }

    /** The arguments the engine was started with, such as --enable-impeller=false. */
    public List<String> getDartVmArgs() {
        return dartVmArgs;
    }

    /** The plugin of that class, or null. */
    public FlutterPlugin getPlugin(Class<? extends FlutterPlugin> type) {
        return plugins.get(type);
    }

    private void addPlugin(FlutterPlugin plugin) {
        if (plugins.containsKey(plugin.getClass())) return;
        plugins.put(plugin.getClass(), plugin);
        plugin.onAttachedToEngine(new FlutterPlugin.FlutterPluginBinding(context, this));
        if (plugin instanceof ActivityAware && activityBinding != null) {
            ((ActivityAware) plugin).onAttachedToActivity(activityBinding);
        }
    }

    public void attachToActivity(Activity activity) {
        if (this.activity != null) detachFromActivity();
        this.activity = activity;
        activityBinding = new ActivityPluginBinding() {
            @Override
            public Activity getActivity() {
                return activity;
            }

            @Override
            public void addActivityResultListener(io.flutter.plugin.common.PluginRegistry.ActivityResultListener listener) {
                resultListeners.add(listener);
            }

            @Override
            public void removeActivityResultListener(io.flutter.plugin.common.PluginRegistry.ActivityResultListener listener) {
                resultListeners.remove(listener);
            }
        };
        for (FlutterPlugin plugin : new ArrayList<>(plugins.values())) {
            if (plugin instanceof ActivityAware) ((ActivityAware) plugin).onAttachedToActivity(activityBinding);
        }
    }

    public void detachFromActivity() {
        if (activity == null) return;
        for (FlutterPlugin plugin : new ArrayList<>(plugins.values())) {
            if (plugin instanceof ActivityAware) ((ActivityAware) plugin).onDetachedFromActivity();
        }
        resultListeners.clear();
        activity = null;
        activityBinding = null;
    }

    /** True when some listener took the result. */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean handled = false;
        for (io.flutter.plugin.common.PluginRegistry.ActivityResultListener listener : new ArrayList<>(resultListeners)) {
            handled = listener.onActivityResult(requestCode, resultCode, data) || handled;
        }
        return handled;
    }

    public void destroy() {
        detachFromActivity();
        for (FlutterPlugin plugin : new ArrayList<>(plugins.values())) {
            plugin.onDetachedFromEngine(new FlutterPlugin.FlutterPluginBinding(context, this));
        }
        plugins.clear();
    }
}
