package app.audio;

import java.util.ArrayList;
import java.util.List;

import androidx.media3.exoplayer.audio.AudioCapabilities;

/**
 * Stand-in for Media3's AudioCapabilitiesReceiver internals (its fields are private) read by the HDMI
 * plug receiver R8 merged into AppEventReceiver (kind 3): the audio attributes `config`, the routed
 * device `device`, the preferred encodings, and where new capabilities go.
 */
public class AudioRouteMonitor {
    /** Told of new audio capabilities. */
    public interface Listener {
        void onAudioCapabilitiesChanged(AudioCapabilities capabilities);
    }

    public Object config;
    public Object device;
    public AudioCapabilities capabilities;
    private final List<Integer> routes = new ArrayList<>();
    private final Listener listener;

    public AudioRouteMonitor(Listener listener) {
        this.listener = listener;
    }

    public List<Integer> getRoutes() {
        return routes;
    }

    /** onNewAudioCapabilities: keeps and reports capabilities that changed. */
    public void publish(AudioCapabilities newCapabilities) {
        if (!newCapabilities.equals(capabilities)) {
            capabilities = newCapabilities;
            listener.onAudioCapabilitiesChanged(newCapabilities);
        }
    }
}
