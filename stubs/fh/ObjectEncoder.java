package fh;

/** Stand-in for firebase-encoders' ObjectEncoder (not among the served dependencies). */
public interface ObjectEncoder extends Encoder {
}
