package nn;

import kotlin.coroutines.CoroutineContext;

/** Adapter, not kotlinx.coroutines itself: CoroutineScope under R8's name `nn.u_2`; {@code o()} = getCoroutineContext(). */
public interface u_2 extends kotlinx.coroutines.CoroutineScope {
    CoroutineContext o();

    @Override
    default CoroutineContext getCoroutineContext() {
        return o();
    }
}
