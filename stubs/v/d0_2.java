package v;

import androidx.compose.animation.core.Animation;

/**
 * Stand-in for an infinite transition's animation state (compose-animation-core, internal there; R8's `v.d0_2`):
 * its value state E, animation F, finished flag G, restart flag H, play-time offset I and transition J. Nothing
 * in the build makes one.
 */
public class d0_2 {
    public j1.a1 E;
    public Target F;
    public boolean G;
    public boolean H;
    public long I;
    public f0_2 J;

    /** The animation under R8's names: target value c, f = value at a play time, e = finished at a play time. */
    public static class Target {
        public final Animation<Object, ?> real;
        public final Object c;

        public Target(Animation<Object, ?> real) {
            this.real = real;
            this.c = real.getTargetValue();
        }

        public Object f(long playTimeNanos) {
            return real.getValueFromNanos(playTimeNanos);
        }

        public boolean e(long playTimeNanos) {
            return real.isFinishedFromNanos(playTimeNanos);
        }
    }
}
