package j6;

import androidx.media3.common.GlTextureInfo;

/**
 * Stand-in for an R8-merged task of media3-effect (not served). Kind 0: the chaining listener's
 * producing shader program (the listener's {@code primary}) releases the processed frame.
 */
public final class ListenerRequest implements Runnable {
    private final int kind;
    private final Object listener;
    private final GlTextureInfo texture;

    public ListenerRequest(int kind, Object listener, GlTextureInfo texture) {
        this.kind = kind;
        this.listener = listener;
        this.texture = texture;
    }

    @Override
    public void run() {
        try {
            ((MediaInfo) listener.getClass().getField("primary").get(listener)).releaseOutputFrame(texture);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
