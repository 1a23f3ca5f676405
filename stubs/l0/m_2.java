package l0;

/** Plain stand-in for Compose foundation's keyboard-action runner (internal there) under R8's `l0.m_2`: D.r.b(imeAction) runs the action for an IME action and says whether it was handled. Nothing in the build makes the androidx.datastore.core.j kinds that read it. */
public class m_2 {
    public final Runner D = new Runner();

    /** The runner's actions. */
    public static class Runner {
        public final Actions r = new Actions();
    }

    /** b(imeAction): runs the action, true when handled. */
    public static class Actions {
        public kotlin.jvm.functions.Function1<Integer, Boolean> action = imeAction -> false;

        public boolean b(int imeAction) {
            return action.invoke(imeAction);
        }
    }
}
