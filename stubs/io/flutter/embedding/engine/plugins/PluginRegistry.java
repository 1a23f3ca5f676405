package io.flutter.embedding.engine.plugins;

/** Stand-in for the Flutter engine: the plugins attached to one engine. */
public interface PluginRegistry {
    void add(FlutterPlugin plugin);
}
