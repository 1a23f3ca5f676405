package j6;

/** Stand-in for an R8-merged task of media3-effect (not served). Kind 0: the shader program's input stream ends. */
public final class ReleaseRequest implements Runnable {
    private final MediaInfo shaderProgram;
    private final int kind;

    public ReleaseRequest(MediaInfo shaderProgram, int kind) {
        this.shaderProgram = shaderProgram;
        this.kind = kind;
    }

    @Override
    public void run() {
        shaderProgram.signalEndOfCurrentInputStream();
    }
}
