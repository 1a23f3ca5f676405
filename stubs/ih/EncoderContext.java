package ih;

import java.io.OutputStream;
import java.util.Map;

/**
 * Stand-in for firebase-encoders-proto's ProtobufDataEncoderContext (not among the served
 * dependencies): the output and the encoders it writes with.
 */
public class EncoderContext {
    public final OutputStream output;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final fh.ObjectEncoder fallbackEncoder;

    public EncoderContext(OutputStream output, Map objectEncoders, Map valueEncoders, fh.ObjectEncoder fallbackEncoder) {
        this.output = output;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }
}
