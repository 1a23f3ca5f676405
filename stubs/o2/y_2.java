package o2;

/**
 * Plain stand-in for the Compose pointer-input scope that R8 named `o2.y_2`, as mpv.MpvCoroutine kind 5 (a
 * text-field gesture setup R8 merged in) hands it on; it carries no members the merged code calls.
 */
public class y_2 {
}
