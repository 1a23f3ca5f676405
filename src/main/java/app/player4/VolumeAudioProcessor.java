/*
 * Scales PCM audio by a volume factor. 16-bit and float samples are multiplied and clamped, and a
 * volume of 1.0 copies the bytes straight through.
 */
package app.player4;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import androidx.media3.common.audio.AudioProcessor.AudioFormat;

public final class VolumeAudioProcessor extends b6.q {
    /**
     * Volatile so that a value written on one thread is seen by the thread processing audio.
     */
    public volatile float volume;

    @Override
    public final void c(ByteBuffer inputBuffer) {
        if (!inputBuffer.hasRemaining()) return;

        // The output buffer is requested with the input's remaining byte count, and the sample
        // sizes match, so the output has room for every sample.
        ByteBuffer outputBuffer = l(inputBuffer.remaining());

        if (volume == 1.0f) {
            outputBuffer.put(inputBuffer);
            ((Buffer) outputBuffer).flip();
            return;
        }

        int encoding = inputAudioFormat.encoding;
        if (encoding == 2) {
            // 16-bit samples, clamped to the short range
            while (inputBuffer.hasRemaining()) {
                // Example: a sample of 20000 at volume 2.0 gives 40000, which is clamped to 32767.
                outputBuffer.putShort((short) Math.max(-32768, Math.min(32767, Math.round(inputBuffer.getShort() * volume))));
            }
        } else if (encoding == 4) {
            // float samples, clamped to [-1, 1]
            while (inputBuffer.hasRemaining()) {
                // Example: 0.8 at volume 1.5 gives 1.2, which is clamped to 1.0.
                outputBuffer.putFloat(Math.max(-1.0f, Math.min(1.0f, inputBuffer.getFloat() * volume)));
            }
        } else {
            outputBuffer.put(inputBuffer);
        }

        ((Buffer) outputBuffer).flip();
    }

    @Override
    public final AudioFormat h(AudioFormat format) {
        int encoding = format.encoding;
        // Only 16-bit and float encodings are accepted. Any other encoding gets
        // AudioFormat.NOT_SET.
        return encoding != 2 && encoding != 4 ? AudioFormat.NOT_SET : format;
    }
}
