package b6;

import java.nio.ByteBuffer;

import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.common.audio.BaseAudioProcessor;

/**
 * Adapter, not Media3 itself: BaseAudioProcessor under R8's name `b6.q`, with its renamed members:
 * {@code c} = queueInput, {@code h} = onConfigure, {@code l} = replaceOutputBuffer.
 */
public abstract class q extends BaseAudioProcessor {
    public abstract void c(ByteBuffer inputBuffer);

    public abstract AudioProcessor.AudioFormat h(AudioProcessor.AudioFormat inputAudioFormat) throws AudioProcessor.UnhandledAudioFormatException;

    protected final ByteBuffer l(int size) {
        return replaceOutputBuffer(size);
    }

    @Override
    public final void queueInput(ByteBuffer inputBuffer) {
        c(inputBuffer);
    }

    @Override
    protected final AudioProcessor.AudioFormat onConfigure(AudioProcessor.AudioFormat inputAudioFormat) throws AudioProcessor.UnhandledAudioFormatException {
        return h(inputAudioFormat);
    }
}
