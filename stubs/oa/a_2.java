package oa;

import java.util.HashMap;

/**
 * Plain stand-in for Lottie's LottieComposition under R8's `oa.a_2` (Lottie is not among the build's
 * dependencies), with what mpv.MpvCoroutine kind 9 (Lottie's image-asset loading, merged in by R8) reads:
 * {@code c()}, the images by id.
 */
public class a_2 {
    public final HashMap<String, l_2> images = new HashMap<>();

    /** getImages */
    public HashMap<String, l_2> c() {
        return images;
    }
}
