package jf;

/**
 * Stand-in for a library receiver (not identified) under R8's name `jf.h0_2`, to which the Consumer
 * R8 merged into CallbackAdapter hands each value on.
 */
public interface h0_2 {
    void b(e8.a_2 value);
}
