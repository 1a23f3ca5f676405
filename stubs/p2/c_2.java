package p2;

/** Stand-in for Compose ui's VelocityTracker1D (samples internal) under R8's `p2.c_2`: a real tracker, its samples (d) and sample index (e); b = calculateVelocity(maximum). */
public class c_2 {
    public final androidx.compose.ui.input.pointer.util.VelocityTracker1D real = new androidx.compose.ui.input.pointer.util.VelocityTracker1D(false);
    public Object[] d = new Object[20];
    public int e;

    public float b(float maximum) {
        float velocity = real.calculateVelocity(maximum);
        real.resetTracking();
        return velocity;
    }
}
