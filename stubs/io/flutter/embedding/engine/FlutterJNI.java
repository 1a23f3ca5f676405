package io.flutter.embedding.engine;

/** Stand-in for the Flutter engine's JNI bridge: there is no native engine here. */
public final class FlutterJNI {
    private FlutterJNI() {}

    /**
     * nativeImageHeaderCallback: hands a decoded image's size to the native decoder that waits on it.
     * With no native engine nothing waits, so nothing is done.
     */
    public static void b(long imageDecoder, int width, int height) {
    }
}
