package oa;

import android.graphics.Bitmap;

/**
 * Plain stand-in for Lottie's LottieImageAsset under R8's `oa.l_2`: width {@code a}, height {@code b}, file
 * name {@code d} and the decoded bitmap {@code f}, which mpv.MpvCoroutine kind 9 fills.
 */
public class l_2 {
    public int a;
    public int b;
    public String d;
    public Bitmap f;
}
