package app.engine;

import io.flutter.plugin.common.MethodChannel;

/**
 * Stand-in for flutter_foreground_task's background engine holder (the plugin is not in this build): its
 * channel to the task's Dart isolate, and whether it has been destroyed.
 */
public final class EngineHandle {
    public boolean destroyed;
    public MethodChannel channel;
}
