package s8;

/**
 * Plain stand-in for a merged library lambda under R8's `s8.f_2`: kind 9 is a text context-menu item's click (its
 * action b, with the condition c). Nothing in the build makes the androidx.datastore.core.j kinds that build it.
 */
public class f_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final Object b;
    public final Object c;

    public f_2(int kind, Object action, Object condition) {
        this.kind = kind;
        this.b = action;
        this.c = condition;
    }

    @Override
    public Object invoke(Object session) {
        return kotlin.Unit.INSTANCE;
    }
}
