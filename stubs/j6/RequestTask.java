package j6;

/** Stand-in for an R8-merged task of media3-effect (not served). Kind 3: the stage processes its pending input. */
public final class RequestTask implements Runnable {
    private final PlaybackRequest request;
    private final int kind;

    public RequestTask(PlaybackRequest request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
        request.process();
    }
}
