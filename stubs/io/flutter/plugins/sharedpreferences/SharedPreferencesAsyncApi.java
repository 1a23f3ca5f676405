package io.flutter.plugins.sharedpreferences;

/** Stand-in for the shared_preferences plugin's Pigeon host API SharedPreferencesAsyncApi (a Flutter plugin no registry serves): its codec only. */
public interface SharedPreferencesAsyncApi {
    final class Companion {
        private Companion() {}

        /** the Pigeon codec of this API: Flutter's standard codec, since the stand-in carries no custom types */
        public static io.flutter.plugin.common.MessageCodec<Object> k() {
            return new io.flutter.plugin.common.StandardMessageCodec();
        }
    }
}
