package b6;

/** Stand-in for Compose ui's VelocityTracker (its 1D trackers and position accumulator are internal) under R8's `b6.m_2`: the x (b) and y (c) trackers and the last position (a). */
public class m_2 {
    public long a;
    public Object b = new p2.c_2();
    public Object c = new p2.c_2();
}
