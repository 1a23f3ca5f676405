package fh;

/** Stand-in for firebase-encoders' EncodingException (not among the served dependencies). */
public class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }
}
