package j6;

/** Stand-in for a media3-effect listener (not served, not identified) that a frame processor stage is given. */
public interface LayoutLambda {
}
