package a6;

/** Stand-in for the holder (not identified) that TaskDispatcher's kind-12 constructor takes and does not keep. No app code makes one. */
public class h_2 {
}
