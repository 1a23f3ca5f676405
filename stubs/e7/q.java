package e7;

import androidx.media3.common.TrackSelectionParameters;

/**
 * Stand-in for the Media3 receiver of track selection parameters (not identified) under R8's name
 * `e7.q`, to which CallbackAdapter's merged library kind hands them on.
 */
public interface q {
    void b(TrackSelectionParameters parameters);
}
