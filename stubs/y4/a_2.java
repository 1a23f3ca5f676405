package y4;

/** Stand-in for the consumer R8 named y4.a_2, which ActionSink's kind 2 hands each value to. No app code makes one. */
public interface a_2 {
    void accept(Object value);
}
