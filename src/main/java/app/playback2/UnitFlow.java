package app.playback2;

/**
 * Collects upstream through an ImageCollector wrapper. A suspension marker is passed back
 * unchanged, so the caller resumes later.
 */
public final class UnitFlow implements qn.h_2 {
    public final qn.h_2 upstream;

    public UnitFlow(qn.h_2 upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(qn.i_2 collector, jk.c_2 continuation) {
        // Wrap the downstream collector before collecting upstream
        ImageCollector adapterCollector = new ImageCollector(collector, 0);
        Object collectionResult = upstream.collect(adapterCollector, continuation);

        if (collectionResult == kk.a_2.COROUTINE_SUSPENDED) {
            return collectionResult;
        }
        return fk.c0_2.a;
    }
}
