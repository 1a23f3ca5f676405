package fh;

import java.io.IOException;

/** Stand-in for firebase-encoders' Encoder (firebase-encoders is not among the served dependencies). */
public interface Encoder {
    void encode(Object value, Object context) throws IOException;
}
