package f8;

import androidx.media3.extractor.text.SubtitleOutputBuffer;

import java.util.ArrayDeque;

/**
 * Stand-in for Media3's CeaDecoder (package-private) under R8's name `f8.i_2`, reduced to its pool of
 * free output buffers `b`. Only the buffer release R8 merged into CallbackAdapter touches it.
 */
public class i_2 {
    public final ArrayDeque<SubtitleOutputBuffer> b = new ArrayDeque<>();
}
