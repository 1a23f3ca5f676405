package w0;

/** Plain stand-in for Compose foundation's text-field preparation cache (internal there) under R8's `w0.u0_2`: the cached x position a of vertical moves. */
public class u0_2 {
    public Float a;
}
