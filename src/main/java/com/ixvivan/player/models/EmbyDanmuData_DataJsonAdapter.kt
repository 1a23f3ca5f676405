/*
 * Reads and writes EmbyDanmuData.Data, whose source and danmuEvents both have defaults. fromJson
 * records in mask0 which of the two keys were read. It uses the primary constructor when both
 * came, or a cached reflective default-argument constructor when either is missing.
 */
package com.ixvivan.player.models

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EmbyDanmuData_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EmbyDanmuData.Data>() {

  private val options: Options = Options.of("source", "danmuEvents")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "source")

  private val listOfDanmuContentDataAdapter: JsonAdapter<List<DanmuContentData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DanmuContentData::class.java), emptySet(),
      "danmuEvents")

  @Volatile
  private var constructorRef: Constructor<EmbyDanmuData.Data>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("EmbyDanmuData.Data").append(')')
    }

  override fun fromJson(reader: JsonReader): EmbyDanmuData.Data {
    var source: String? = null
    var danmuEvents: List<DanmuContentData>? = null
    // Bit 0 stands for source and bit 1 for danmuEvents; a bit still set after the loop marks an
    // argument the constructor must default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          source = stringAdapter.fromJson(reader)
          if (source == null) {
            // An explicit JSON null throws rather than falling back to the default, unlike a
            // missing key.
            throw Util.unexpectedNull("source", "source", reader)
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          danmuEvents = listOfDanmuContentDataAdapter.fromJson(reader)
          if (danmuEvents == null) {
            throw Util.unexpectedNull("danmuEvents", "danmuEvents", reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc has bits 0 and 1 clear, so it matches only when both keys were read.
    if (mask0 == 0xfffffffc.toInt()) {
      return EmbyDanmuData.Data(
          source = source as String,
          danmuEvents = danmuEvents as List<DanmuContentData>
      )
    } else {
      // Example: {"source":"x"} leaves mask0 at 0xfffffffe, and bit 1 makes the constructor
      // replace the null danmuEvents with an empty ArrayList.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<EmbyDanmuData.Data> = constructorRef ?:
          EmbyDanmuData.Data::class.java.getDeclaredConstructor(String::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      return localConstructor.newInstance(source, danmuEvents, mask0, null)
    }
  }

  /**
   * Writes both keys every time; a null Data throws, so wrap this adapter with nullSafe() to allow
   * null.
   */
  override fun toJson(writer: JsonWriter, value_: EmbyDanmuData.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("source")
    stringAdapter.toJson(writer, value_.source)
    writer.name("danmuEvents")
    listOfDanmuContentDataAdapter.toJson(writer, value_.danmuEvents)
    writer.endObject()
  }
}
