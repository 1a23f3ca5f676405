package io;

/**
 * Stand-in for a Flutter plugin's Pigeon codec under R8's `io.a_2` (the plugin is not identified; no
 * registry serves Flutter plugins): Flutter's standard codec, one instance made on first use
 * (app.player2.DefaultProviders kind 5).
 */
public final class a_2 extends io.flutter.plugin.common.StandardMessageCodec {
    public static a_2 b;
}
