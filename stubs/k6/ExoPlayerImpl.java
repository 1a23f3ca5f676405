package k6;

import android.os.Looper;

import androidx.media3.common.util.Clock;

/** Stand-in for ExoPlayerImpl's state (private fields there) that its device-id listener reads: the clock and the player's looper. */
public class ExoPlayerImpl {
    public Clock clock = Clock.DEFAULT;
    public Looper looper;
}
