/*
 * Reads and writes EmbyDanmuData as an object whose only known key is data. Elements of the list
 * are handled by the adapter the Moshi instance supplies for EmbyDanmuData.Data.
 */
package com.ixvivan.player.models

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader.Options

class EmbyDanmuDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EmbyDanmuData>() {

  private val options: Options = Options.of("data")

  private val nullableListOfDataAdapter: JsonAdapter<List<EmbyDanmuData.Data>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, EmbyDanmuData.Data::class.java),
      emptySet(), "data")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("EmbyDanmuData").append(')')
    }

  override fun fromJson(reader: JsonReader): EmbyDanmuData {
    var data: List<EmbyDanmuData.Data>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null and a missing data key both leave data null; this field has no default
        // list.
        0 -> data = nullableListOfDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EmbyDanmuData(
        data = data
    )
  }

  /**
   * A null wrapper throws. A null data list is written as a JSON null, which a writer that skips
   * nulls drops together with its key.
   */
  override fun toJson(writer: JsonWriter, value_: EmbyDanmuData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableListOfDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
