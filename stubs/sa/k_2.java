package sa;

/**
 * Plain stand-ins for a library's frame-driven polling (R8's `sa`, not identified) that R8 merged into
 * ni.PreloadController.pollUntilDone: its strategy (`k_2`: `a` bounded by a level until cancelled, `b`
 * unbounded). Nothing in the build makes these.
 */
public enum k_2 {
    a, b
}
