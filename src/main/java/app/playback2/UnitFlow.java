/*
 * Flow that collects its upstream into an ImageCollector built around the downstream collector. It
 * passes the caller's continuation straight through.
 */
package app.playback2;

public final class UnitFlow implements kotlinx.coroutines.flow.Flow {
    public final kotlinx.coroutines.flow.Flow upstream;

    public UnitFlow(kotlinx.coroutines.flow.Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        // Wrap the downstream collector before collecting upstream
        ImageCollector adapterCollector = new ImageCollector(collector, 0);
        Object collectionResult = upstream.collect(adapterCollector, continuation);

        // If upstream suspends, the suspension marker is returned so the caller suspends too;
        // otherwise collection finishes with Unit.
        if (collectionResult == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return collectionResult;
        }
        return fk.c0_2.a;
    }
}
