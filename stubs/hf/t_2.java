package hf;

/**
 * Stand-in for Material's side-sheet settle tracker (R8's hf.t_2): its posted flag c, its behavior e, its
 * target state b and its step a, which TaskDispatcher's default kind runs. No app code makes one.
 */
public class t_2 {
    public boolean c;
    public Object e;
    public int b;

    public void a(int state) {
    }
}
