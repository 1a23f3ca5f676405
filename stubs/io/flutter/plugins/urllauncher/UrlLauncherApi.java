package io.flutter.plugins.urllauncher;

/** Stand-in for the url_launcher plugin's Pigeon host API UrlLauncherApi (a Flutter plugin no registry serves): its codec only. */
public interface UrlLauncherApi {
    final class Companion {
        private Companion() {}

        /** the Pigeon codec of this API: Flutter's standard codec, since the stand-in carries no custom types */
        public static io.flutter.plugin.common.MessageCodec<Object> c() {
            return new io.flutter.plugin.common.StandardMessageCodec();
        }
    }
}
