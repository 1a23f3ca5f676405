/*
 * Serializes values as JSON through one Android JsonWriter wrapped around the given Writer.
 * encodeValue chooses a form by runtime type and recurses into arrays, collections and maps. Map
 * entries and named fields go through encodeField, which writes the member name and then the
 * value. Registered object encoders and the fallback get this writer as their context and call
 * back into its add methods, so every nested value shares the same JsonWriter and must be written
 * in document order. checkOpen runs before most writes and throws IllegalStateException when
 * closed is false.
 */
package app.json;

import android.util.Base64;
import android.util.JsonWriter;

import encoders.Encoder;
import encoders.EncodingException;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import encoders.ValueEncoder;
import encoders.ValueEncoderContext;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class JsonDataWriter implements ObjectEncoderContext, ValueEncoderContext {

  /**
   * checkOpen throws only while this is false; it is final and set true in the constructor, so the
   * checks in this class pass.
   */
  public final boolean closed;
  public final JsonWriter writer;
  public final Map<Class<?>, ObjectEncoder> objectEncoders;
  public final Map<Class<?>, ValueEncoder> valueEncoders;
  public final ObjectEncoder fallbackEncoder;
  /**
   * When true, null members are skipped, name included; when false, the name is written followed
   * by a JSON null.
   */
  public final boolean ignoreNulls;

  public JsonDataWriter(
      Writer writer,
      HashMap<Class<?>, ObjectEncoder> objectEncoders,
      HashMap<Class<?>, ValueEncoder> valueEncoders,
      MapEntryEncoder fallbackEncoder,
      boolean ignoreNulls) {
    this.closed = true;
    this.writer = new JsonWriter(writer);
    this.objectEncoders = objectEncoders;
    this.valueEncoders = valueEncoders;
    this.fallbackEncoder = fallbackEncoder;
    this.ignoreNulls = ignoreNulls;
  }

  @Override
  public ObjectEncoderContext add(FieldDescriptor name, Object object) throws IOException {
    encodeField(object, name.name);
    return this;
  }

  @Override
  public ObjectEncoderContext addBoolean(FieldDescriptor name, boolean value) throws IOException {
    String name2 = name.name;
    checkOpen();
    writer.name(name2);
    checkOpen();
    writer.value(value);
    return this;
  }

  @Override
  public ObjectEncoderContext addDouble(FieldDescriptor name, double value) throws IOException {
    String name2 = name.name;
    checkOpen();
    writer.name(name2);
    checkOpen();
    writer.value(value);
    return this;
  }

  @Override
  public ObjectEncoderContext addLong(FieldDescriptor name, long value) throws IOException {
    String name2 = name.name;
    checkOpen();
    writer.name(name2);
    checkOpen();
    writer.value(value);
    return this;
  }

  @Override
  public ObjectEncoderContext addInt(FieldDescriptor name, int value) throws IOException {
    String name2 = name.name;
    checkOpen();
    writer.name(name2);
    checkOpen();
    writer.value(value);
    return this;
  }

  @Override
  public ValueEncoderContext writeString(String value) throws IOException {
    checkOpen();
    writer.value(value);
    return this;
  }

  @Override
  public ValueEncoderContext writeBoolean(boolean value) throws IOException {
    checkOpen();
    writer.value(value);
    return this;
  }

  /**
   * The first matching branch wins: null, Number, array, Collection, Map, registered object
   * encoder, registered value encoder, enum, then the fallback. Collections and maps are tested
   * first, so an encoder registered for such a class is never reached, while an enum can be
   * overridden by a registered encoder.
   */
  public JsonDataWriter encodeValue(Object obj) throws IOException {
    if (obj == null) {
      writer.nullValue();
      return this;
    }
    if (obj instanceof Number) {
      writer.value((Number) obj);
      return this;
    }
    if (obj.getClass().isArray()) {
      // Byte arrays are written as a single Base64 string.
      if (obj instanceof byte[]) {
        byte[] bytes = (byte[]) obj;
        checkOpen();
        // NO_WRAP keeps the result on one line; for example, the bytes 1, 2, 3 become AQID.
        writer.value(Base64.encodeToString(bytes, Base64.NO_WRAP));
        return this;
      }
      writer.beginArray();
      // Only int, long, double and boolean primitive arrays have their own loops; any other
      // primitive array, such as float[], reaches the Object[] cast below and throws
      // ClassCastException.
      if (obj instanceof int[]) {
        for (int i : (int[]) obj) {
          writer.value(i);
        }
      } else if (obj instanceof long[]) {
        for (long i : (long[]) obj) {
          checkOpen();
          writer.value(i);
        }
      } else if (obj instanceof double[]) {
        for (double i : (double[]) obj) {
          writer.value(i);
        }
      } else if (obj instanceof boolean[]) {
        for (boolean i : (boolean[]) obj) {
          writer.value(i);
        }
      } else if (obj instanceof Number[]) {
        for (Number i : (Number[]) obj) {
          encodeValue(i);
        }
      } else {
        for (Object i : (Object[]) obj) {
          encodeValue(i);
        }
      }
      writer.endArray();
      return this;
    }
    if (obj instanceof Collection) {
      Collection<?> collection = (Collection<?>) obj;
      writer.beginArray();
      for (Object item : collection) {
        encodeValue(item);
      }
      writer.endArray();
      return this;
    }
    if (obj instanceof Map) {
      Map<?, ?> map = (Map<?, ?>) obj;
      writer.beginObject();
      // Entries go through encodeField, so with ignoreNulls a map of a to null and b to 1 becomes
      // an object holding only b; without it, both keys appear.
      for (Map.Entry<?, ?> entry : map.entrySet()) {
        Object key = entry.getKey();
        try {
          // A non-String key fails this cast and is rethrown as an EncodingException naming the
          // key and its class, with the cast failure chained.
          String name2 = (String) key;
          encodeField(entry.getValue(), name2);
        } catch (ClassCastException e) {
          throw new EncodingException(
              String.format(
                  "Only String keys are currently supported in maps, got %s of type %s instead.",
                  key, key.getClass()),
              e);
        }
      }
      writer.endObject();
      return this;
    }

    // Encoders are looked up by exact runtime class, and the encoder writes only members between
    // the begin and end written here.
    Encoder objectEncoder = objectEncoders.get(obj.getClass());
    if (objectEncoder != null) {
      writer.beginObject();
      objectEncoder.encode(obj, this);
      writer.endObject();
      return this;
    }
    Encoder valueEncoder = valueEncoders.get(obj.getClass());
    if (valueEncoder != null) {
      valueEncoder.encode(obj, this);
      return this;
    }
    if (obj instanceof Enum<?>) {
      if (obj instanceof NumberedEnum) {
        int num = ((NumberedEnum) obj).getNumber();
        checkOpen();
        writer.value(num);
        return this;
      }
      String name2 = ((Enum<?>) obj).name();
      checkOpen();
      writer.value(name2);
      return this;
    }

    writer.beginObject();
    fallbackEncoder.encode(obj, this);
    writer.endObject();
    return this;
  }

  public JsonDataWriter encodeField(Object obj, String name) throws IOException {
    if (this.ignoreNulls) {
      if (obj == null) {
        return this;
      }
      checkOpen();
      writer.name(name);
      encodeValue(obj);
      return this;
    }
    checkOpen();
    writer.name(name);
    if (obj == null) {
      this.writer.nullValue();
      return this;
    }
    return encodeValue(obj);
  }

  public void checkOpen() {
    if (!this.closed)
      throw new IllegalStateException(
          "Parent context used since this context was created. Cannot use this context anymore.");
  }
}
