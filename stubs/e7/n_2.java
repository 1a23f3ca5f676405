package e7;

import androidx.media3.common.TrackSelectionParameters;

/**
 * Stand-in for a Media3 track-selection callback (not identified) under R8's name `e7.n_2`: told new
 * track selection parameters. Only CallbackAdapter's merged library kind implements it.
 */
public interface n_2 {
    void g(TrackSelectionParameters parameters);
}
