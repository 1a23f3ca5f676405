package app.routing;

import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;

import androidx.media3.common.AudioAttributes;
import androidx.media3.exoplayer.audio.AudioCapabilities;

import java.util.List;

/** Adapter, not Media3 itself: AudioCapabilities' static reader under the name the code gives it. */
public final class RouteParser {
    private RouteParser() {}

    /**
     * AudioCapabilities.getCapabilitiesInternal(context, intent, ...), which Media3 keeps package-private;
     * its public form reads the current HDMI state itself instead of the broadcast's extras.
     */
    public static AudioCapabilities parse(Context context, Intent intent, AudioAttributes audioAttributes, AudioDeviceInfo routedDevice, List<Integer> preferredEncodings) {
        return AudioCapabilities.getCapabilities(context, audioAttributes, routedDevice, preferredEncodings);
    }
}
