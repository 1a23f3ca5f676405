package io.flutter.plugin.common;

/** Stand-in for the Flutter engine: an error envelope, as the receiving side sees it. */
public class FlutterException extends RuntimeException {
    public final String code;
    public final Object details;

    FlutterException(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
