package k6;

import java.util.function.IntConsumer;

/** Stand-in for ExoPlayerImpl's device-id change listener (private there): keeps the context's latest device id. */
public class ListenerBridge implements IntConsumer {
    public final Object owner;
    public volatile int deviceId;

    public ListenerBridge(Object owner) {
        this.owner = owner;
    }

    @Override
    public void accept(int deviceId) {
        this.deviceId = deviceId;
    }
}
