package e7;

import androidx.media3.common.TrackGroup;

import com.google.common.collect.ImmutableList;

/**
 * Stand-in for DefaultTrackSelector.TrackInfo.Factory (package-private in Media3) under R8's name
 * `e7.w_2`: makes the track infos of one track group. Only CallbackAdapter's merged library kind
 * implements it.
 */
public interface w_2 {
    /** create */
    ImmutableList<?> f(int rendererIndex, TrackGroup trackGroup, int[] formatSupport);
}
