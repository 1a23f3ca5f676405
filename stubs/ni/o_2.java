package ni;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for an R8-merged library lambda class under `ni.o_2` (told apart by kind), with the kind the
 * build uses: 29, the change executor of app.player2.DefaultProviders' snapshot observer, which runs each
 * change at once.
 */
public final class o_2 implements Function1<Function0<Unit>, Unit> {
    public final int kind;

    public o_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Function0<Unit> change) {
        if (kind != 29) {
            throw new IllegalStateException("ni.o_2 kind " + kind);
        }
        change.invoke();
        return Unit.INSTANCE;
    }
}
