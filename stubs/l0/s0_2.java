package l0;

/**
 * Plain stand-in for the Compose text-field state that R8 named `l0.s0_2`, as mpv.MpvCoroutine kind 5 hands
 * it on to its two gesture loops ({@link v_2}); it carries no members the merged code calls.
 */
public class s0_2 {
}
