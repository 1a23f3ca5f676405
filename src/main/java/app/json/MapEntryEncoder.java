/*
 * Fallback object encoder for JsonDataWriter, chosen by an integer kind. It writes a Map.Entry as
 * two named members inside the object that the caller has already opened.
 */
package app.json;

import encoders.EncodingException;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import mapencoding.MapEntryFields;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements ObjectEncoder {
  public final int kind;

  public MapEntryEncoder(int kind) {
    this.kind = kind;
  }

  // Kind 1 writes a map entry as key/value fields; every other kind rejects the value.
  @Override
  public final void encode(Object obj, Object context) throws IOException {
    switch (kind) {
      case 0:
        throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
      case 1:
        // A value that is not a Map.Entry fails this cast with ClassCastException rather than an
        // EncodingException.
        Map.Entry<?, ?> entry = (Map.Entry<?, ?>) obj;
        ObjectEncoderContext writer = (ObjectEncoderContext) context;
        writer.add(MapEntryFields.KEY, entry.getKey());
        writer.add(MapEntryFields.VALUE, entry.getValue());
        break;
      default:
        throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
    }
  }
}
