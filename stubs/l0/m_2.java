package l0;

/**
 * Plain stand-in for a merged Compose foundation lambda (internal there) under R8's `l0.m_2`: a legacy text field's
 * value callback (invoke hands the value to block) that also carries its keyboard-action runner D (D.r.b(imeAction)
 * runs the action for an IME action and says whether it was handled). Nothing in the build makes the
 * androidx.datastore.core.j kinds that read it.
 */
public class m_2 implements sk.k_2 {
    public final Runner D = new Runner();
    public kotlin.jvm.functions.Function1<Object, Object> block = value -> kotlin.Unit.INSTANCE;

    @Override
    public Object invoke(Object value) {
        return block.invoke(value);
    }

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
