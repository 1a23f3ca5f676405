package io.flutter.embedding.engine.image;

/** Stand-in for the Flutter engine's image decoding (no engine decodes here): the header listener only. */
public final class FlutterImageDecoder {
    private FlutterImageDecoder() {}

    /** Told the size of an image once its header is decoded. */
    public interface HeaderListener {
        void onImageHeader(int width, int height);
    }
}
