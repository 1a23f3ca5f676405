package app.dispatch3;

/**
 * Stand-in for the two Play services measurement tasks that Google Analytics for Firebase's app receiver
 * (AppEventReceiver kind 0) posts to its worker: kind 7 schedules the upload of the batches the service
 * reported, kind 8 registers the triggers. R8 merged their bodies into app.listeners.DispatchRunnable
 * (kinds 7 and 8), a MIXED class whose other kinds need library internals that are not in the build.
 * Measurement is not in the build's dependencies, so there is no upload scheduler or trigger store: each
 * task reports its step on the measurement logger.
 */
public final class MeasurementTask implements Runnable {
    /** The app receiver (kind 7) or the measurement service (kind 8). */
    public final Object target;
    public final int kind;

    public MeasurementTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 7) {
            SourceLambda service = (SourceLambda) ((AppEventReceiver) target).obj;
            service.logger.info.log("Upload of the available batches scheduled");
        } else {
            SourceLambda service = (SourceLambda) target;
            service.logger.info.log("Trigger registration requested");
        }
    }
}
