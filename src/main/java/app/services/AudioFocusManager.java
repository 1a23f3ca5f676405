package app.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.media.AudioManager;

import androidx.media.AudioFocusRequestCompat;

/**
 * The player's audio focus and becoming-noisy state. BasePlayerActivity requests focus with
 * focusListener and registers noisyReceiver (AppEventReceiver kind 4); BasePlayer.release abandons
 * the request and unregisters the receiver. Losing focus and the output becoming noisy both go to
 * noisyListener, which BasePlayer sets to pause playback.
 */
public final class AudioFocusManager {
    /** Told when playback should stop sounding: focus lost or headphones unplugged. */
    public interface NoisyListener {
        void onBecomingNoisy();
    }

    public final Context context;
    public final AudioManager audioManager;
    public NoisyListener noisyListener;
    public AudioFocusRequestCompat focusRequest;
    public BroadcastReceiver noisyReceiver;

    public final AudioManager.OnAudioFocusChangeListener focusListener = change -> {
        if (change == AudioManager.AUDIOFOCUS_LOSS || change == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            NoisyListener listener = this.noisyListener;
            if (listener != null) {
                listener.onBecomingNoisy();
            }
        }
    };

    public AudioFocusManager(Context context) {
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }
}
